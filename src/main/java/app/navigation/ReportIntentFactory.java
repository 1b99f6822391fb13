package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import search.SearchResultTab;

/**
 * Defines a factory for creating intents for report.
 *
 * 신고 인텐트를 만드는 팩토리 인터페이스를 정의한다.
 *
 */
public interface ReportIntentFactory {
  /**
   * Creates a new intent for opening report.
   *
   * @param context     The current context.
   * @param id          The report target id.
   * @param isComment   The indication of whether to report a comment.
   * @param tab         The report tab.
   * @param position    The report position.
   * @return A new intent to open report.
   */
  @NotNull
  Intent createIntent(
      @NotNull Context context,
      @NotNull String id,
      boolean isComment,
      @Nullable SearchResultTab tab,
      @Nullable Integer position
  );

  final class Defaults {
    /**
     * Mask bits, with context at 1: 4 is isComment, 8 is tab, 16 is position. id has no default
     * and is always passed through.
     */
    public static /* synthetic */ Intent createIntent$default(ReportIntentFactory factory, Context context, String id, boolean isComment, SearchResultTab tab, Integer position, int mask, Object handler) {
      boolean resolvedIsComment;
      SearchResultTab resolvedTab;
      Integer resolvedPosition;
      if (handler == null) {
        if ((mask & 4) != 0) {
          // An omitted isComment becomes false; an omitted tab or position becomes null.
          resolvedIsComment = false;
        } else {
          resolvedIsComment = isComment;
        }
        if ((mask & 8) != 0) {
          resolvedTab = null;
        } else {
          resolvedTab = tab;
        }
        if ((mask & 16) != 0) {
          resolvedPosition = null;
        } else {
          resolvedPosition = position;
        }
        return factory.createIntent(context, id, resolvedIsComment, resolvedTab, resolvedPosition);
      }
      // A non-null handler always throws, and createIntent is never reached.
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
    }
  }
}
