/*
 * Contract for a boolean enabled state, exposed as a Flow and reloaded by a suspending refresh
 * that takes a Continuation.
 */
package app.category.source;

import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface BooleanFlagSource {

    @NotNull
    Flow<Boolean> observeEnabled();

    @Nullable
    Object refresh(@NotNull Continuation<? super Unit> continuation);
}
