/*
 * Binds item_sample_goods_list to one SampleGoods and one SampleGoods.Category, and exposes a
 * MaxLineFlowLayout, an ImageView and two TextViews. The views are public, but the two bindable
 * fields are protected. Code outside this package and its subclasses therefore reaches those
 * fields only through setGoods, setCategory and the getters. The setters are abstract and
 * implemented by a concrete subclass. Instances come from the inflate overloads or from bind on a
 * view of that layout, with the shorter overloads supplying DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.sample.model.SampleGoods;
import kr.co.dralero.valrazo.presentation.view.MaxLineFlowLayout;

public abstract class SampleGoodsListBinding extends ViewDataBinding {
 @NonNull
 public final MaxLineFlowLayout categoryFlow;

 @NonNull
 public final ImageView goodsImage;

 @NonNull
 public final TextView goodsName;

 @Bindable
 protected SampleGoods goods;

 @NonNull
 public final TextView goodsDelivery;

 /**
  * Held apart from goods and set through its own setter, so the two values can change
  * independently.
  */
 @Bindable
 protected SampleGoods.Category category;

 public SampleGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
     MaxLineFlowLayout flowCategory, ImageView ivSampleGoods, TextView tvSampleGoods,
     TextView tvSampleGoodsDelivery) {
  super(_bindingComponent, _root, _localFieldCount);
  // The fields rename the parameters: flowCategory becomes categoryFlow, ivSampleGoods becomes
  // goodsImage, tvSampleGoods becomes goodsName and tvSampleGoodsDelivery becomes goodsDelivery.
  this.categoryFlow = flowCategory;
  this.goodsImage = ivSampleGoods;
  this.goodsName = tvSampleGoods;
  this.goodsDelivery = tvSampleGoodsDelivery;
 }

 public abstract void setGoods(@Nullable SampleGoods goods);

 @Nullable
 public SampleGoods getGoods() {
  return this.goods;
 }

 public abstract void setCategory(@Nullable SampleGoods.Category category);

 @Nullable
 public SampleGoods.Category getCategory() {
  return this.category;
 }

 @NonNull
 public static SampleGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 public static SampleGoodsListBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot) {
  return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 @Deprecated
 public static SampleGoodsListBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
  return ViewDataBinding.inflateInternal(inflater, R.layout.item_sample_goods_list, root, attachToRoot, component);
 }

 @NonNull
 @Deprecated
 public static SampleGoodsListBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable Object component) {
  // There is no parent and nothing is attached, so the caller must add the returned root to a
  // container.
  return ViewDataBinding.inflateInternal(inflater, R.layout.item_sample_goods_list, null, false, component);
 }

 public static SampleGoodsListBinding bind(@NonNull View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
 }

 @Deprecated
 public static SampleGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
  return (SampleGoodsListBinding)ViewDataBinding.bind(component, view, R.layout.item_sample_goods_list);
 }
}
