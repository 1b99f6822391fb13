package app.data.remote;

import annotations.Nullable;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.i_2;

import app.goods.entity.CuratorSelectionEntity;
import app.goods.entity.ProductGoodsPairEntity;
import app.goods.entity.SubProduct;

import org.jetbrains.annotations.NotNull;

import vm.b0_2;
import vm.k0_2;

public interface ProductRemoteSource {
    /**
     * Continuation-passing: the return is either the result or a suspension marker, hence Object.
     */
    @Nullable
    Object fetchDetail(int id, @NotNull Continuation<? super CuratorSelectionEntity> continuation);

    /**
     * The three fetch methods may return null, unlike the non-null load and observe methods.
     */
    @Nullable
    b0_2<ProductGoodsPairEntity> fetchByKeyword(@NotNull String keyword);

    @Nullable
    b0_2<ProductGoodsPairEntity> fetchById(int id);

    @Nullable
    b0_2<ProductGoodsPairEntity> fetchSummaryById(int id);

    @NotNull
    k0_2<List<SubProduct>> loadSummaries(int page);

    @NotNull
    k0_2<ProductGoodsPairEntity> observeByPage(int page);

    @NotNull
    k0_2<ProductGoodsPairEntity> observeById(int id);

    @NotNull
    k0_2<ProductGoodsPairEntity> observeByKeyword(@NotNull String keyword);

    @NotNull
    i_2<Integer> observeCount(@NotNull String keyword, int count);

    /**
     * Continuation-based like fetchDetail. It completes with Unit and carries no value.
     */
    @Nullable
    Object submitRating(@NotNull String keyword, int id, int rating, @NotNull Continuation<? super Unit> continuation);
}
