/*
 * Pairs an enabled flag, read and written through isEnabled and setEnabled, with a Single that
 * loads goods between two bounds.
 */
package app.data.remote;

import java.util.List;

import app.goods.entity.GoodsProduct;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Single;

public interface ToggleStore {
    @NotNull
    Single<List<GoodsProduct>> loadRange(int start, int end);

    boolean isEnabled();

    void setEnabled(boolean isEnabled);
}
