package app.datasource;

import org.jetbrains.annotations.Nullable;

import benefit.BenefitMissionBoard;
import app.conditioncheck.ConditionCheckNotice;
import benefit.PointTreasuresCheck;
import benefit.ScreenType;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

/**
 * Suspend-style methods: each takes a Continuation and returns either its result or the coroutine
 * suspension marker, so the return type is a nullable Object.
 */
public interface DataSource2 {
    @Nullable
    Object fetchItems(@NotNull Continuation<? super ConditionCheckNotice> continuation);

    @Nullable
    Object clearCache(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object loadSummary(@NotNull Continuation<? super BenefitMissionBoard> continuation);

    @Nullable
    Object fetchDetail(@NotNull ScreenType screenType, @NotNull Continuation<? super PointTreasuresCheck> continuation);

    @Nullable
    Object updateSelection(@NotNull ScreenType screenType, @NotNull Continuation<? super Integer> continuation);

}
