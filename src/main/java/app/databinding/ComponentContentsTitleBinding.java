/*
 * Gives typed access to the views of the component_contents_title layout and to the values that
 * layout binds. The views are a title and a subtitle text view, two right-side image views and two
 * guidelines. The bound values are texts, two icon drawables and their sizes, a clickable flag,
 * two click listeners and an icon decoration. An instance comes from the static inflate or bind
 * methods, which hand the layout id to ViewDataBinding and cast the result. Values go in through
 * the abstract setters, whose bodies a concrete subclass supplies, and come back through getters
 * that return the stored field.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.IconDecoration;

public abstract class ComponentContentsTitleBinding extends ViewDataBinding {

  @Bindable
  public String title;

  @Bindable
  protected String subTitle;

  @Bindable
  public Drawable iconDrawable;

  @Bindable
  protected Drawable rightIconDrawable;

  /**
   * An int field, so it reads 0 until setIconSize runs; the same holds for rightIconSize.
   */
  @Bindable
  public int iconSize;

  @Bindable
  public int rightIconSize;

  /**
   * False until setClickable runs. isClickable returns this field, not the clickable state of any
   * view.
   */
  @Bindable
  public boolean clickable;

  /**
   * Kept apart from rightIconClickListener, so the whole component and the right icon can each
   * carry their own handler, or none (null).
   */
  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  public View.OnClickListener rightIconClickListener;

  @Bindable
  protected IconDecoration decoration;

  @NonNull
  public final Guideline titleBottomGuideline;

  @NonNull
  public final Guideline titleTopGuideline;

  /**
   * clickableRightIconView and rightIconView are two distinct image views; which one shows a given
   * drawable is decided by the setter bodies, not here.
   */
  @NonNull
  public final ImageView clickableRightIconView;

  @NonNull
  public final ImageView rightIconView;

  @NonNull
  public final TextView subTitleView;

  @NonNull
  public final TextView titleView;

  /**
   * Each view reference is stored once in a final field, so the binding keeps the views it was
   * built with for its whole life. The base constructor receives the binding component, the root
   * view and the local field count.
   */
  public ComponentContentsTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline titleBottomGuideline, Guideline titleTopGuideline,
      ImageView clickableRightIconView, ImageView rightIconView, TextView subTitleView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBottomGuideline = titleBottomGuideline;
    this.titleTopGuideline = titleTopGuideline;
    this.clickableRightIconView = clickableRightIconView;
    this.rightIconView = rightIconView;
    this.subTitleView = subTitleView;
    this.titleView = titleView;
  }

  @Deprecated
  @NonNull
  public static ComponentContentsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. The returned root is therefore detached, and
    // its root layout attributes get no LayoutParams from a parent.
    return (ComponentContentsTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_contents_title, null, false, component);
  }

  public static ComponentContentsTitleBinding bind(@NonNull View view) {
    // Uses whatever component DataBindingUtil holds as its default, which is null when none has
    // been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentContentsTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentContentsTitleBinding)ViewDataBinding.bind(component, view, R.layout.component_contents_title);
  }

  @NonNull
  public static ComponentContentsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // getDefaultComponent is typed as a binding component, not a ViewGroup, so this call resolves
    // to the deprecated inflate(LayoutInflater, Object) overload. The root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentContentsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, the layout's root attributes are resolved against it. With
    // attachToRoot true, the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentContentsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ComponentContentsTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_contents_title, root, attachToRoot, component);
  }

  /**
   * Abstract: the concrete subclass decides how the drawable reaches the views. Assigning the
   * public iconDrawable field directly runs none of that body.
   */
  public abstract void setIconDrawable(@Nullable Drawable iconDrawable);

  @Nullable
  public Drawable getRightIconDrawable() {
    return rightIconDrawable;
  }

  public abstract void setDecoration(@Nullable IconDecoration decoration);

  @Nullable
  public IconDecoration getDecoration() {
    return decoration;
  }

  public abstract void setRightIconClickListener(
      @Nullable View.OnClickListener rightIconClickListener);

  @Nullable
  public View.OnClickListener getRightIconClickListener() {
    return rightIconClickListener;
  }

  public abstract void setRightIconDrawable(@Nullable Drawable rightIconDrawable);

  @Nullable
  public Drawable getIconDrawable() {
    return iconDrawable;
  }

  public abstract void setIconSize(int iconSize);

  public int getIconSize() {
    return iconSize;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setSubTitle(@Nullable String subTitle);

  @Nullable
  public String getSubTitle() {
    return subTitle;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setClickable(boolean clickable);

  public boolean isClickable() {
    return clickable;
  }

  public abstract void setRightIconSize(int rightIconSize);

  public int getRightIconSize() {
    return rightIconSize;
  }
}
