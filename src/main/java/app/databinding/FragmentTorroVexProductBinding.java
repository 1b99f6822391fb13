/*
 * Gives typed access to eleven views of the fragment_in_my_pouch_product layout, among them a
 * refresh wrapper, a scroll view, two lists, a tab row and a loading animation. It also carries
 * one observable Boolean, editMode, set through an abstract setter that a concrete subclass
 * implements. Callers obtain an instance by inflating a new tree or by binding an existing one,
 * and every overload uses that one layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public abstract class FragmentTorroVexProductBinding extends ViewDataBinding {

  // variables
  @Bindable
  public Boolean editMode;

  @NonNull
  public final ImageButton scrollToTopButton;

  @NonNull
  public final LinearLayout personalTagsLayout;

  /**
   * SwipeRefreshLayout keeps its spinner visible until the caller calls setRefreshing(false).
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout updateInfoLayout;

  @NonNull
  public final LottieAnimationView loadingView;

  /**
   * Each RecyclerView needs its own adapter and LayoutManager before it shows any items.
   */
  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final RecyclerView productList;

  /**
   * No code here links these tabs to categoryList, so the caller keeps the selected tab and the
   * list in step.
   */
  @NonNull
  public final TabLayout categoryTabs;

  @NonNull
  public final TextView bannerText;

  @NonNull
  public final TextView titleText;

  // variable setters
  public abstract void setEditMode(@Nullable Boolean editMode);

  // variable getters
  @Nullable
  public Boolean getEditMode() {
    // editMode is a boxed Boolean, so this returns null before setEditMode runs or after it is
    // given null, and unboxing that result to boolean without a check throws NullPointerException.
    return this.editMode;
  }

  /**
   * Views are assigned by position: rvCategory, the seventh view argument, becomes categoryList
   * and rvProducts, the eighth, becomes productList; both are RecyclerViews, so swapping them
   * compiles but mixes up the lists.
   */
  public FragmentTorroVexProductBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageButton btnScrollToTop,
      LinearLayout layoutPersonalTags,
      SwipeRefreshLayout layoutRefresh,
      NestedScrollView layoutScroll,
      LinearLayout layoutUpdateInfo,
      LottieAnimationView lottieLoading,
      RecyclerView rvCategory,
      RecyclerView rvProducts,
      TabLayout tlCategory,
      TextView tvBanner,
      TextView tvTitle
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollToTopButton = btnScrollToTop;
    this.personalTagsLayout = layoutPersonalTags;
    this.refreshLayout = layoutRefresh;
    this.scrollView = layoutScroll;
    this.updateInfoLayout = layoutUpdateInfo;
    this.loadingView = lottieLoading;
    this.categoryList = rvCategory;
    this.productList = rvProducts;
    this.categoryTabs = tlCategory;
    this.bannerText = tvBanner;
    this.titleText = tvTitle;
  }

  @NonNull
  @Deprecated
  public static FragmentTorroVexProductBinding inflate(
      @NonNull final LayoutInflater inflater,
      @Nullable final Object component
  ) {
    // The tree is inflated with no parent and is not attached, so it gets no parent LayoutParams
    // until the caller adds it to a container.
    return ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_in_my_pouch_product, null, false, component);
  }

  @NonNull
  public static FragmentTorroVexProductBinding inflate(@NonNull final LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTorroVexProductBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot,
      @Nullable final Object component
  ) {
    // With attachToRoot true the tree joins root at once; with a non-null root and attachToRoot
    // false, root only shapes the LayoutParams.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_in_my_pouch_product,
        root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTorroVexProductBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot
  ) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTorroVexProductBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Binds a view that already exists; it is expected to be the root of
    // fragment_in_my_pouch_product.
    return (FragmentTorroVexProductBinding) ViewDataBinding.bind(component, view, R.layout.fragment_in_my_pouch_product);
  }

  public static FragmentTorroVexProductBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
