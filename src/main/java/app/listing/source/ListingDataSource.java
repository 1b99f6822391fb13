package app.listing.source;

import java.util.List;

import app.pouch.TorroVexGroupCategoryEntity;
import app.pouch.TorroVexSelectCategoryEntity;
import app.pouch.TorroVexSelectProductEntity;

import org.jetbrains.annotations.NotNull;

import vm.k0_2;

public interface ListingDataSource {
    /**
     * All three results are non-null, so failures must travel inside the returned k0_2.
     */
    @NotNull
    k0_2<List<TorroVexSelectProductEntity>> loadListingsPage(int page);

    @NotNull
    k0_2<List<TorroVexGroupCategoryEntity>> loadCategories();

    @NotNull
    k0_2<List<TorroVexSelectCategoryEntity>> loadTrends();
}
