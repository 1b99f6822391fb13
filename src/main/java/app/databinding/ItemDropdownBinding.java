/*
 * Binds the item_dropdown layout, exposing a check ImageView, a ConstraintLayout container and a
 * label TextView. It has no bindable variables, so callers fill the views directly. The
 * one-argument bindLayout and the component-free inflateLayout overloads add
 * DataBindingUtil.getDefaultComponent(). They forward to the deprecated overloads, which call
 * ViewDataBinding with R.layout.item_dropdown.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class ItemDropdownBinding extends ViewDataBinding {

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView labelText;

  /**
   * The parameter named text is stored as labelText. Order matters: check image first, container
   * second, text last.
   */
  public ItemDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView checkImage, ConstraintLayout container, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkImage = checkImage;
    this.container = container;
    this.labelText = text;
  }

  public static ItemDropdownBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDropdownBinding bindLayout(@NonNull View view,
                                               @Nullable Object component) {
    // The cast relies on the view having been inflated from item_dropdown.
    return (ItemDropdownBinding) ViewDataBinding.bind(component, view, R.layout.item_dropdown);
  }

  @NonNull
  public static ItemDropdownBinding inflateLayout(
      @NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDropdownBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach flag and only adds the default component.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDropdownBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_dropdown, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDropdownBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false, so the returned
    // binding's root view has no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_dropdown, null, false, component);
  }
}
