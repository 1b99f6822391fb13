/*
 * Holds every argument of one call to CategoryPagerItemKt.CategoryPagerContentOverload, so that
 * the call can be repeated later as a two-argument Kotlin function. All twenty-three values are
 * fixed at construction. invoke adds only the Composer and the incoming Integer flag, so every
 * repeat sees the same lists, flows, callback and modifier.
 */
package kr.co.dralero.valrazo.presentation.category.category_explore.view;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel.AlvoTorViewModel;

import app.category.model.Category;
import app.category.model.ProductAttribute;

import app.category.model.AlvoTorHeader;
import category.explore.model.SortOption;

// Re-invokes the composable with the captured arguments when it recomposes.
public final class AlvoTorContentLambda implements Function2 {
  public final LazyListState lazyList;

  public final AlvoTorHeader headerState;

  public final AlvoTorViewModel.UiState uiState;

  /**
   * These use the raw List type, so element types are not checked here and whatever the lists hold
   * reaches the target call unchanged.
   */
  public final List items;

  public final SortOption sortOption;

  public final boolean isRefreshing;

  public final List banners;

  public final ProductAttribute productAttribute;

  public final List filterOptions;

  public final List products;

  public final List categories;

  public final List brands;

  public final List ranking;

  public final Category category;

  public final List tabs;

  /**
   * productFlow and eventFlow are stored as the i_2 type and forwarded without being collected
   * here.
   */
  public final kotlinx.coroutines.flow.i_2 productFlow;

  public final kotlinx.coroutines.flow.i_2 eventFlow;

  public final String title;

  public final Function1 onItemClick;

  public final Modifier modifier;

  /**
   * changed, changed1 and defaults are passed through exactly as captured and are not recomputed
   * per call, so the flags from the original call are reused.
   */
  public final int changed;

  public final int changed1;

  public final int defaults;

  public AlvoTorContentLambda(LazyListState lazyList, AlvoTorHeader headerState,
      AlvoTorViewModel.UiState uiState, List items, SortOption sortOption, boolean isRefreshing,
      List banners, ProductAttribute productAttribute, List filterOptions, List products, List categories,
      List brands, List ranking, Category category, List tabs, kotlinx.coroutines.flow.i_2 productFlow,
      kotlinx.coroutines.flow.i_2 eventFlow, String title, Function1 onItemClick, Modifier modifier,
      int changed, int changed1, int defaults) {
    this.lazyList = lazyList;
    this.headerState = headerState;
    this.uiState = uiState;
    this.items = items;
    this.sortOption = sortOption;
    this.isRefreshing = isRefreshing;
    this.banners = banners;
    this.productAttribute = productAttribute;
    this.filterOptions = filterOptions;
    this.products = products;
    this.categories = categories;
    this.brands = brands;
    this.ranking = ranking;
    this.category = category;
    this.tabs = tabs;
    this.productFlow = productFlow;
    this.eventFlow = eventFlow;
    this.title = title;
    this.onItemClick = onItemClick;
    this.modifier = modifier;
    this.changed = changed;
    this.changed1 = changed1;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object composer, Object changedFlags) {
    return CategoryPagerItemKt.CategoryPagerContentOverload(lazyList, headerState, uiState, items, sortOption,
        isRefreshing, banners, productAttribute, filterOptions, products, categories, brands, ranking, category,
        tabs, productFlow, eventFlow, title, onItemClick, modifier, changed, changed1, defaults,
        (Composer) composer, (Integer) changedFlags);
  }
}
