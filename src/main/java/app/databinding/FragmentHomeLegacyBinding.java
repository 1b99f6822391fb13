/*
 * Gives typed access to the views of the fragment_home_legacy layout and to the two values it
 * binds, a HomeViewModel and a boxed refreshing flag. The views include a SwipeRefreshLayout, a
 * NestedScrollView, a LinearLayout of scroll content, nine ComposeView slots, eight
 * FragmentContainerView slots, text views, item containers, a bottom floating container and a top
 * button. The static inflate and bind methods obtain an instance through ViewDataBinding with this
 * layout id and cast it. The two values are set through abstract setters and read through getters
 * that return the stored fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.home.viewmodel.HomeViewModel;

public abstract class FragmentHomeLegacyBinding extends ViewDataBinding {

  /**
   * Public, so it can be read or assigned directly as well as through setHomeViewModel and
   * getHomeViewModel. A direct assignment does not run the setter body.
   */
  @Bindable
  public HomeViewModel homeViewModel;

  /**
   * A boxed Boolean: null until setRefreshing runs. Unboxing getRefreshing() while it is null
   * throws NullPointerException, so a null check or Boolean.TRUE.equals is needed before using it
   * as a condition.
   */
  @Bindable
  public Boolean refreshing;

  @NonNull
  public final TextView appComplimentView;

  @NonNull
  public final TextView appRecommendationView;

  /**
   * Like the other ComposeView fields, a plain view reference. This binding sets no composable
   * content on it, and until setContent is called on it the view shows nothing.
   */
  @NonNull
  public final ComposeView brandNotificationTalkView;

  @NonNull
  public final ImageView nowTopButton;

  @NonNull
  public final ComposeView bannerView;

  @NonNull
  public final ComposeView shortcutView;

  @NonNull
  public final ComposeView blockSlotView;

  @NonNull
  public final ComposeView searchTrendView;

  @NonNull
  public final ComposeView loadingSpinnerView;

  @NonNull
  public final ComposeView recommendationNewProductView;

  @NonNull
  public final ComposeView shadowView;

  @NonNull
  public final ConstraintLayout bottomFloatingContainer;

  /**
   * The FragmentContainerView fields hold only the container views. This class neither adds, finds
   * nor replaces the fragments inside them.
   */
  @NonNull
  public final FragmentContainerView exclusiveRecommendationFragment;

  @NonNull
  public final FragmentContainerView recommendationFragment;

  @NonNull
  public final FragmentContainerView reviewPickFragment;

  @NonNull
  public final FragmentContainerView sampleFragment;

  @NonNull
  public final FragmentContainerView skinTypeCategoryFragment;

  @NonNull
  public final FragmentContainerView nowPopularProductFragment;

  @NonNull
  public final FragmentContainerView recentlyIngredientSimilarFragment;

  @NonNull
  public final FragmentContainerView todaySpecialPriceFragment;

  @NonNull
  public final ComposeView shoppingTitleView;

  @NonNull
  public final LinearLayout scrollContent;

  /**
   * Held as a CompanyInformationBinding object rather than as a view, and fixed at construction
   * like the view fields.
   */
  @NonNull
  public final CompanyInformationBinding companyInformation;

  @NonNull
  public final LinearLayout mdpickContainer;

  @NonNull
  public final LinearLayout mdpickItemContainer;

  @NonNull
  public final NestedScrollView mainPager;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The parameter order differs from the field order. shortcutView is declared just after
   * bannerView but is the 22nd view argument, after scrollContent (21st). Nine arguments share the
   * type ComposeView, so swapping two of them still compiles but wires each field to the wrong
   * view; direct callers must follow this parameter list.
   */
  public FragmentHomeLegacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appComplimentView, TextView appRecommendationView,
      ComposeView brandNotificationTalkView, ImageView nowTopButton, ComposeView bannerView,
      ComposeView blockSlotView, ComposeView searchTrendView, ComposeView loadingSpinnerView,
      ComposeView recommendationNewProductView, ComposeView shadowView,
      ConstraintLayout bottomFloatingContainer,
      FragmentContainerView exclusiveRecommendationFragment,
      FragmentContainerView recommendationFragment, FragmentContainerView reviewPickFragment,
      FragmentContainerView sampleFragment, FragmentContainerView skinTypeCategoryFragment,
      FragmentContainerView nowPopularProductFragment,
      FragmentContainerView recentlyIngredientSimilarFragment,
      FragmentContainerView todaySpecialPriceFragment, ComposeView shoppingTitleView,
      LinearLayout scrollContent, ComposeView shortcutView,
      CompanyInformationBinding companyInformation, LinearLayout mdpickContainer,
      LinearLayout mdpickItemContainer, NestedScrollView mainPager,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appComplimentView = appComplimentView;
    this.appRecommendationView = appRecommendationView;
    this.brandNotificationTalkView = brandNotificationTalkView;
    this.nowTopButton = nowTopButton;
    this.bannerView = bannerView;
    this.blockSlotView = blockSlotView;
    this.searchTrendView = searchTrendView;
    this.loadingSpinnerView = loadingSpinnerView;
    this.recommendationNewProductView = recommendationNewProductView;
    this.shadowView = shadowView;
    this.bottomFloatingContainer = bottomFloatingContainer;
    this.exclusiveRecommendationFragment = exclusiveRecommendationFragment;
    this.recommendationFragment = recommendationFragment;
    this.reviewPickFragment = reviewPickFragment;
    this.sampleFragment = sampleFragment;
    this.skinTypeCategoryFragment = skinTypeCategoryFragment;
    this.nowPopularProductFragment = nowPopularProductFragment;
    this.recentlyIngredientSimilarFragment = recentlyIngredientSimilarFragment;
    this.todaySpecialPriceFragment = todaySpecialPriceFragment;
    this.shoppingTitleView = shoppingTitleView;
    this.scrollContent = scrollContent;
    // Assigned after scrollContent because the assignments follow the parameter order, not the
    // declaration order.
    this.shortcutView = shortcutView;
    this.companyInformation = companyInformation;
    this.mdpickContainer = mdpickContainer;
    this.mdpickItemContainer = mdpickItemContainer;
    this.mainPager = mainPager;
    this.swipeRefresh = swipeRefresh;
  }

  public static FragmentHomeLegacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeLegacyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeLegacyBinding)ViewDataBinding.bind(component, view, R.layout.fragment_home_legacy);
  }

  @NonNull
  public static FragmentHomeLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the deprecated inflate(LayoutInflater, Object) overload, so the root is inflated
    // with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root gives the layout's root its LayoutParams; attachToRoot true also adds the
    // inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHomeLegacyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_legacy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot produce the same detached result as the one-argument
    // inflate.
    return (FragmentHomeLegacyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_legacy, null, false, component);
  }

  /**
   * Abstract: the concrete subclass decides how the view model reaches the layout; null is
   * permitted.
   */
  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  @Nullable
  public HomeViewModel getHomeViewModel() {
    return homeViewModel;
  }

  /**
   * Accepts null as well as true and false, which is why the getter can return null.
   */
  public abstract void setRefreshing(@Nullable Boolean refreshing);

  @Nullable
  public Boolean getRefreshing() {
    return refreshing;
  }
}
