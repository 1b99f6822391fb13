/*
 * Declares ranking data operations in three async styles. One-shot fetches return RxJava Singles,
 * suspend functions are compiled to a trailing Continuation parameter, and a Flow streams
 * continuous updates for one ranking's items.
 */
package app.ranking.data;

import org.jetbrains.annotations.Nullable;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import app.ranking.MakeupRecommendItem;
import app.ranking.RankingAgeProductsEntity;
import app.ranking.RankingDetailEntity;
import app.ranking.RankingDetailsEntity;
import app.ranking.RankingEntity;
import app.ranking.RankingShortcutEntity;

import io.reactivex.Single;

public interface RankingService {
    @NotNull Single<List<RankingEntity>> fetchCategories();

    @NotNull Single<List<RankingDetailEntity>> fetchProductList(int rankingId);

    /**
     * Suspend-style method: the Object result is either the list itself or the coroutine
     * suspension marker, in which case the list arrives later through the continuation.
     */
    Object fetchBrands(@NotNull Continuation<? super List<RankingShortcutEntity>> continuation);

    @NotNull
    Single<List<RankingDetailEntity>> searchProducts(int page, int size, @NotNull String keyword);

    Object hasCachedData(@NotNull Continuation<? super Boolean> continuation);

    @Nullable Object clearCache(@NotNull Continuation<? super Unit> continuation);

    @Nullable Object sendFeedback(@NotNull String text, @NotNull Continuation<? super MakeupRecommendItem> continuation);

    @NotNull Single<RankingDetailsEntity> getRankingProducts(int rankingId, int page, int size, @Nullable Integer filterId);

    @NotNull Flow<RankingAgeProductsEntity> observeRankingItems(int rankingId);

    /* Fills in the default for the optional last argument of getRankingProducts. */
    public static final class RankingServiceDefaults {
        /**
         * Handles a call that omits filterId. Bit 8 of mask marks the fourth argument as omitted,
         * so mask 8 forces filterId to null whatever was passed, while mask 0 forwards it
         * unchanged. A non-null superCall throws before any work is done.
         */
        public static Single getRankingProducts$default(RankingService service, int rankingId, int page, int size, Integer filterId, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRankingProducts");
            }
            if ((mask & 8) != 0) {
                filterId = null;
            }
            return service.getRankingProducts(rankingId, page, size, filterId);
        }
    }
}
