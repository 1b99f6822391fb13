/*
 * Binds R.layout.activity_in_my_pouch to this class, which exposes three fragment containers, a
 * Lottie animation view, a toolbar wrapper and a loading text. It also holds five nullable Boolean
 * bindable variables: loading, empty, error, selected and refreshing. Each variable has an
 * abstract setter that a concrete subclass implements and a concrete getter that only reads the
 * protected field. Callers create the binding through inflate or bind, then push state through the
 * setters. The getters see only what the subclass stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public abstract class ActivityTorroVexBinding extends ViewDataBinding {

  // views
  @NonNull
  public final FragmentContainerView fragmentInfo;
  @NonNull
  public final FragmentContainerView fragmentProduct;
  @NonNull
  public final FragmentContainerView fragmentSelect;
  @NonNull
  public final LottieAnimationView lottieLoading;
  @NonNull
  public final CustomToolbarWrapper toolbarWrapper;
  @NonNull
  public final TextView tvLoading;

  // variables
  @Bindable
  protected Boolean loading;
  /**
   * The variables are protected, so only the setter path can write them; outside code cannot
   * assign the field directly.
   */
  @Bindable
  protected Boolean empty;
  @Bindable
  protected Boolean error;
  @Bindable
  protected Boolean selected;
  @Bindable
  protected Boolean refreshing;

  /**
   * The parameters share the field names, so each assignment needs the this qualifier to reach the
   * field rather than the parameter.
   */
  public ActivityTorroVexBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView fragmentInfo, FragmentContainerView fragmentProduct, FragmentContainerView fragmentSelect, LottieAnimationView lottieLoading, CustomToolbarWrapper toolbarWrapper, TextView tvLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentInfo = fragmentInfo;
    this.fragmentProduct = fragmentProduct;
    this.fragmentSelect = fragmentSelect;
    this.lottieLoading = lottieLoading;
    this.toolbarWrapper = toolbarWrapper;
    this.tvLoading = tvLoading;
  }

  /**
   * A null argument is accepted by the signature. How null differs from false in the layout is up
   * to the implementing subclass.
   */
  public abstract void setLoading(@Nullable Boolean value);

  @Nullable
  public Boolean getLoading() {
    // The return type is the boxed Boolean, so a caller that unboxes it into a boolean before any
    // value is stored gets a NullPointerException. The same holds for the other four getters.
    return loading;
  }

  public abstract void setEmpty(@Nullable Boolean value);

  @Nullable
  public Boolean getEmpty() {
    return empty;
  }

  public abstract void setError(@Nullable Boolean value);

  @Nullable
  public Boolean getError() {
    return error;
  }

  public abstract void setSelected(@Nullable Boolean value);

  @Nullable
  public Boolean getSelected() {
    return selected;
  }

  public abstract void setRefreshing(@Nullable Boolean value);

  @Nullable
  public Boolean getRefreshing() {
    return refreshing;
  }

  @NonNull
  public static ActivityTorroVexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTorroVexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTorroVexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id here is activity_in_my_pouch, not a layout named after this class; the other
    // inflate overload and the bind overload use the same id.
    return (ActivityTorroVexBinding)inflateInternal(inflater, R.layout.activity_in_my_pouch, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityTorroVexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityTorroVexBinding)inflateInternal(inflater, R.layout.activity_in_my_pouch, null, false, bindingComponent);
  }

  public static ActivityTorroVexBinding bind(@NonNull View view) {
    // The view must be the root of activity_in_my_pouch.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTorroVexBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityTorroVexBinding)bind(bindingComponent, view, R.layout.activity_in_my_pouch);
  }
}
