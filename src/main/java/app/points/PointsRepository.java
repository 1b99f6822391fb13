/*
 * Declares a data access contract returning event, benefit, free-trial, ranking and total-point
 * entities. It mixes Kotlin suspend functions (a Continuation parameter with an Object return),
 * RxJava Single and Observable streams, and Kotlin Flows. The two paged history and coupon methods
 * each return a pair: a paging stream plus a StateFlow of PagingResultEntity. A token is exposed
 * through getToken and set through setUserToken, and DefaultImpls supplies default leading
 * arguments for getTotalPointsFlow.
 */
package app.points;

import androidx.paging.PagingData;

import app.benefit2.BenefitEventEntity;
import app.benefit2.DealEventEntity;
import app.benefit2.EventCategoryEntity;
import app.benefit2.EventEntity;
import app.benefit2.FreeTrialEntity;
import app.benefit2.Result;
import app.benefit2.TotalBenefitEventEntity;
import app.benefit2.TotalFreeTrialEntity;
import app.benefit2.WinnerTargetStatusEntity;
import app.deal2.BrandNotificationTalkBannerEntity;
import app.deal2.BrandNotificationTalkEntity;
import app.product2.PagingResultEntity;

import account.TotalBenefitPointEntity;

import org.jetbrains.annotations.Nullable;


import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Single;
import io.reactivex.Observable;

public interface PointsRepository {
    Object getPointDetail(int id, @NotNull String key, @NotNull Continuation<? super Result> continuation);

    Object getPointRules(@NotNull Continuation<? super kotlin.Result<BrandNotificationTalkEntity>> continuation);

    Object getPointStats(int id, @NotNull Continuation<? super BrandNotificationTalkBannerEntity> continuation);

    Object getPointSummary(@NotNull Continuation<? super WinnerTargetStatusEntity> continuation);

    @NotNull
    Single<List<EventEntity.EventMainCategory>> getPointCategories();

    /**
     * The optional cnt callback takes a list of EventEntity and an Integer and may be null, as its
     * annotation allows.
     */
    @NotNull
    Observable<PagingData<EventEntity>> getPointEvents(@NotNull String typeId, int pointType, int eventTypeId, @Nullable Function2<? super List<EventEntity>, ? super Integer, Unit> cnt);

    /**
     * Returns the paged BenefitEventEntity stream first and, in the second slot, a StateFlow of
     * PagingResultEntity, so callers can watch that value alongside the pages.
     */
    @NotNull
    Pair<Flow<PagingData<BenefitEventEntity>>, StateFlow<PagingResultEntity>> getPointHistory(int events, @NotNull String levels, int itemsPerPage, int benefitTypes);

    Object getUserCount(@NotNull Continuation<? super Integer> continuation);

    Object getUserName(@NotNull Continuation<? super String> continuation);

    @NotNull
    Pair<Flow<PagingData<FreeTrialEntity>>, StateFlow<PagingResultEntity>> getPointCoupons(int events, @NotNull String levels, int itemsPerPage, int benefitTypes);

    @NotNull
    String getToken();

    void setUserToken(@NotNull String token);

    @NotNull
    Flow<List<EventCategoryEntity>> observeEvent();

    @NotNull
    Flow<TotalBenefitPointEntity> getTotalPointsFlow(int events, int levels, boolean itemsPerPage);

    @NotNull
    Flow<TotalFreeTrialEntity> getTotalFreeTrialEventFlow(int categoryId, @NotNull String target, int offset, int limit);

    @NotNull
    Flow<TotalBenefitEventEntity> observePointHistory(int events, @NotNull String levels, int itemsPerPage, int benefitTypes);

    @NotNull
    Flow<List<EventCategoryEntity>> observeRanking();

    @NotNull
    Observable<PagingData<DealEventEntity>> observePointBalance(@Nullable Function2<? super List<DealEventEntity>, ? super Integer, Unit> cnt);

    public static final class DefaultImpls {
        // Fills in the default first two arguments for the bits set in the mask.
        public static Flow getTotalPointsFlow$default(PointsRepository pointsRepository, int events, int levels, boolean itemsPerPage, int mask, Object handler) {
            // A non-null handler marks a super call, which this bridge rejects by throwing.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTotalPointsFlow");
            }
            // Mask bit 1 defaults events to 0 and bit 2 defaults levels to 10, while itemsPerPage
            // has no bit here and is passed through unchanged. For example, mask 3 with
            // itemsPerPage true calls getTotalPointsFlow(0, 10, true), and mask 1 keeps the
            // caller's levels.
            if ((mask & 1) != 0) {
                events = 0;
            }
            if ((mask & 2) != 0) {
                levels = 10;
            }
            return pointsRepository.getTotalPointsFlow(events, levels, itemsPerPage);
        }
    }
}
