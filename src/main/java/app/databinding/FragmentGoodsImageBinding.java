/*
 * Gives typed access to the views of the fragment_goods_image layout: a scrollable image area, its
 * containers, and the containers named moreButton and collapseButton. There are no bindable
 * variables, so the class only holds view references fixed at construction. Instances come from
 * the static inflate methods, which build a new hierarchy, or from bind, which wraps an existing
 * one; all of them are keyed by the fragment_goods_image layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class FragmentGoodsImageBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final LinearLayout collapseButton;

  @NonNull
  public final ConstraintLayout goodsImageLayout;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final ScrollView imageScroll;

  @NonNull
  public final LinearLayout moreButton;

  @NonNull
  public final ConstraintLayout moreLayout;

  /**
   * Arguments map to fields by position. The three LinearLayouts and the two ConstraintLayouts
   * share types, so swapping them would compile but bind the wrong view. With no bindable
   * variables here, _localFieldCount is the only extra value the superclass receives besides the
   * root.
   */
  public FragmentGoodsImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout collapseButton, ConstraintLayout goodsImageLayout, LinearLayout imageLayout,
      ScrollView imageScroll, LinearLayout moreButton, ConstraintLayout moreLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapseButton = collapseButton;
    this.goodsImageLayout = goodsImageLayout;
    this.imageLayout = imageLayout;
    this.imageScroll = imageScroll;
    this.moreButton = moreButton;
    this.moreLayout = moreLayout;
  }

  /**
   * Delegates with the default component registered in DataBindingUtil, which may be null.
   */
  @NonNull
  public static FragmentGoodsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Follows the same LayoutInflater rules: root provides layout params, and attachToRoot decides
   * whether the new view is added to it.
   */
  @NonNull
  public static FragmentGoodsImageBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoodsImageBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (FragmentGoodsImageBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, kr.co.dralero.valrazo.presentation.R.layout.fragment_goods_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGoodsImageBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (FragmentGoodsImageBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, kr.co.dralero.valrazo.presentation.R.layout.fragment_goods_image, null, false, component);
  }

  /**
   * For an existing view inflated from fragment_goods_image. The overload below casts the result
   * to this type.
   */
  public static FragmentGoodsImageBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoodsImageBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
    return (FragmentGoodsImageBinding)androidx.databinding.ViewDataBinding.bind(component, view, kr.co.dralero.valrazo.presentation.R.layout.fragment_goods_image);
  }
}
