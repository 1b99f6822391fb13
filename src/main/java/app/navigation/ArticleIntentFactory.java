package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;

/**
 * Defines a factory for creating intents for articles.
 * <p>
 * Contentsid 를 통해 기사 상세 접근
 *
 */
public interface ArticleIntentFactory {
  /**
   * Creates a new intent for opening the article.
   *
   * @param context       The current context.
   * @param contentsId     The contentsId.
   * @return A new intent to open the article.
   */
  @NotNull
  Intent createIntent(
      @NotNull Context context,
      int contentsId
  );
}
