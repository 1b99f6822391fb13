/*
 * Binds the terms screen layout, exposing an AppBarLayout, a SubTab, a CustomToolbarWrapper and a
 * NonSwipeViewPager as final fields. The bind overloads wrap a view already inflated from
 * R.layout.activity_terms, and the inflate overloads create that hierarchy through
 * ViewDataBinding.inflateInternal. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which make the library call
 * and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.common.custom.NonSwipeViewPager;
import kr.co.dralero.valrazo.presentation.sign.signin.view.component.SubTab;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public abstract class TermsBinding extends ViewDataBinding {

  // views
  @NonNull
  public final AppBarLayout appBar;
  @NonNull
  public final SubTab subTabs;
  @NonNull
  public final CustomToolbarWrapper toolbarWrapper;
  @NonNull
  public final NonSwipeViewPager viewPager;

  /**
   * Stores appbar as appBar, tabs as subTabs and viewpager as viewPager, and keeps toolbarWrapper
   * under its own name; all four fields are final and set only here.
   */
  public TermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, SubTab tabs, CustomToolbarWrapper toolbarWrapper,
      NonSwipeViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appbar;
    this.subTabs = tabs;
    this.toolbarWrapper = toolbarWrapper;
    this.viewPager = viewpager;
  }
  public static TermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static TermsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the library returns a binding of another type for this
    // view.
    return (TermsBinding)ViewDataBinding.bind(component, view, R.layout.activity_terms);
  }
  @NonNull
  public static TermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with a null parent and attachToRoot false, so the result
    // is detached and its getRoot() must be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static TermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root with attachToRoot false only provides layout parameters; with true the
    // inflated views are added to the root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static TermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (TermsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_terms, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static TermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TermsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_terms, null, false, component);
  }
}
