package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;

/**
 * Defines a factory for creating intents for brands.
 *
 * 브랜드 인텐트를 만드는 팩토리 인터페이스를 정의한다.
 *
 */
public interface BrandIntentFactory {
  /**
   * Creates a new intent for opening brands.
   *
   * @param context The current context.
   * @return A new intent to open brands.
   */
  @NotNull
  Intent createIntent(@NotNull Context context);
}
