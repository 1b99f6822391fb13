package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Defines a factory for creating intents for searching keywords.
 *
 * 키워드 인텐트를 만드는 팩토리 인터페이스를 정의한다.
 *
 */
public interface KeywordIntentFactory {
  /**
   * Creates a new intent for searching keywords.
   *
   * @param context  The current context.
   * @param keyword  The keyword.
   * @return A new intent to search keywords.
   */
  @NotNull
  Intent createIntent(
      @NotNull Context context,
      @Nullable String keyword
  );
}
