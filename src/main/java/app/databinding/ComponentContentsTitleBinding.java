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

import i.p0_2;
import kr.co.dralero.valrazo.presentation.R2;
import kr.co.dralero.valrazo.presentation.view.IconDecoration;

public abstract class ComponentContentsTitleBinding extends ViewDataBinding {

  /**
   * Writing one of these fields directly runs no code. Go through the matching setter so the
   * subclass sees the change.
   */
  @Bindable
  public String title;

  @Bindable
  public String subTitle;

  @Bindable
  public Drawable iconDrawable;

  @Bindable
  public Drawable rightIconDrawable;

  /**
   * iconSize and rightIconSize start at 0 and clickable at false until their setters run.
   * Reference fields start null.
   */
  @Bindable
  public int iconSize;

  @Bindable
  public int rightIconSize;

  @Bindable
  public boolean clickable;

  @Bindable
  public View.OnClickListener clickListener;

  @Bindable
  public View.OnClickListener rightIconClickListener;

  @Bindable
  public IconDecoration decoration;

  @NonNull
  public final Guideline titleBottomGuideline;

  @NonNull
  public final Guideline titleTopGuideline;

  @NonNull
  public final ImageView clickableRightIconView;

  @NonNull
  public final ImageView rightIconView;

  @NonNull
  public final TextView subTitleView;

  @NonNull
  public final TextView titleView;

  /**
   * The views come in same-type pairs: two Guidelines, two ImageViews and two TextViews. Swapping
   * arguments within a pair still compiles and wires each name to the other view.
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

  /**
   * Same as the three-argument inflate with a null root and attachToRoot false, but with the
   * component passed explicitly.
   */
  @Deprecated
  @NonNull
  public static ComponentContentsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @p0_2 Object component) {
    return (ComponentContentsTitleBinding)ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.component_contents_title, null, false, component);
  }

  public static ComponentContentsTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentContentsTitleBinding bind(@NonNull View view, @p0_2 Object component) {
    return (ComponentContentsTitleBinding)ViewDataBinding.bind(component, view, R2.LayoutIds.component_contents_title);
  }

  @NonNull
  public static ComponentContentsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentContentsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @p0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentContentsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @p0_2 ViewGroup root, boolean attachToRoot, @p0_2 Object component) {
    return (ComponentContentsTitleBinding)ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.component_contents_title, root, attachToRoot, component);
  }

  public abstract void setIconDrawable(@p0_2 Drawable iconDrawable);

  @p0_2
  public Drawable getRightIconDrawable() {
    return rightIconDrawable;
  }

  public abstract void setDecoration(@p0_2 IconDecoration decoration);

  @p0_2
  public IconDecoration getDecoration() {
    return decoration;
  }

  public abstract void setRightIconClickListener(
      @p0_2 View.OnClickListener rightIconClickListener);

  @p0_2
  public View.OnClickListener getRightIconClickListener() {
    return rightIconClickListener;
  }

  public abstract void setRightIconDrawable(@p0_2 Drawable rightIconDrawable);

  @p0_2
  public Drawable getIconDrawable() {
    return iconDrawable;
  }

  public abstract void setIconSize(int iconSize);

  public int getIconSize() {
    return iconSize;
  }

  public abstract void setTitle(@p0_2 String title);

  @p0_2
  public String getTitle() {
    return title;
  }

  public abstract void setSubTitle(@p0_2 String subTitle);

  @p0_2
  public String getSubTitle() {
    return subTitle;
  }

  public abstract void setClickListener(@p0_2 View.OnClickListener clickListener);

  @p0_2
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setClickable(boolean clickable);

  /**
   * ViewDataBinding is not a View, so this reads only the stored flag. It says nothing about any
   * view's clickable state.
   */
  public boolean isClickable() {
    return clickable;
  }

  public abstract void setRightIconSize(int rightIconSize);

  public int getRightIconSize() {
    return rightIconSize;
  }
}
