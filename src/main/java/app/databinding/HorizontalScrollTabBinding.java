/*
 * Binds the component_horizontal_scroll_tab layout and hands out its
 * FadingEdgeHorizontalScrollView and the RadioGroup of tabs as final fields. The short bind and
 * inflate overloads add the default binding component and forward to the deprecated ones. Those
 * make the single library call for this layout and cast the result. The class has no bindable
 * variables, so it only locates views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import kr.co.dralero.valrazo.presentation.view.FadingEdgeHorizontalScrollView;

public abstract class HorizontalScrollTabBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final FadingEdgeHorizontalScrollView categoryScrollView;

  @NonNull
  public final RadioGroup tabGroup;

  public HorizontalScrollTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FadingEdgeHorizontalScrollView layoutCategorySecondCategoryScroll,
      RadioGroup tabItemsGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    // Constructor arguments are stored by position, the scroll view first and then the radio
    // group, whatever the argument names say.
    this.categoryScrollView = layoutCategorySecondCategoryScroll;
    this.tabGroup = tabItemsGroup;
  }

  public static HorizontalScrollTabBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HorizontalScrollTabBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
    // The library must find this layout's binding for the view, otherwise the result is not of
    // this type.
    return (HorizontalScrollTabBinding)androidx.databinding.ViewDataBinding.bind(component, view, kr.co.dralero.valrazo.presentation.R.layout.component_horizontal_scroll_tab);
  }

  @NonNull
  public static HorizontalScrollTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HorizontalScrollTabBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated strip is added to root. Root also supplies the
    // LayoutParams for the strip's root element even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HorizontalScrollTabBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (HorizontalScrollTabBinding)inflateInternal(inflater, kr.co.dralero.valrazo.presentation.R.layout.component_horizontal_scroll_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HorizontalScrollTabBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With no parent, the tab strip is returned detached and its root layout_ attributes are
    // ignored.
    return (HorizontalScrollTabBinding)inflateInternal(inflater, kr.co.dralero.valrazo.presentation.R.layout.component_horizontal_scroll_tab, null, false, component);
  }
}
