/*
 * Suspending readiness check and reset in continuation-passing form, each returning its result or
 * the coroutine suspension marker.
 */
package app.ui.state;

import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface ReadyGate {
    Object isReady(@NotNull Continuation<? super Boolean> continuation);

    @Nullable
    Object reset(@NotNull Continuation<? super Unit> continuation);
}
