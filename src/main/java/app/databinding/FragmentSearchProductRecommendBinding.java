/*
 * Gives typed access to the views of the fragment_search_product_recommend layout: a tab host with
 * its tab strip and content frame, a keyword list, a no-result text and an impression tracking
 * frame. It holds no observable values, so callers drive every view directly. An inflate overload
 * builds the tree and a bind overload wraps one that already exists, all with the same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public abstract class FragmentSearchProductRecommendBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout impressionTrackingView;

  @NonNull
  public final ListView keywordList;

  /**
   * Sits beside keywordList, and nothing here switches between them, so the caller shows or hides
   * each one.
   */
  @NonNull
  public final TextView noResultText;

  @NonNull
  public final FrameLayout tabContent;

  /**
   * TabHost.setup() must run before any tab is added, or adding a tab fails.
   */
  @NonNull
  public final TabHost tabHost;

  @NonNull
  public final TabWidget tabWidget;

  /**
   * Views are taken by position; impressionTrackingView (first) and tabcontent (fourth) are both
   * FrameLayouts, so swapping them would still compile but fill the wrong fields.
   */
  public FragmentSearchProductRecommendBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      FrameLayout impressionTrackingView,
      ListView searchProductKeywordlist,
      TextView searchProductRecommendNoresult,
      FrameLayout tabcontent,
      TabHost tabhost,
      TabWidget tabs
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.impressionTrackingView = impressionTrackingView;
    this.keywordList = searchProductKeywordlist;
    this.noResultText = searchProductRecommendNoresult;
    this.tabContent = tabcontent;
    this.tabHost = tabhost;
    this.tabWidget = tabs;
  }


  @NonNull
  @Deprecated
  public static FragmentSearchProductRecommendBinding inflate(
      @NonNull final LayoutInflater inflater,
      @Nullable final Object component
  ) {
    // Builds a detached tree with no parent, so its root layout attributes become LayoutParams
    // only once the caller adds it to a container.
    return ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_search_product_recommend, null, false, component);
  }

  @NonNull
  public static FragmentSearchProductRecommendBinding inflate(@NonNull final LayoutInflater inflater) {
    // Swaps in DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchProductRecommendBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot,
      @Nullable final Object component
  ) {
    // If attachToRoot is true the inflated tree is added to root immediately.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_product_recommend,
        root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchProductRecommendBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot
  ) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchProductRecommendBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Binds an already inflated view that is expected to be the root of
    // fragment_search_product_recommend.
    return (FragmentSearchProductRecommendBinding) ViewDataBinding.bind(component, view, R.layout.fragment_search_product_recommend);
  }

  public static FragmentSearchProductRecommendBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
