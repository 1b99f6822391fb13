/*
 * Declares remote product operations in three calling styles: suspending calls that take a
 * Continuation, RxJava Observable and Single streams, and a coroutine Flow. Callers pick among
 * them by id, keyword or page.
 */
package app.data.remote;

import org.jetbrains.annotations.Nullable;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.goods.entity.CuratorSelectionEntity;
import app.goods.entity.ProductGoodsPairEntity;
import app.ingredient.model2.SubProduct;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface ProductRemoteSource {
    /**
     * This is a Kotlin suspend function seen from Java: the Object result is either the value
     * itself or the suspension marker, and in that case the continuation later receives the
     * result.
     */
    Object fetchDetail(int id, @NotNull Continuation<? super CuratorSelectionEntity> continuation);

    /**
     * These three Observable lookups are nullable, unlike the Single and Flow methods, so callers
     * must check for null before subscribing.
     */
    @Nullable
    Observable<ProductGoodsPairEntity> fetchByKeyword(@NotNull String keyword);

    @Nullable
    Observable<ProductGoodsPairEntity> fetchById(int id);

    @Nullable
    Observable<ProductGoodsPairEntity> fetchSummaryById(int id);

    @NotNull
    Single<List<SubProduct>> loadSummaries(int page);

    @NotNull
    Single<ProductGoodsPairEntity> observeByPage(int page);

    @NotNull
    Single<ProductGoodsPairEntity> observeById(int id);

    @NotNull
    Single<ProductGoodsPairEntity> observeByKeyword(@NotNull String keyword);

    @NotNull
    Flow<Integer> observeCount(@NotNull String keyword, int count);

    Object submitRating(@NotNull String keyword, int id, int rating, @NotNull Continuation<? super Unit> continuation);
}
