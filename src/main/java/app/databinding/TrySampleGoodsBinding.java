/*
 * Binds the fragment_try_sample_goods layout without exposing any named views or variables, so
 * callers reach its content only through the superclass's getRoot. bind wraps an already built
 * view, while inflate builds the layout first. The overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import kr.co.dralero.valrazo.presentation.R;

public abstract class TrySampleGoodsBinding extends androidx.databinding.ViewDataBinding {

  /**
   * There are no view fields to fill, so the constructor only hands its arguments to the
   * superclass.
   */
  public TrySampleGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static TrySampleGoodsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrySampleGoodsBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast holds only if the binding found for the view is a TrySampleGoodsBinding, so the
    // view must come from fragment_try_sample_goods.
    return (TrySampleGoodsBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.fragment_try_sample_goods);
  }

  @NonNull
  public static TrySampleGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses the default component, with a null root and no attachment.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrySampleGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrySampleGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (TrySampleGoodsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_try_sample_goods, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TrySampleGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (TrySampleGoodsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_try_sample_goods, null, false, component);
  }
}
