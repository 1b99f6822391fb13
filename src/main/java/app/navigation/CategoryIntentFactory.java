package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;

/**
 * Defines a factory for creating intents for categories.
 *
 * 카테고리 인텐트를 만드는 팩토리 인터페이스를 정의한다.
 *
 */
public interface CategoryIntentFactory {
  /**
   * Creates a new intent for opening categories.
   *
   * @param context The current context.
   * @return A new intent to open categories.
   */
  @NotNull
  Intent createIntent(@NotNull Context context);
}
