package kr.co.dralero.valrazo.presentation.home.data.launch;

import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

/**
 * Suspend-style signature: returns the value, or a suspension marker while loading is still
 * pending.
 */
public interface SuspendValueProvider<T> {
    @Nullable
    Object load(@NotNull Continuation<? super T> $completion);
}
