/*
 * Gives typed access to the views of the component_dropdown layout. It has no bindable variables,
 * so it carries no setters and only hands out view references. inflate creates the tree from that
 * layout and bind wraps an existing one. The overloads without a component argument forward with
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public abstract class ComponentDropdownBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayout containerDropdown;

  @NonNull
  public final TextView extraMessage;

  @NonNull
  public final TextView hint;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  public ComponentDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImage, LinearLayout containerDropdown, TextView extraMessage, TextView hint,
      View line, TextView title) {
    // Passes the component, root and local field count straight to ViewDataBinding. Each view
    // reference is then stored once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.containerDropdown = containerDropdown;
    this.extraMessage = extraMessage;
    this.hint = hint;
    this.line = line;
    this.title = title;
  }

  @NonNull
  public static ComponentDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component, then inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned binding's root is detached and has
    // no parent-derived layout params until the caller places it.
    return ViewDataBinding.<ComponentDropdownBinding>inflateInternal(inflater, R.layout.component_dropdown, null, false, component);
  }

  @NonNull
  public static ComponentDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same layout; a non-null root supplies layout params, and when attachToRoot is true the tree
    // is also added to root.
    return ViewDataBinding.<ComponentDropdownBinding>inflateInternal(inflater, R.layout.component_dropdown, root, attachToRoot, component);
  }

  public static ComponentDropdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentDropdownBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding for component_dropdown to this type, so the view passed in should
    // come from that layout.
    return (ComponentDropdownBinding) ViewDataBinding.bind(component, view, R.layout.component_dropdown);
  }
}
