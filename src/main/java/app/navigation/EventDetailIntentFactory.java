package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;

/**
 * Defines a factory for creating intents for event details.
 *
 * 이벤트 상세 인텐트를 만드는 팩토리 인터페이스를 정의한다.
 *
 */
public interface EventDetailIntentFactory {
  /**
   * Creates a new intent for opening event details.
   *
   * @param context The current context.
   * @return A new intent to open event details.
   */
  @NotNull
  Intent createIntent(@NotNull Context context);
}
