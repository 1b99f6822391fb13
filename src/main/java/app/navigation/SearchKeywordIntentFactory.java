package app.navigation;

import android.content.Context;
import android.content.Intent;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Defines a factory for creating intents for search keywords.
 *
 * 검색 키워드 인텐트를 만드는 팩토리 인터페이스를 정의한다.
 *
 */
public interface SearchKeywordIntentFactory {
  /**
   * Creates a new intent for searching for keywords.
   *
   * @param context  The current context.
   * @param isShow   The indication of whether to show search.
   * @param query    The search query.
   * @param type     The search type.
   * @return A new intent to search keywords.
   */
  @NotNull
  Intent createIntent(
      @NotNull Context context,
      boolean isShow,
      @Nullable String query,
      @NotNull SearchKeywordType type
  );

  final class Defaults {
    /**
     * Mask bits, with context at 1: 2 is isShow, 4 is query, 8 is type. A non-null handler throws
     * before anything else.
     */
    public static /* synthetic */ Intent createIntent$default(SearchKeywordIntentFactory factory, Context context, boolean isShow, String query, SearchKeywordType type, int mask, Object handler) {
      String resolvedQuery;
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
      }
      if ((mask & 2) != 0) {
        // The parameter is overwritten in place; an omitted isShow becomes false.
        isShow = false;
      }
      if ((mask & 4) != 0) {
        resolvedQuery = null;
      } else {
        resolvedQuery = query;
      }
      // An omitted type falls back to Text.
      return factory.createIntent(context, isShow, resolvedQuery, (mask & 8) != 0 ? SearchKeywordType.Text : type);
    }
  }

  enum SearchKeywordType {
    Text,
    Ingredient;

    @NotNull
    public static EnumEntries<SearchKeywordType> getEntries() {
      return $ENTRIES;
    }

    @NotNull private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  }
}
