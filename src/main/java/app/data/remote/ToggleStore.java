package app.data.remote;

import java.util.List;

import app.goods.entity.GoodsProduct;

import org.jetbrains.annotations.NotNull;

import vm.k0_2;

public interface ToggleStore {
    @NotNull
    k0_2<List<GoodsProduct>> loadRange(int start, int end);

    /**
     * A getter and setter pair over one flag. Its signature is separate from loadRange.
     */
    boolean isEnabled();

    void setEnabled(boolean isEnabled);
}
