/*
 * Callbacks that report an expired token or another authentication error, each with a message.
 */
package app.di.factory;

import org.jetbrains.annotations.NotNull;

public interface AuthErrorListener {
   void onTokenExpired(@NotNull String message);

   void onAuthError(@NotNull String message);
}
