/*
 * Single callback that receives a message describing a network error.
 */
package app.di.factory;

import org.jetbrains.annotations.NotNull;

public interface NetworkErrorListener {
   void onNetworkError(@NotNull String message);
}
