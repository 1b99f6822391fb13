package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Defines a factory for creating intents for chats.
 *
 * 채팅 인텐트를 만드는 팩토리 인터페이스를 정의한다.
 *
 */
public interface ChatIntentFactory {
  /**
   * Creates a new intent for opening chats.
   *
   * @param context  The current context.
   * @param scheme   The scheme.
   * @param roomId   The room id.
   * @return A new intent to open chats.
   */
  @NotNull
  Intent createIntent(
      @NotNull Context context,
      @Nullable String scheme,
      @Nullable String roomId
  );

  final class Defaults {
    /**
     * Mask bits, with context at 1: 2 is scheme, 4 is roomId. When both are omitted, createIntent
     * receives context with two nulls.
     */
    public static /* synthetic */ Intent createIntent$default(ChatIntentFactory factory, Context context, String scheme, String roomId, int mask, Object handler) {
      String resolvedScheme;
      String resolvedRoomId;
      if (handler == null) {
        if ((mask & 2) != 0) {
          resolvedScheme = null;
        } else {
          resolvedScheme = scheme;
        }
        if ((mask & 4) != 0) {
          resolvedRoomId = null;
        } else {
          resolvedRoomId = roomId;
        }
        return factory.createIntent(context, resolvedScheme, resolvedRoomId);
      }
      // A non-null handler always throws, and createIntent is never reached.
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
    }
  }
}
