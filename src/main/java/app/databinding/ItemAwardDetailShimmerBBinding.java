/*
 * Wraps a loading placeholder layout whose single referenced view is a ShimmerFrameLayout, which
 * animates a shimmer across its children. There are no bindable variables. Every bind and inflate
 * overload ends in ViewDataBinding with this layout id, using DataBindingUtil's default component
 * unless one is passed.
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

public abstract class ItemAwardDetailShimmerBBinding extends ViewDataBinding {
  /**
   * The animation is controlled by calling the layout's own start and stop methods on this field,
   * since the binding has no variable that drives it.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * layoutShimmer is stored as shimmerLayout and never reassigned.
   */
  public ItemAwardDetailShimmerBBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShimmerFrameLayout layoutShimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerLayout = layoutShimmer;
  }

  /**
   * The view must be the root of this layout for the cast to succeed.
   */
  public static ItemAwardDetailShimmerBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAwardDetailShimmerBBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ItemAwardDetailShimmerBBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.item_award_detail_shimmer_b);
  }

  @NonNull
  public static ItemAwardDetailShimmerBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAwardDetailShimmerBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAwardDetailShimmerBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // A non-null root provides layout parameters; the view is attached to it only when
    // attachToRoot is true.
    return (ItemAwardDetailShimmerBBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_award_detail_shimmer_b, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemAwardDetailShimmerBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent and no attachment, so the caller must add the returned root to a container.
    return (ItemAwardDetailShimmerBBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_award_detail_shimmer_b, null, false, _bindingComponent);
  }
}
