/*
 * Declares the benefit data operations in the shape Kotlin suspend functions take when seen from
 * Java: each method takes a Continuation typed by its result and returns Object, which is either
 * that result or the coroutine suspension marker. Two of the calls are keyed by a ScreenType.
 */
package app.datasource;

import org.jetbrains.annotations.Nullable;

import benefit.BenefitMissionBoardEntity;
import benefit.ConditionCheckNoticeEntity;
import benefit.PointTreasuresCheck;
import benefit.ScreenType;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface BenefitRepository {
    Object fetchItems(@NotNull Continuation<? super ConditionCheckNoticeEntity> continuation);

    Object clearCache(@NotNull Continuation<? super Unit> continuation);

    Object loadSummary(@NotNull Continuation<? super BenefitMissionBoardEntity> continuation);

    Object fetchDetail(@NotNull ScreenType screenType, @NotNull Continuation<? super PointTreasuresCheck> continuation);

    Object updateSelection(@NotNull ScreenType screenType, @NotNull Continuation<? super Integer> continuation);

}
