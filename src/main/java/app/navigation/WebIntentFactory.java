package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Defines a factory for creating intents for web pages.
 *
 * 웹 페이지 인텐트를 만드는 팩토리 인터페이스를 정의한다.
 *
 */
public interface WebIntentFactory {
  /**
   * Creates a new intent for opening the web page.
   *
   * @param context  The current context.
   * @param isMain   The indication of whether it is the main page.
   * @param url      The url.
   * @return A new intent to open the web page.
   */
  @NotNull
  Intent createIntent(
      @NotNull Context context,
      boolean isMain,
      @Nullable String url
  );

  final class EntranceIntentFactory {
    /**
     * Mask bits, with context at 1: 2 is isMain, 4 is url. The parameters are overwritten in
     * place, so an omitted isMain becomes false and an omitted url becomes null.
     */
    public static /* synthetic */ Intent createIntent$default(WebIntentFactory factory, Context context, boolean isMain, String url, int mask, Object handler) {
      if (handler == null) {
        if ((mask & 2) != 0) {
          isMain = false;
        }
        if ((mask & 4) != 0) {
          url = null;
        }
        return factory.createIntent(context, isMain, url);
      }
      // A non-null handler always throws.
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
    }
  }
}
