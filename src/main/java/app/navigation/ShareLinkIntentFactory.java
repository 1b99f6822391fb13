package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;

/**
 * Defines a factory for creating intents for sharing links.
 *
 * 링크를 공유하기 위한 인텐트를 만드는 팩토리 인터페이스를 정의한다.
 *
 */
public interface ShareLinkIntentFactory {
  /**
   * Creates a new intent for sharing links.
   *
   * @param context              The current context.
   * @param shareLinkContentId   The share link content id.
   * @param shareLinkContentType The share link content type.
   * @param imageUrl             The image url.
   * @return A new intent to share the link.
   */
  @NotNull
  Intent createIntent(
      @NotNull Context context,
      int shareLinkContentId,
      @NotNull String shareLinkContentType,
      @NotNull String imageUrl
  );

  /**
   * Creates a new intent for sharing share links.
   *
   * @param shareLinkContentType The share link content type.
   * @param imageUrl             The image url.
   * @param comment              The comment.
   * @param url                  The url.
   * @param isDynamicLink        The indication of whether to use a dynamic link.
   * @return A new intent to share the share link.
   */
  @NotNull
  Intent createShareIntent(
      @NotNull Context context,
      @NotNull String shareLinkContentType,
      @NotNull String imageUrl,
      @NotNull String comment,
      @NotNull String url,
      boolean isDynamicLink
  );
}
