package app.data.remote;

import java.util.List;

import app.goods.entity.Material;

import org.jetbrains.annotations.NotNull;

import vm.k0_2;

public interface PageDataSource {
    /**
     * Never null. Any failure has to be carried inside the returned k0_2.
     */
    @NotNull
    k0_2<List<Material>> loadItems(int page);
}
