/*
 * Exposes the three views of item_category_third: a Space, a TextView and a LinearLayout. The
 * layout has no bindable variables, so callers fill the views in directly. Instances come from the
 * inflate overloads, which inflate the layout, or from bind, which wraps a view already inflated
 * from it. Shorter overloads pass DataBindingUtil's default component to the longer ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class CategoryThirdBinding extends ViewDataBinding {
 @NonNull
 public final Space extraSpace;

 @NonNull
 public final TextView nameView;

 @NonNull
 public final LinearLayout subListLayout;

 public CategoryThirdBinding(Object _bindingComponent, View _root, int _localFieldCount,
     Space extraSpace, TextView nameTextView, LinearLayout subListLayout) {
  super(_bindingComponent, _root, _localFieldCount);
  // Constructor argument names differ from the field names: nameTextView is stored as nameView,
  // while extraSpace and subListLayout keep their names.
  this.extraSpace = extraSpace;
  this.nameView = nameTextView;
  this.subListLayout = subListLayout;
 }

 @NonNull
 public static CategoryThirdBinding inflate(@NonNull LayoutInflater inflater) {
  // Goes through the two-argument overload, so the view is built with no parent and is not
  // attached.
  return inflate(inflater, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 public static CategoryThirdBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot) {
  return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 @Deprecated
 public static CategoryThirdBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
  return ViewDataBinding.inflateInternal(inflater, R.layout.item_category_third, root, attachToRoot, component);
 }

 @NonNull
 @Deprecated
 public static CategoryThirdBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable Object component) {
  return ViewDataBinding.inflateInternal(inflater, R.layout.item_category_third, null, false, component);
 }

 public static CategoryThirdBinding bind(@NonNull View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
 }

 @Deprecated
 public static CategoryThirdBinding bind(@NonNull View view, @Nullable Object component) {
  return (CategoryThirdBinding)ViewDataBinding.bind(component, view, R.layout.item_category_third);
 }
}
