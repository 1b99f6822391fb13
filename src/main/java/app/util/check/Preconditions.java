/*
 * Guard helpers that throw when a condition or a non-null requirement fails. State checks and null
 * checks raise IllegalStateException, and argument checks raise IllegalArgumentException. The Lazy
 * variants build their message only when the check fails.
 */
package app.util.check;

import org.jetbrains.annotations.Nullable;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class Preconditions {
   public static final void check(boolean value) {
      if (!value) {
         failState("Check failed.");
      }

   }

   public static final void checkLazy(boolean value, @NotNull Function0<String> lazyMessage) {
      if (!value) {
         // lazyMessage runs only when value is false, so building the message costs nothing when
         // the check passes.
         failState(lazyMessage.invoke());
      }

   }

   @NotNull
   public static final <T> T requireValue(@Nullable T value) {
      if (value == null) {
         failNullValue("Required value was null.");
         // failNullValue always throws, so this line is never reached; it only gives the branch an
         // ending statement, since Java cannot see that failNullValue never returns.
         throw new KotlinNothingValueException();
      } else {
         return value;
      }
   }

   @NotNull
   public static final <T> T requireValueLazy(@Nullable T value, @NotNull Function0<String> lazyMessage) {
      if (value == null) {
         String message = lazyMessage.invoke();
         failNullValue(message);
         // Unreachable for the same reason: failNullValue has already thrown with the message
         // produced by lazyMessage.
         throw new KotlinNothingValueException();
      } else {
         return value;
      }
   }

   public static final void checkArgumentLazy(boolean value, @NotNull Function0<String> lazyMessage) {
      if (!value) {
         String message = lazyMessage.invoke();
         failArgument(message);
      }

   }

   public static final void failArgument(@NotNull String message) {
      throw new IllegalArgumentException(message);
   }

   public static final void failState(@NotNull String message) {
      throw new IllegalStateException(message);
   }

   @NotNull
   public static final Void failNullValue(@NotNull String message) {
      throw new IllegalStateException(message);
   }
}
