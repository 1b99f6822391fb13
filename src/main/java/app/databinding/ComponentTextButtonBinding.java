/*
 * Binds the text button component layout and carries two bindable variables, a label and an icon,
 * instead of view references. The getters read the public fields directly, while writes go through
 * abstract setters supplied by the concrete binding instance. Every static bind and inflate
 * overload resolves to R.layout.component_text_button_1, fills in
 * DataBindingUtil.getDefaultComponent() when no component is passed, and casts the library result
 * to this type.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class ComponentTextButtonBinding extends ViewDataBinding {

  // variables
  @Bindable
  public CharSequence text;
  /**
   * Like text above, icon starts as null, so both getters return null until a value is stored.
   */
  @Bindable
  public Drawable icon;

  /**
   * With no view fields to store, the constructor only forwards its three arguments to
   * ViewDataBinding.
   */
  public ComponentTextButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  //getters
  @Nullable
  public Drawable getIcon() {
    return icon;
  }
  @Nullable
  public CharSequence getText() {
    return text;
  }
  //setters
  public abstract void setIcon(@Nullable Drawable icon);
  /**
   * Abstract like setIcon, so a call dispatches to the concrete subtype created by bind or
   * inflate; the getters never call these setters, and null is accepted for either value.
   */
  public abstract void setText(@Nullable CharSequence text);
  public static ComponentTextButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ComponentTextButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the library hands back a binding of another type for
    // this view.
    return (ComponentTextButtonBinding)ViewDataBinding.bind(component, view, R.layout.component_text_button_1);
  }
  @NonNull
  public static ComponentTextButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ComponentTextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout parameters; true also adds the
    // inflated views to the root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ComponentTextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ComponentTextButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_text_button_1, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static ComponentTextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated hierarchy detached, so the caller
    // must add getRoot() to a container itself.
    return (ComponentTextButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_text_button_1, null, false, component);
  }
}
