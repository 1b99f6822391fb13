/*
 * Wraps the activity_authentication_web layout and exposes its Compose host, toolbar wrapper and
 * WebView as final fields fixed at construction. Every inflate overload ends in the four-argument
 * form, which supplies the default binding component; the short form also supplies no parent. bind
 * attaches the same type to a view that already exists. No bindable variables are declared, so the
 * binding carries views only.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public abstract class AuthenticationWebBinding extends ViewDataBinding {

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final CustomToolbarWrapper toolbar;

  @NonNull
  public final WebView webView;

  /**
   * The toolbarWrapper argument is stored under the field name toolbar. Arguments are matched by
   * position, not by name.
   */
  public AuthenticationWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView, CustomToolbarWrapper toolbarWrapper, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.toolbar = toolbarWrapper;
    this.webView = webView;
  }

  @NonNull
  public static AuthenticationWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthenticationWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthenticationWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (AuthenticationWebBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_authentication_web, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AuthenticationWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AuthenticationWebBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_authentication_web, null, false, component);
  }

  public static AuthenticationWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthenticationWebBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AuthenticationWebBinding)ViewDataBinding.bind(component, view, R.layout.activity_authentication_web);
  }
}
