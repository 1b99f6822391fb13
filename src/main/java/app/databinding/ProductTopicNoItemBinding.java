/*
 * Provides typed access to the two text views of the empty-state layout for a product topic: a
 * count and a title. The factories inflate or bind R.layout.layout_product_topic_no_item through
 * ViewDataBinding and cast the result to this type. The non-deprecated methods supply
 * DataBindingUtil's default component before delegating.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class ProductTopicNoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView noneReviewCount;

  @NonNull
  public final TextView noneReviewTitle;

  /**
   * Stores the count view first, then the title view, so the caller must pass them in that order.
   */
  public ProductTopicNoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNoneReviewCount, TextView tvNoneReviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noneReviewCount = tvNoneReviewCount;
    this.noneReviewTitle = tvNoneReviewTitle;
  }

  @NonNull
  public static ProductTopicNoItemBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches binding.getRoot() itself.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductTopicNoItemBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be non-null.
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ProductTopicNoItemBinding bindView(@NonNull View view) {
    // The view must be the root of an inflated layout_product_topic_no_item.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated. Use {@link #inflateView(LayoutInflater)} instead.
   *
   * @param bindingComponent the global binding component
   * @see androidx.databinding.DataBindingUtil#setDefaultComponent(androidx.databinding.DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ProductTopicNoItemBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and false attach flag give a detached root.
    return (ProductTopicNoItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_product_topic_no_item, null, false, bindingComponent
    );
  }

  /**
   * This method is deprecated. Use {@link #inflateViewAttached(LayoutInflater, ViewGroup, boolean)} instead.
   *
   * @param bindingComponent the global binding component
   * @see androidx.databinding.DataBindingUtil#setDefaultComponent(androidx.databinding.DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ProductTopicNoItemBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Passes the parent and attach flag straight through to inflation.
    return (ProductTopicNoItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_product_topic_no_item, root,
        attachToRoot, bindingComponent);
  }

  /**
   * This method is deprecated. Use {@link #bindView(View)} instead.
   *
   * @param bindingComponent the global binding component
   * @see androidx.databinding.DataBindingUtil#setDefaultComponent(androidx.databinding.DataBindingComponent)
   */
  @Deprecated
  public static ProductTopicNoItemBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on this layout id being registered to this binding type.
    return (ProductTopicNoItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_product_topic_no_item);
  }
}
