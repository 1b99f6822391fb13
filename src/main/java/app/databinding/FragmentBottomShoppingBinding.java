/*
 * Holds typed references to five views of the fragment_bottom_shopping layout: an app bar, a
 * Compose toolbar host, a tooltip frame, a tab row and a pager. It declares no observable
 * variables, so its job is view lookup alone. Callers create it with an inflate overload or attach
 * it to an existing view tree with bind, and every one of these passes the same layout id to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.Nullable;
import kr.co.valrazo.designsystem.component.tooltip.HDSTooltipFrameLayout;
import kr.co.dralero.valrazo.presentation.R;

public abstract class FragmentBottomShoppingBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  /**
   * A ComposeView shows nothing until setContent is called on it.
   */
  @NonNull
  public final ComposeView composeToolbar;

  @NonNull
  public final HDSTooltipFrameLayout tooltipLayout;

  /**
   * TabLayout and viewPager are separate widgets and nothing here links them, so tabs follow pages
   * only if the caller connects them, for example with TabLayoutMediator.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameter names differ from field names and assignment is by position: the third view
   * argument, layoutTooltip, lands in tooltipLayout.
   */
  public FragmentBottomShoppingBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      AppBarLayout appbarShopping,
      ComposeView composeToolbar,
      HDSTooltipFrameLayout layoutTooltip,
      TabLayout tabShopping,
      ViewPager2 viewpagerShopping
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appbarShopping;
    this.composeToolbar = composeToolbar;
    this.tooltipLayout = layoutTooltip;
    this.tabLayout = tabShopping;
    this.viewPager = viewpagerShopping;
  }


  @NonNull
  @Deprecated
  public static FragmentBottomShoppingBinding inflate(
      @NonNull final LayoutInflater inflater,
      @Nullable final Object component
  ) {
    // A null parent with attachToRoot false returns a tree with no parent, so the caller must
    // place getRoot() in the fragment's container.
    return ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_bottom_shopping, null, false, component);
  }

  @NonNull
  public static FragmentBottomShoppingBinding inflate(@NonNull final LayoutInflater inflater) {
    // Falls back to DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomShoppingBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot,
      @Nullable final Object component
  ) {
    // root is optional; when it is non-null it provides LayoutParams, and attachToRoot decides
    // whether the tree is also added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottom_shopping,
        root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomShoppingBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot
  ) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomShoppingBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Wraps an existing view; it is expected to be the root of fragment_bottom_shopping.
    return (FragmentBottomShoppingBinding) ViewDataBinding.bind(component, view, R.layout.fragment_bottom_shopping);
  }

  public static FragmentBottomShoppingBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
