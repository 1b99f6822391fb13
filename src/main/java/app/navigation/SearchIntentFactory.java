package app.navigation;

import android.content.Context;
import android.content.Intent;

import event.AdInfoDto;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Defines a factory for creating intents for search.
 *
 * 검색 인텐트를 만드는 팩토리 인터페이스를 정의한다.
 *
 */
public interface SearchIntentFactory {
  /**
   * Creates a new intent for opening search.
   *
   * @param context   The current context.
   * @param id        The id.
   * @param category  The search category.
   * @param order     The search order.
   * @param adInfo    The advertisement info.
   * @param query     The search query.
   * @param isShow    The indication of whether to show search.
   * @return A new intent to open search.
   */
  @NotNull
  Intent createIntent(
      @NotNull Context context,
      int id,
      @Nullable Integer category,
      @Nullable Integer order,
      @Nullable AdInfoDto adInfo,
      @Nullable String query,
      boolean isShow
  );

  public final class EventContentIntentFactoryCompanion {
    /**
     * Mask bits, with context at 1: 4 is category, 8 is order, 16 is adInfo, 32 is query, 64 is
     * isShow. id has no default, and a non-null handler throws.
     */
    public static /* synthetic */ Intent createIntent$default(SearchIntentFactory factory, Context context, int id, Integer category, Integer order, AdInfoDto adInfo, String query, boolean isShow, int mask, Object handler) {
      Integer resolvedCategory;
      Integer resolvedOrder;
      AdInfoDto resolvedAdInfo;
      String resolvedQuery;
      boolean resolvedIsShow;
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
      }
      if ((mask & 4) != 0) {
        resolvedCategory = null;
      } else {
        resolvedCategory = category;
      }
      if ((mask & 8) != 0) {
        resolvedOrder = null;
      } else {
        resolvedOrder = order;
      }
      if ((mask & 16) != 0) {
        resolvedAdInfo = null;
      } else {
        resolvedAdInfo = adInfo;
      }
      if ((mask & 32) != 0) {
        resolvedQuery = null;
      } else {
        resolvedQuery = query;
      }
      if ((mask & 64) != 0) {
        // An omitted isShow becomes true, unlike SearchKeywordIntentFactory, where it becomes
        // false.
        resolvedIsShow = true;
      } else {
        resolvedIsShow = isShow;
      }
      return factory.createIntent(context, id, resolvedCategory, resolvedOrder, resolvedAdInfo, resolvedQuery, resolvedIsShow);
    }
  }
}
