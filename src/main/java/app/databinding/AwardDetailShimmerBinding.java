/*
 * Gives typed access to the ShimmerFrameLayout in item_award_detail_shimmer_a, a layout with no
 * bindable variables, so an instance exposes only that view and the root. The inflate and bind
 * overloads form chains in which each shorter one supplies DataBindingUtil's default component and
 * delegates. The chains end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import kr.co.dralero.valrazo.presentation.R;

public abstract class AwardDetailShimmerBinding extends ViewDataBinding {
 @NonNull
 public final ShimmerFrameLayout shimmerLayout;

 public AwardDetailShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
     ShimmerFrameLayout layoutShimmer) {
  super(_bindingComponent, _root, _localFieldCount);
  // Stores the constructor argument layoutShimmer. The field is final, so it refers to the same
  // view for the life of the binding.
  this.shimmerLayout = layoutShimmer;
 }

 @NonNull
 public static AwardDetailShimmerBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 public static AwardDetailShimmerBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot) {
  return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 @Deprecated
 public static AwardDetailShimmerBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
  // attachToRoot has an effect only when root is non-null, as with LayoutInflater.
  return ViewDataBinding.inflateInternal(inflater, R.layout.item_award_detail_shimmer_a, root, attachToRoot, component);
 }

 @NonNull
 @Deprecated
 public static AwardDetailShimmerBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable Object component) {
  return ViewDataBinding.inflateInternal(inflater, R.layout.item_award_detail_shimmer_a, null, false, component);
 }

 public static AwardDetailShimmerBinding bind(@NonNull View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
 }

 @Deprecated
 public static AwardDetailShimmerBinding bind(@NonNull View view, @Nullable Object component) {
  return (AwardDetailShimmerBinding)ViewDataBinding.bind(component, view, R.layout.item_award_detail_shimmer_a);
 }
}
