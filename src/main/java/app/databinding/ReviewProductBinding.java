/*
 * Abstract binding for the layout_review_product_a layout that exposes three bindable strings,
 * title, subtitle and review count, and no view fields. The setters are abstract and implemented
 * by a concrete subclass, which decides how each value updates the layout; the getters return the
 * stored fields. The static helpers inflate or bind that layout with the default component from
 * DataBindingUtil or a given one, and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class ReviewProductBinding extends ViewDataBinding {

  @Bindable
  public String mTitle;

  @Bindable
  public String mSubtitle;

  @Bindable
  public String mReviewCount;

  /**
   * Passes the observable slot count straight to ViewDataBinding; no views are stored here.
   */
  public ReviewProductBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  /**
   * The review count is held as a String, so any number formatting happens before this setter is
   * called.
   */
  public abstract void setReviewCount(@Nullable String reviewCount);

  @Nullable
  public String getReviewCount() {
    return mReviewCount;
  }

  @NonNull
  public static ReviewProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return (ReviewProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_review_product_a, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ReviewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ReviewProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_review_product_a, null, false, bindingComponent);
  }

  public static ReviewProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewProductBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ReviewProductBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_review_product_a);
  }
}
