package app.ranking2;

import annotations.Nullable;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import app.makeup.MakeupPersonalTagEntity;
import app.makeup.MakeupRecommendHistoryEntity;
import app.makeup.RecommendProductsEntity;

import reactive.RxSingle;

public interface RankingRepository {
    @NotNull
    RxSingle<MakeupRecommendHistoryEntity> fetchRankingSettings();

    @NotNull
    RxSingle<MakeupPersonalTagEntity> fetchRankingTabs();

    @NotNull
    RxSingle<RecommendProductsEntity> fetchRankingDetail(int rankingId);

    /**
     * productId may be null, while both ranking positions are required ints. No order between old
     * and new is enforced here.
     */
    @NotNull
    RxSingle<Unit> updateRankingProduct(@Nullable Integer productId, int oldRanking, int newRanking);
}
