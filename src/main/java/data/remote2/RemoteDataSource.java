/*
 * Suspending fetch contract: takes a non-null string and delivers a Result through the given
 * Continuation.
 */
package data.remote2;

import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import result.Result;

public interface RemoteDataSource {

    Object fetch(@NotNull String str, @NotNull Continuation<? super Result> continuation);
}
