package app.listing.source;

import java.util.List;

import app.pouch.TorroVexGroupCategoryEntity;
import app.pouch.TorroVexSelectCategoryEntity;
import app.pouch.TorroVexSelectProductEntity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Single;

public interface ListingDataSource {
    /**
     * All three results are non-null, so failures must travel inside the returned Single.
     */
    @NotNull
    Single<List<TorroVexSelectProductEntity>> loadListingsPage(int page);

    @NotNull
    Single<List<TorroVexGroupCategoryEntity>> loadCategories();

    @NotNull
    Single<List<TorroVexSelectCategoryEntity>> loadTrends();
}
