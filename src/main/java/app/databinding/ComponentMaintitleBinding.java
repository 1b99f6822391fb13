/*
 * Wraps the view tree of R.layout.component_maintitle_l_48 and carries two bindable values, a
 * title and an icon. Instances come from inflate, which builds the tree, or from bind, which wraps
 * a tree that already exists. Every overload ends in ViewDataBinding with the same layout id and a
 * component that defaults to DataBindingUtil.getDefaultComponent(). Values go in through the
 * abstract setters, and the getters read the fields back.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;

import kr.co.dralero.valrazo.presentation.R;

public abstract class ComponentMaintitleBinding extends ViewDataBinding {

  /**
   * Null until something stores a title. The field is public, so assigning it directly does not go
   * through setTitle.
   */
  @Bindable
  public CharSequence mTitle;

  @Bindable
  public Drawable mIcon;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, which sizes its tracking of
   * observable fields from it.
   */
  public ComponentMaintitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable CharSequence title);

  @Nullable
  public CharSequence getTitle() {
    return mTitle;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  @NonNull
  public static ComponentMaintitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentMaintitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentMaintitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentMaintitleBinding>inflateInternal(inflater, R.layout.component_maintitle_l_48, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ComponentMaintitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the tree is returned detached and the caller must
    // add it to a parent.
    return ViewDataBinding.<ComponentMaintitleBinding>inflateInternal(inflater, R.layout.component_maintitle_l_48, null, false, component);
  }

  public static ComponentMaintitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentMaintitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root inflated from component_maintitle_l_48.
    return (ComponentMaintitleBinding)bind(component, view, R.layout.component_maintitle_l_48);
  }
}
