/*
 * Binding base for the component_button_icon_40 layout that holds two bindable drawables, a start
 * icon and an end icon, instead of view references. Reads go through the concrete getters here,
 * which return the stored fields. Writes go through abstract setters that a subclass must
 * implement. The static factories inflate the layout or bind an existing view, passing
 * DataBindingUtil's default component unless one is given.
 */
package app.databinding;

import android.graphics.drawable.Drawable;

public abstract class ComponentButtonIcon40Binding extends androidx.databinding.ViewDataBinding {

  /**
   * This field is public and mutable. Assigning it directly skips setStartIcon, so whatever the
   * subclass setter does to update the view does not run.
   */
  @androidx.databinding.Bindable
  public Drawable mStartIcon;

  @androidx.databinding.Bindable
  public Drawable mEndIcon;

  /**
   * Assigns no icons, so as far as this class goes both fields start null.
   */
  public ComponentButtonIcon40Binding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts null. getStartIcon returns mStartIcon, so it shows the new icon only if the
   * implementation stores it in that field.
   */
  public abstract void setStartIcon(@androidx.annotation.Nullable Drawable startIcon);

  @androidx.annotation.Nullable
  public Drawable getStartIcon() {
    return mStartIcon;
  }

  /**
   * Same contract as setStartIcon, applied to mEndIcon and getEndIcon.
   */
  public abstract void setEndIcon(@androidx.annotation.Nullable Drawable endIcon);

  @androidx.annotation.Nullable
  public Drawable getEndIcon() {
    return mEndIcon;
  }

  @androidx.annotation.NonNull
  public static ComponentButtonIcon40Binding inflateView(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ComponentButtonIcon40Binding inflateViewWithRoot(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ComponentButtonIcon40Binding inflateViewWithComponent(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable java.lang.Object component) {
    return (ComponentButtonIcon40Binding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, kr.co.dralero.valrazo.presentation.R.layout.component_button_icon_40, null, false, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ComponentButtonIcon40Binding inflateViewWithRootAndComponent(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable java.lang.Object component) {
    return (ComponentButtonIcon40Binding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, kr.co.dralero.valrazo.presentation.R.layout.component_button_icon_40, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated button layout instead of creating new views.
   */
  public static ComponentButtonIcon40Binding bindView(@androidx.annotation.NonNull android.view.View view) {
    return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentButtonIcon40Binding bindViewWithComponent(
      @androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
    return (ComponentButtonIcon40Binding) androidx.databinding.ViewDataBinding.bind(component, view, kr.co.dralero.valrazo.presentation.R.layout.component_button_icon_40);
  }
}
