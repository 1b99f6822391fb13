/*
 * Binding for the layout_award_detail_content_loading layout, which exposes neither views nor
 * variables. It only lets callers inflate the layout or wrap an already-inflated view, and returns
 * a ViewDataBinding whose root is that layout. Every overload ends in inflateInternal or bind with
 * the same layout id. The overloads without a component parameter pass DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public abstract class LayoutAwardDetailContentLoadingBinding extends ViewDataBinding {
  public LayoutAwardDetailContentLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutAwardDetailContentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root gets no layout params from a container, and the caller must
    // attach it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAwardDetailContentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAwardDetailContentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root. When it is false, root only
    // supplies layout params.
    return inflateInternal(inflater, R.layout.layout_award_detail_content_loading, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutAwardDetailContentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.layout_award_detail_content_loading, null, false, component);
  }

  public static LayoutAwardDetailContentLoadingBinding bind(@NonNull View view) {
    // Wraps a view tree inflated elsewhere without inflating again. The view must come from this
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAwardDetailContentLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAwardDetailContentLoadingBinding)bind(component, view, R.layout.layout_award_detail_content_loading);
  }
}
