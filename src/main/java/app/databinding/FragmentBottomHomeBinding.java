/*
 * Holds references to the views of R.layout.fragment_bottom_home: two AppBarLayouts and five
 * Compose hosts, one of which is the NestedComposeView subclass. No bindable variables are
 * declared, so this class only exposes the hosts and supplies none of their content. Callers
 * create an instance with an inflate overload or wrap an existing tree with bind. Each overload
 * ends in ViewDataBinding with the fragment_bottom_home layout id and a component that defaults to
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.NestedComposeView;

public abstract class FragmentBottomHomeBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appbarBottomHome;

  @NonNull
  public final AppBarLayout appbarHome;

  @NonNull
  public final ComposeView composeBigValrazoWeek;

  /**
   * Typed as NestedComposeView rather than ComposeView, so callers reach it through that
   * subclass's API.
   */
  @NonNull
  public final NestedComposeView composeBottomHome;

  @NonNull
  public final ComposeView composeValrazoWeekBanner;

  @NonNull
  public final ComposeView composeSmallValrazoWeek;

  /**
   * composeToolbar is a ComposeView, not a Toolbar widget, so it is filled through Compose like the other
   * three.
   */
  @NonNull
  public final ComposeView composeToolbar;

  /**
   * Parameter names differ from the fields (appbarBottom goes to appbarBottomHome, bottomHome to
   * composeBottomHome, toolbar to composeToolbar), and the mapping is by position only.
   * bigValrazoWeek, valrazoWeekBanner, smallValrazoWeek and toolbar are all ComposeView, so
   * reordering those four compiles but assigns the wrong hosts.
   */
  public FragmentBottomHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarBottom, AppBarLayout appbarHome, ComposeView bigValrazoWeek,
      NestedComposeView bottomHome, ComposeView valrazoWeekBanner, ComposeView smallValrazoWeek,
      ComposeView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarBottomHome = appbarBottom;
    this.appbarHome = appbarHome;
    this.composeBigValrazoWeek = bigValrazoWeek;
    this.composeBottomHome = bottomHome;
    this.composeValrazoWeekBanner = valrazoWeekBanner;
    this.composeSmallValrazoWeek = smallValrazoWeek;
    this.composeToolbar = toolbar;
  }

  @NonNull
  public static FragmentBottomHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBottomHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBottomHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomHomeBinding>inflateInternal(inflater, R.layout.fragment_bottom_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBottomHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot, so the returned tree has no parent until the
    // caller adds it.
    return ViewDataBinding.<FragmentBottomHomeBinding>inflateInternal(inflater, R.layout.fragment_bottom_home, null, false, component);
  }

  public static FragmentBottomHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to FragmentBottomHomeBinding holds only for a view that is the root of
    // fragment_bottom_home.
    return (FragmentBottomHomeBinding)bind(component, view, R.layout.fragment_bottom_home);
  }
}
