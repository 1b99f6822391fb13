package app.data.remote;

import java.util.List;

import productdetail.model.Material;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Single;

public interface PageDataSource {
    /**
     * Never null. Any failure has to be carried inside the returned Single.
     */
    @NotNull
    Single<List<Material>> loadItems(int page);
}
