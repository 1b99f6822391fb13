/*
 * Wraps the layout's start MaterialButton and content TextView and carries one bindable view model
 * in mInfo. The view model goes in through the abstract setInfo and comes back unchanged from
 * getInfo. The two view references are final and are fixed when the constructor runs. Callers get
 * an instance from an inflate overload, which builds the tree, or from bind, which wraps an
 * existing root. Each overload ends in ViewDataBinding with the fragment_in_my_pouch_info layout
 * id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

import kr.co.dralero.valrazo.presentation.R;
import makeup.torrovex.viewmodel.TorroVexViewModel;

/**
 * Binding for R.layout.fragment_in_my_pouch_info. Its one variable is an TorroVexViewModel.
 */
public abstract class TorroVexInfoBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton start;

  @NonNull
  public final TextView content;

  /**
   * Null until a view model is stored. getInfo returns this same instance, not a copy.
   */
  @Bindable
  public TorroVexViewModel mInfo;

  /**
   * start and content have different types, so the compiler catches a swap; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  public TorroVexInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton start, TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.start = start;
    this.content = content;
  }

  public abstract void setInfo(@Nullable TorroVexViewModel info);

  @Nullable
  public TorroVexViewModel getInfo() {
    return mInfo;
  }

  @NonNull
  public static TorroVexInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TorroVexInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TorroVexInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TorroVexInfoBinding>inflateInternal(inflater, R.layout.fragment_in_my_pouch_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TorroVexInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the caller must place the returned tree in a parent.
    return ViewDataBinding.<TorroVexInfoBinding>inflateInternal(inflater, R.layout.fragment_in_my_pouch_info, null, false, component);
  }

  public static TorroVexInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TorroVexInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_in_my_pouch_info for the cast to this type to hold.
    return (TorroVexInfoBinding)bind(component, view, R.layout.fragment_in_my_pouch_info);
  }
}
