/*
 * DataStore corruption handler that recovers nothing: it rethrows the CorruptionException it
 * receives, so reading corrupted data fails rather than yielding replacement data.
 */
package app.storage.datastore;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.CorruptionHandler;

import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public final class ThrowingCorruptionHandler<T> implements CorruptionHandler<T> {
   @Override
   @Nullable
   public Object handleCorruption(@NotNull CorruptionException ex, @NotNull Continuation<? super T> $completion) throws CorruptionException {
      throw ex;
   }
}
