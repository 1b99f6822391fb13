/*
 * Binds item_pigment_category to one PigmentViewType, held in the bindable category property, and
 * exposes its two TextViews, countView and titleView. setCategory is abstract and implemented by a
 * concrete subclass, and getCategory returns the field, which is null until set. Instances come
 * from inflate, which builds the layout, or from bind, which wraps an existing view. Shorter
 * overloads pass DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

import pigment.category.PigmentViewType;

public abstract class PigmentCategoryBinding extends ViewDataBinding {
 @Bindable
 public PigmentViewType category;

 @NonNull
 public final TextView countView;

 @NonNull
 public final TextView titleView;

 public PigmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
     TextView tvCount, TextView tvTitle) {
  super(_bindingComponent, _root, _localFieldCount);
  // tvCount and tvTitle are stored as countView and titleView in that order. Swapping the two
  // TextView arguments would compile and cross the fields.
  this.countView = tvCount;
  this.titleView = tvTitle;
 }

 public abstract void setCategory(@Nullable PigmentViewType category);

 @Nullable
 public PigmentViewType getCategory() {
  return this.category;
 }

 @NonNull
 public static PigmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 public static PigmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot) {
  return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 @Deprecated
 public static PigmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
  return ViewDataBinding.inflateInternal(inflater, R.layout.item_pigment_category, root, attachToRoot, component);
 }

 @NonNull
 @Deprecated
 public static PigmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable Object component) {
  // With a null parent and attachToRoot false, the returned root is detached, and its layout_
  // attributes are not resolved until it is added to a parent.
  return ViewDataBinding.inflateInternal(inflater, R.layout.item_pigment_category, null, false, component);
 }

 public static PigmentCategoryBinding bind(@NonNull View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
 }

 @Deprecated
 public static PigmentCategoryBinding bind(@NonNull View view, @Nullable Object component) {
  return (PigmentCategoryBinding)ViewDataBinding.bind(component, view, R.layout.item_pigment_category);
 }
}
