/*
 * Holds typed references to the header container, app bar, scroll-to-top image, Compose filter
 * host, a frame layout, a nested empty-state binding, the product list and a tooltip layout of
 * fragment_text_search_result_product. Instances are made only by the static factories, which
 * inflate the layout or bind an existing view from it. All of them reach ViewDataBinding with the
 * same layout id, with the default component unless one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import kr.co.valrazo.designsystem.component.tooltip.HDSTooltipFrameLayout;

import kr.co.dralero.valrazo.presentation.R;

import androidx.annotation.Nullable;

public abstract class FragmentTextSearchResultProductBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout additionalHeaderContainer;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView scrollToTopButton;

  /**
   * A ComposeView lets Jetpack Compose content be set inside this view-based layout.
   */
  @NonNull
  public final ComposeView filtersComposeView;

  @NonNull
  public final FrameLayout impressionTrackingView;

  /**
   * Not a view but a child binding object, so the views of that included layout are reached
   * through this field's own members.
   */
  @NonNull
  public final SearchProductEmptyViewBinding productEmptyView;

  @NonNull
  public final RecyclerView productRecyclerView;

  @NonNull
  public final HDSTooltipFrameLayout tooltipComposeView;

  /**
   * Some names change on the way in: appbarLayout becomes appBarLayout and btnScrollToTop becomes
   * scrollToTopButton. Each argument goes to the field of its declared type, except
   * productEmptyView, which is a binding rather than a view.
   */
  public FragmentTextSearchResultProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout additionalHeaderContainer, AppBarLayout appbarLayout,
      ImageView btnScrollToTop, ComposeView filtersComposeView, FrameLayout impressionTrackingView,
      SearchProductEmptyViewBinding productEmptyView, RecyclerView productRecyclerView,
      HDSTooltipFrameLayout tooltipComposeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalHeaderContainer = additionalHeaderContainer;
    this.appBarLayout = appbarLayout;
    this.scrollToTopButton = btnScrollToTop;
    this.filtersComposeView = filtersComposeView;
    this.impressionTrackingView = impressionTrackingView;
    this.productEmptyView = productEmptyView;
    this.productRecyclerView = productRecyclerView;
    this.tooltipComposeView = tooltipComposeView;
  }

  @NonNull
  public static FragmentTextSearchResultProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root view is returned detached, and the caller must attach it.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTextSearchResultProductBinding inflateWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot true adds the inflated view to root; with false root only
    // supplies layout params.
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTextSearchResultProductBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding created for this layout id is not this
    // class.
    return (FragmentTextSearchResultProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_text_search_result_product, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTextSearchResultProductBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as inflateWithParentAndComponent with a null root and attachToRoot false.
    return (FragmentTextSearchResultProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_text_search_result_product, null, false, component);
  }

  public static FragmentTextSearchResultProductBinding bind(@NonNull View view) {
    // Binds a view that already exists; it must have been inflated from
    // fragment_text_search_result_product.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTextSearchResultProductBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTextSearchResultProductBinding)ViewDataBinding.bind(component, view, R.layout.fragment_text_search_result_product);
  }
}
