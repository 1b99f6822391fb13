package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Defines a factory for creating general social share intents.
 *
 * 일반적인 소셜공유 인텐트를 만드는 팩토리 인터페이스를 정의한다.
 *
 */
public interface ShareIntentFactory {
  /**
   * Creates a new share intent.
   *
   * @param context   The current context.
   * @param title     The title.
   * @param subject   The subject.
   * @param text      The text content.
   * @param imageUrl  The image.
   * @return A new share intent.
   */
  @NotNull
  Intent createIntent(
      @NotNull Context context,
      @NotNull String title,
      @NotNull String subject,
      @Nullable String text,
      @Nullable Integer imageUrl);
}
