/*
 * Gives typed access to the single AdProductRecommendView of the fragment_recommend_review_banner
 * layout. It has no bindable variables, so the binding carries no state beyond that view and the
 * superclass's root. bind wraps a view already built from the layout, while inflate builds it
 * first. The overloads without a component fill in DataBindingUtil's default component and defer
 * to the overloads that take one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.product.view.AdProductRecommendView;

public abstract class RecommendReviewBannerBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final AdProductRecommendView productRecommendView;

  /**
   * The one view argument becomes productRecommendView, and _localFieldCount goes to the
   * superclass unchanged.
   */
  public RecommendReviewBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdProductRecommendView productRecommendContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productRecommendView = productRecommendContainer;
  }

  public static RecommendReviewBannerBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecommendReviewBannerBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast holds only when the binding found for the view is of this class, which means the
    // view came from fragment_recommend_review_banner.
    return (RecommendReviewBannerBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.fragment_recommend_review_banner);
  }

  @NonNull
  public static RecommendReviewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null root and false, so the returned view is detached until the caller adds it
    // to a parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecommendReviewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the view is added to root. If it is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecommendReviewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (RecommendReviewBannerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recommend_review_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecommendReviewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (RecommendReviewBannerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recommend_review_banner, null, false, component);
  }
}
