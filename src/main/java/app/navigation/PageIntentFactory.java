package app.navigation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Defines a factory for creating intents for pages.
 *
 * 페이지 인텐트를 만드는 팩토리 인터페이스를 정의한다.
 *
 */
public interface PageIntentFactory {
  /**
   * Creates a new intent for opening the page.
   *
   * @param context     The current context.
   * @param url         The page url.
   * @param title       The page title.
   * @param user_agent  The user agent of the webpage.
   * @param extras      The contents to be sent to the webpage.
   * @param type        The page type.
   */
  @NotNull
  Intent createIntent(
      @NotNull Context context,
      @NotNull String url,
      @NotNull String title,
      @Nullable String user_agent,
      @Nullable Bundle extras,
      @NotNull PageType type
  );

  enum PageType {
    /**
     * value is stored apart from the ordinal, so reordering the constants leaves getValue()
     * unchanged.
     */
    PAGE(0),
    POPUP(1);

    private final int value;

    PageType(int value) {
      this.value = value;
    }

    @NotNull
    public static EnumEntries<PageType> getEntries() {
      return $ENTRIES;
    }

    public final int getValue() {
      return this.value;
    }

    /**
     * Built once from values(), so getEntries does not copy the array on every call.
     */
    @NotNull private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  }

  public final class Defaults {
    /**
     * Mask bits, with context at 1: 8 is user_agent, 16 is extras, 32 is type. url and title have
     * no default.
     */
    public static /* synthetic */ Intent createIntent$default(PageIntentFactory factory, Context context, String url, String title, String userAgent, Bundle extras, PageType type, int mask, Object handler) {
      String resolvedUserAgent;
      Bundle resolvedExtras;
      PageType resolvedType;
      if (handler == null) {
        if ((mask & 8) != 0) {
          resolvedUserAgent = null;
        } else {
          resolvedUserAgent = userAgent;
        }
        if ((mask & 16) != 0) {
          resolvedExtras = null;
        } else {
          resolvedExtras = extras;
        }
        if ((mask & 32) != 0) {
          // An omitted type falls back to PAGE; omitted user_agent and extras become null.
          resolvedType = PageType.PAGE;
        } else {
          resolvedType = type;
        }
        return factory.createIntent(context, url, title, resolvedUserAgent, resolvedExtras, resolvedType);
      }
      // A non-null handler always throws, and createIntent is never reached.
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
    }
  }
}
