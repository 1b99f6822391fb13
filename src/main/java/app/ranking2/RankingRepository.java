/*
 * Declares four RxJava Single operations for ranking data: three fetches, one of them keyed by a
 * ranking id, and an update taking an optional product id plus old and new ranking values.
 */
package app.ranking2;

import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import app.makeup.MakeupPersonalTagEntity;
import app.makeup.MakeupRecommendHistoryEntity;
import app.makeup.RecommendProductsEntity;

import io.reactivex.Single;

public interface RankingRepository {
    @NotNull
    Single<MakeupRecommendHistoryEntity> fetchRankingSettings();

    @NotNull
    Single<MakeupPersonalTagEntity> fetchRankingTabs();

    @NotNull
    Single<RecommendProductsEntity> fetchRankingDetail(int rankingId);

    /**
     * The Single carries Unit, so it signals only completion or failure.
     */
    @NotNull
    Single<Unit> updateRankingProduct(@Nullable Integer productId, int oldRanking, int newRanking);
}
