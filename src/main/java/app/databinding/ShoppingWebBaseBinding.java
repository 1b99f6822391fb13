/*
 * Binds the activity_shopping_web_base layout and exposes four final views: two ComposeView hosts,
 * a FrameLayout container and the toolbar. There are no bindable variables, so the class only
 * locates views. The static bind and inflate overloads differ only in whether the caller supplies
 * the binding component and a parent, and each ends in one library call with this layout ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public abstract class ShoppingWebBaseBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ComposeView alertCompose;

  @NonNull
  public final ComposeView bottomGradientCompose;

  @NonNull
  public final FrameLayout shoppingWebContainer;

  @NonNull
  public final CustomToolbarWrapper toolbar;

  public ShoppingWebBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView alertComposeView, ComposeView bottomGradientComposeView,
      FrameLayout flShoppingWebContainer, CustomToolbarWrapper toolbarWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assignment is by position. The two ComposeView arguments share a type, so swapping them
    // would compile and mix up alertCompose and bottomGradientCompose.
    this.alertCompose = alertComposeView;
    this.bottomGradientCompose = bottomGradientComposeView;
    this.shoppingWebContainer = flShoppingWebContainer;
    this.toolbar = toolbarWrapper;
  }

  public static ShoppingWebBaseBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShoppingWebBaseBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast succeeds only for a view whose binding the library resolves to this layout.
    return (ShoppingWebBaseBinding)androidx.databinding.ViewDataBinding.bind(component, view, kr.co.dralero.valrazo.presentation.R.layout.activity_shopping_web_base);
  }

  @NonNull
  public static ShoppingWebBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShoppingWebBaseBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the layout is added to root. Root also supplies LayoutParams for
    // the inflated root element even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShoppingWebBaseBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (ShoppingWebBaseBinding)inflateInternal(inflater, kr.co.dralero.valrazo.presentation.R.layout.activity_shopping_web_base, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShoppingWebBaseBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With a null parent and false, the view is returned detached and its root layout_ attributes
    // are ignored.
    return (ShoppingWebBaseBinding)inflateInternal(inflater, kr.co.dralero.valrazo.presentation.R.layout.activity_shopping_web_base, null, false, component);
  }
}
