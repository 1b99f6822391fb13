package app.category.source;

import annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.i_2;

import org.jetbrains.annotations.NotNull;

public interface BooleanFlagSource {

    @NotNull
    i_2<Boolean> observeEnabled();

    /**
     * The Object result is either the completed Unit or the coroutine suspension marker.
     */
    @Nullable
    Object refresh(@NotNull Continuation<? super Unit> continuation);
}
