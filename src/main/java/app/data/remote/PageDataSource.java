package app.data.remote;

import java.util.List;

import app.goods.entity.MaterialEntity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Single;

public interface PageDataSource {
    /**
     * Never null. Any failure has to be carried inside the returned Single.
     */
    @NotNull
    Single<List<MaterialEntity>> loadItems(int page);
}
