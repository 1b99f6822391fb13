/*
 * Home-screen block data access, written as Kotlin suspend functions and Flows as seen from Java.
 * Each one-shot load takes a Continuation and returns Object, which is either the result itself or
 * the coroutine suspension marker, with the real value then delivered through the continuation.
 * Continuous data such as status, search trends and shortcut lists come as Flows that emit on each
 * change. setUserId and getSessionToken are plain synchronous calls.
 */
package app.data;

import app.deal2.HomeBanner;
import app.deal2.HomeBlockMeta;
import app.deal2.HomeBlockRankingCategoryEntity;
import app.deal2.HomeSearchTrendEntity;
import app.deal2.ReviewPickEntity;
import app.deal2.SalesRankingBlockEntity;
import app.deal2.ShortcutEntity;
import app.deal2.StatusLandingEntity;
import app.deal2.TimeDealSingleBlockEntity;

import org.jetbrains.annotations.Nullable;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface HomeBlockRepository {

    @NotNull
    Flow<StatusLandingEntity> observeStatus();

    Object fetchSettings(@NotNull Continuation<? super HomeBanner> continuation);

    Object fetchItems(int id, @NotNull Continuation<? super List<HomeBlockRankingCategoryEntity>> continuation);

    /**
     * value may be null; the resulting SalesRankingBlockEntity arrives through the continuation.
     */
    Object updateItem(int id, @Nullable String value, @NotNull Continuation<? super SalesRankingBlockEntity> continuation);

    Object fetchDetail(int id, @NotNull Continuation<? super TimeDealSingleBlockEntity> continuation);

    Object fetchCategories(@NotNull Continuation<? super List<HomeBlockMeta>> continuation);

    Object fetchFilters(@NotNull Continuation<? super List<ReviewPickEntity>> continuation);

    @NotNull
    Flow<List<HomeSearchTrendEntity>> observeItems();

    void setUserId(@NotNull String userId);

    Object fetchUserName(@NotNull Continuation<? super String> continuation);

    @NotNull
    String getSessionToken();

    @NotNull
    Flow<List<ShortcutEntity>> observeRecent();

    /**
     * Takes a shortcut type and returns a Flow of shortcut lists, unlike the parameterless
     * observeRecent and observeFavorites.
     */
    @NotNull
    Flow<List<ShortcutEntity>> observeFiltered(@NotNull ShortcutEntity.ShortcutType shortcutType);

    @NotNull
    Flow<List<ShortcutEntity>> observeFavorites();
}
