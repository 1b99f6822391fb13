/*
 * Binds the fragment_home layout. It keeps final references to a SwipeRefreshLayout, a
 * NestedScrollView, a LinearLayout, a ConstraintLayout and many ComposeView slots, plus two
 * bindable variables: a HomeViewModel and a Boolean refreshing flag. The variables are read
 * through the concrete getters here and written through abstract setters that a subclass
 * implements. Static factories inflate the layout or bind an existing view, passing
 * DataBindingUtil's default component unless one is given. The deprecated component overloads make
 * the actual ViewDataBinding call.
 */
package app.databinding;

import androidx.databinding.Bindable;

public abstract class FragmentHomeBinding extends androidx.databinding.ViewDataBinding {

  /**
   * This class sets content on none of the ComposeView fields. Each shows nothing until its owner
   * calls setContent on it.
   */
  @androidx.annotation.NonNull
  public final androidx.compose.ui.platform.ComposeView banner;

  @androidx.annotation.NonNull
  public final androidx.compose.ui.platform.ComposeView btnNowTop;

  @androidx.annotation.NonNull
  public final androidx.compose.ui.platform.ComposeView brandNotificationTalk;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottomFloatingView;

  @androidx.annotation.NonNull
  public final androidx.compose.ui.platform.ComposeView companyInformation;

  @androidx.annotation.NonNull
  public final androidx.compose.ui.platform.ComposeView homeBlockSlot;

  @androidx.annotation.NonNull
  public final androidx.compose.ui.platform.ComposeView velraRaSection;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout homeScrollContent;

  @androidx.annotation.NonNull
  public final androidx.compose.ui.platform.ComposeView homeSearchTrend;

  @androidx.annotation.NonNull
  public final androidx.compose.ui.platform.ComposeView homeShortcut;

  @androidx.annotation.NonNull
  public final androidx.compose.ui.platform.ComposeView loadingSpinner;

  @androidx.annotation.NonNull
  public final androidx.compose.ui.platform.ComposeView mdpickSection;

  @androidx.annotation.NonNull
  public final androidx.compose.ui.platform.ComposeView nowPopularProduct;

  @androidx.annotation.NonNull
  public final androidx.compose.ui.platform.ComposeView onlyValrazoRecommendation;

  @androidx.annotation.NonNull
  public final androidx.core.widget.NestedScrollView pagerHomeMain;

  @androidx.annotation.NonNull
  public final androidx.compose.ui.platform.ComposeView personalizedRecommendation;

  @androidx.annotation.NonNull
  public final androidx.compose.ui.platform.ComposeView recentlyProductIngredientSimilar;

  @androidx.annotation.NonNull
  public final androidx.compose.ui.platform.ComposeView recommendComplimentButtons;

  @androidx.annotation.NonNull
  public final androidx.compose.ui.platform.ComposeView recommendationOnlyhwaaheNewproduct;

  @androidx.annotation.NonNull
  public final androidx.compose.ui.platform.ComposeView reviewPick;

  @androidx.annotation.NonNull
  public final androidx.compose.ui.platform.ComposeView shadow;

  @androidx.annotation.NonNull
  public final androidx.compose.ui.platform.ComposeView skinTypeCategory;

  @androidx.annotation.NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  @androidx.annotation.NonNull
  public final androidx.compose.ui.platform.ComposeView todaySpecialPrice;

  /**
   * This field is public and mutable. Assigning it directly skips setHomeViewModel, so the
   * subclass's update logic does not run. It is null until set.
   */
  @Bindable
  public kr.co.dralero.valrazo.presentation.home.viewmodel.HomeViewModel mHomeViewModel;

  /**
   * A boxed Boolean, so it has three states: null before any set, then true or false. Callers
   * unboxing getRefreshing() must handle null or get a NullPointerException.
   */
  @Bindable
  public Boolean mRefreshing;

  /**
   * Arguments arrive in a fixed order that is not the field declaration order.
   * brandNotificationTalk comes first, then the compose-prefixed views, then
   * containerBottomFloatingView, homeScrollContent, homeShortcut, pagerHomeMain and
   * swipeRefreshLayout. Swapping two ComposeView arguments would compile but wire the wrong slots.
   */
  public FragmentHomeBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount, androidx.compose.ui.platform.ComposeView brandNotificationTalk,
      androidx.compose.ui.platform.ComposeView composeBanner,
      androidx.compose.ui.platform.ComposeView composeBtnNowTop,
      androidx.compose.ui.platform.ComposeView composeCompanyInformation,
      androidx.compose.ui.platform.ComposeView composeHomeBlockSlot,
      androidx.compose.ui.platform.ComposeView composeVelraRaSection,
      androidx.compose.ui.platform.ComposeView composeHomeSearchTrend,
      androidx.compose.ui.platform.ComposeView composeLoadingSpinner,
      androidx.compose.ui.platform.ComposeView composeMdpickSection,
      androidx.compose.ui.platform.ComposeView composeNowPopularProduct,
      androidx.compose.ui.platform.ComposeView composeOnlyValrazoRecommendation,
      androidx.compose.ui.platform.ComposeView composePersonalizedRecommendation,
      androidx.compose.ui.platform.ComposeView composeRecentlyProductIngredientSimilar,
      androidx.compose.ui.platform.ComposeView composeRecommendComplimentButtons,
      androidx.compose.ui.platform.ComposeView composeRecommendationOnlyhwaaheNewproduct,
      androidx.compose.ui.platform.ComposeView composeReviewPick,
      androidx.compose.ui.platform.ComposeView composeShadow,
      androidx.compose.ui.platform.ComposeView composeSkinTypeCategory,
      androidx.compose.ui.platform.ComposeView composeTodaySpecialPrice,
      androidx.constraintlayout.widget.ConstraintLayout containerBottomFloatingView,
      android.widget.LinearLayout homeScrollContent,
      androidx.compose.ui.platform.ComposeView homeShortcut,
      androidx.core.widget.NestedScrollView pagerHomeMain,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each compose-prefixed argument is stored under its name with the prefix dropped and the next
    // letter lowercased, for example composeBanner becomes banner. containerBottomFloatingView
    // follows the same pattern with its container prefix dropped.
    this.brandNotificationTalk = brandNotificationTalk;
    this.banner = composeBanner;
    this.btnNowTop = composeBtnNowTop;
    this.companyInformation = composeCompanyInformation;
    this.homeBlockSlot = composeHomeBlockSlot;
    this.velraRaSection = composeVelraRaSection;
    this.homeSearchTrend = composeHomeSearchTrend;
    this.loadingSpinner = composeLoadingSpinner;
    this.mdpickSection = composeMdpickSection;
    this.nowPopularProduct = composeNowPopularProduct;
    this.onlyValrazoRecommendation = composeOnlyValrazoRecommendation;
    this.personalizedRecommendation = composePersonalizedRecommendation;
    this.recentlyProductIngredientSimilar = composeRecentlyProductIngredientSimilar;
    this.recommendComplimentButtons = composeRecommendComplimentButtons;
    this.recommendationOnlyhwaaheNewproduct = composeRecommendationOnlyhwaaheNewproduct;
    this.reviewPick = composeReviewPick;
    this.shadow = composeShadow;
    this.skinTypeCategory = composeSkinTypeCategory;
    this.todaySpecialPrice = composeTodaySpecialPrice;
    this.bottomFloatingView = containerBottomFloatingView;
    this.homeScrollContent = homeScrollContent;
    this.homeShortcut = homeShortcut;
    this.pagerHomeMain = pagerHomeMain;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @androidx.annotation.NonNull
  public static FragmentHomeBinding inflateView(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container.
    return inflateViewWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * When called from a fragment's onCreateView, pass the container with attachToRoot false,
   * because the fragment system adds the returned view itself.
   */
  @androidx.annotation.NonNull
  public static FragmentHomeBinding inflateViewWithRoot(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static FragmentHomeBinding inflateViewWithComponent(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable java.lang.Object component) {
    // The cast to FragmentHomeBinding holds only if the library binds fragment_home to a subclass
    // of this type.
    return (FragmentHomeBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, kr.co.dralero.valrazo.presentation.R.layout.fragment_home, null, false, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static FragmentHomeBinding inflateViewWithRootAndComponent(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable java.lang.Object component) {
    return (FragmentHomeBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, kr.co.dralero.valrazo.presentation.R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated fragment_home root, reusing its views instead of creating them.
   */
  public static FragmentHomeBinding bindView(@androidx.annotation.NonNull android.view.View view) {
    return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null, which is what bindView passes when no default component has been set.
   */
  @Deprecated
  public static FragmentHomeBinding bindViewWithComponent(
      @androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
    return (FragmentHomeBinding) androidx.databinding.ViewDataBinding.bind(component, view, kr.co.dralero.valrazo.presentation.R.layout.fragment_home);
  }

  /**
   * Returns the field directly, so it reflects the last direct assignment or whatever the subclass
   * setter stores. It is null before either happens.
   */
  @androidx.annotation.Nullable
  public kr.co.dralero.valrazo.presentation.home.viewmodel.HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  /**
   * Implemented by a subclass. Null is accepted, and getHomeViewModel shows the new value only if
   * the implementation stores it in mHomeViewModel.
   */
  public abstract void setHomeViewModel(
      @androidx.annotation.Nullable kr.co.dralero.valrazo.presentation.home.viewmodel.HomeViewModel homeViewModel);

  @androidx.annotation.Nullable
  public Boolean getRefreshing() {
    return mRefreshing;
  }

  /**
   * Accepts null as well as true and false. As with the view model, the getter sees the value only
   * if the implementation writes mRefreshing.
   */
  public abstract void setRefreshing(@androidx.annotation.Nullable Boolean refreshing);
}
