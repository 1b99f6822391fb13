/*
 * Binds the R.layout.component_list_menu_48 row, whose only exposed view is the icon image view.
 * It also holds three bindable variables: an icon drawable, a text and a checked flag. Each
 * variable has an abstract setter for a subclass to implement and a getter that returns the stored
 * field. Instances come from the inflate overloads, which default the binding component, or from
 * bind on an existing root.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class ComponentListMenu48Binding extends ViewDataBinding {

  // views
  @NonNull
  public final ImageView iconView;

  // variables
  @Bindable
  public Drawable icon;
  /**
   * These variable fields are public, so writing one directly skips its abstract setter. Any view
   * update that setter performs then does not happen; setText should be used instead of assigning
   * text.
   */
  @Bindable
  public CharSequence text;
  @Bindable
  public boolean checked;

  /**
   * Only the icon view is exposed; other views in the row are reachable only through the root.
   */
  public ComponentListMenu48Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = ivIcon;
  }

  public abstract void setIcon(@Nullable Drawable value);

  @Nullable
  public Drawable getIcon() {
    return icon;
  }

  public abstract void setText(@Nullable CharSequence value);

  @Nullable
  public CharSequence getText() {
    return text;
  }

  /**
   * Takes a primitive, so unlike the other two variables it cannot be null; the field starts as
   * false until something stores a value.
   */
  public abstract void setChecked(boolean value);

  /**
   * Named isChecked rather than getChecked because the bean convention uses the is prefix for
   * primitive boolean properties.
   */
  public boolean isChecked() {
    return checked;
  }

  @NonNull
  public static ComponentListMenu48Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentListMenu48Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentListMenu48Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // All inflate and bind paths use component_list_menu_48, so the layout id is changed in all
    // three calls together.
    return (ComponentListMenu48Binding)inflateInternal(inflater, R.layout.component_list_menu_48, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ComponentListMenu48Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ComponentListMenu48Binding)inflateInternal(inflater, R.layout.component_list_menu_48, null, false, bindingComponent);
  }

  public static ComponentListMenu48Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentListMenu48Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ComponentListMenu48Binding)bind(bindingComponent, view, R.layout.component_list_menu_48);
  }
}
