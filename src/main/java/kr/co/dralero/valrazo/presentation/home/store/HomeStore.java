package kr.co.dralero.valrazo.presentation.home.store;

import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlinx.coroutines.flow.t0_2;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

/**
 * S is the state type exposed through getState.
 */
public interface HomeStore<S extends HomeStoreCondition> {
    void close();
    @NotNull
    t0_2<S> getState();
    @Nullable
    Object initialize(@NotNull Continuation<? super Unit> $completion);

    public final class HomeStoreHelper {
        // Default no-op implementation.
        public static <S extends HomeStoreCondition> void reset(@NotNull HomeStore<S> homeStore) {}
    }

}
