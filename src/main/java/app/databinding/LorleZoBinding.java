/*
 * Gives a screen typed handles to fifteen views of one layout, among them four ComposeView hosts,
 * an auto-rolling view pager with its indicator, and a RecyclerView with a header. Every inflate
 * and bind overload ends in ViewDataBinding with the activity_lorlezo id, using the default
 * component unless one is passed. Reads of viewModel and pageTitle go straight to the public
 * fields, while writes are meant to go through the abstract setters that a subclass supplies.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.common.custom.RecyclerViewHeader;
import kr.co.dralero.valrazo.presentation.lorlezo.viewmodel.LorleZoViewModel;
import kr.co.dralero.valrazo.presentation.view.ValraZoIndicator;
import kr.co.dralero.valrazo.presentation.view.MeasureHeightAutoRollingViewPager;
import kr.co.dralero.valrazo.presentation.view.NestedScrollableHost;
import kr.co.dralero.valrazo.presentation.view.ScrollableImageView;

/**
 * Holds the views of activity_lorlezo and two bindable values, viewModel and pageTitle. The
 * setters are abstract, so a subclass decides how a change reaches the views.
 */
public abstract class LorleZoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final TextView bannerPickTitle;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final ScrollableImageView btnLorleZoTop;

  @NonNull
  public final ComposeView composeCollectEmptyState;

  @NonNull
  public final ComposeView composeContentEmptyState;

  @NonNull
  public final ComposeView composeToolbar;

  @NonNull
  public final ComposeView composeTotalEmptyState;

  @NonNull
  public final MeasureHeightAutoRollingViewPager lorleZoBanner;

  @NonNull
  public final NestedScrollableHost lorleZoBannerNested;

  @NonNull
  public final RecyclerViewHeader lorleZoHeader;

  @NonNull
  public final RecyclerView lorleZoRecyclerView;

  @NonNull
  public final TextView lorleZoSelectedCollection;

  @NonNull
  public final LinearLayout lorleZoSpanner;

  @NonNull
  public final ValraZoIndicator indicatorLorleZoBanner;

  /**
   * The field is public and mutable, so a direct assignment skips setViewModel entirely, and
   * getViewModel returns whatever the field holds.
   */
  @Bindable
  public LorleZoViewModel viewModel;

  /**
   * Null until a title is stored, and getPageTitle returns the field without touching any view.
   */
  @Bindable
  public CharSequence pageTitle;

  public LorleZoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bannerContainer, TextView bannerPickTitle, TextView bannerTitle,
      ScrollableImageView btnLorleZoTop, ComposeView composeCollectEmptyState,
      ComposeView composeContentEmptyState, ComposeView composeToolbar,
      ComposeView composeTotalEmptyState, MeasureHeightAutoRollingViewPager lorleZoBanner,
      NestedScrollableHost lorleZoBannerNested, RecyclerViewHeader lorleZoHeader,
      RecyclerView lorleZoRecyclerView, TextView lorleZoSelectedCollection, LinearLayout lorleZoSpanner,
      ValraZoIndicator indicatorLorleZoBanner) {
    // _localFieldCount is passed through unchanged, and the fifteen views are stored once in final
    // fields and never replaced.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.bannerPickTitle = bannerPickTitle;
    this.bannerTitle = bannerTitle;
    this.btnLorleZoTop = btnLorleZoTop;
    this.composeCollectEmptyState = composeCollectEmptyState;
    this.composeContentEmptyState = composeContentEmptyState;
    this.composeToolbar = composeToolbar;
    this.composeTotalEmptyState = composeTotalEmptyState;
    this.lorleZoBanner = lorleZoBanner;
    this.lorleZoBannerNested = lorleZoBannerNested;
    this.lorleZoHeader = lorleZoHeader;
    this.lorleZoRecyclerView = lorleZoRecyclerView;
    this.lorleZoSelectedCollection = lorleZoSelectedCollection;
    this.lorleZoSpanner = lorleZoSpanner;
    this.indicatorLorleZoBanner = indicatorLorleZoBanner;
  }

  /**
   * Accepts null, so a title can be cleared.
   */
  public abstract void setPageTitle(@Nullable CharSequence pageTitle);

  @Nullable
  public CharSequence getPageTitle() {
    // Returns the stored reference as it is, with no copy made.
    return pageTitle;
  }

  public abstract void setViewModel(@Nullable LorleZoViewModel viewModel);

  @Nullable
  public LorleZoViewModel getViewModel() {
    // Returns the field directly, which stays null until setViewModel is called or the field is
    // assigned.
    return viewModel;
  }

  @NonNull
  public static LorleZoBinding inflate(@NonNull LayoutInflater inflater) {
    // The shortest form uses the default component and no parent, so the returned root is
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LorleZoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LorleZoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the layout id is always activity_lorlezo.
    return (LorleZoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_lorlezo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LorleZoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the root gets no parent, and the caller must attach
    // it.
    return (LorleZoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_lorlezo, null, false, component);
  }

  public static LorleZoBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LorleZoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of activity_lorlezo for the cast to hold.
    return (LorleZoBinding)bind(component, view, R.layout.activity_lorlezo);
  }
}
