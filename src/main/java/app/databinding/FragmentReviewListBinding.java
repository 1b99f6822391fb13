/*
 * Binds the fragment_review_list layout to a review score and a review count, and exposes a frame
 * layout plus an included review-content section. Values go in through abstract setters that a
 * subclass implements and come back through getters that return the stored fields; views are fixed
 * at construction. Inflate and bind both route to ViewDataBinding with the fragment_review_list
 * layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class FragmentReviewListBinding extends androidx.databinding.ViewDataBinding {

  /**
   * These fields are primitives, so before any setter runs the getters return 0.0 and 0 rather
   * than null.
   */
  @androidx.databinding.Bindable
  public double mReviewScore;

  @androidx.databinding.Bindable
  public int mReviewCount;

  @NonNull
  public final FrameLayout adProductInformation;

  /**
   * An included layout exposed as its own binding object, so its child views are reached through
   * this field.
   */
  @NonNull
  public final ProductInformationReviewContentBinding reviewContainer;

  /**
   * The two views have different types, so swapping their order would fail to compile instead of
   * binding the wrong view.
   */
  public FragmentReviewListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adProductInformation, ProductInformationReviewContentBinding reviewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adProductInformation = adProductInformation;
    this.reviewContainer = reviewContainer;
  }

  /**
   * Takes a primitive double, so null cannot be passed; the body comes from a concrete subclass.
   */
  public abstract void setReviewScore(double reviewScore);

  public double getReviewScore() {
    return mReviewScore;
  }

  public abstract void setReviewCount(int reviewCount);

  public int getReviewCount() {
    return mReviewCount;
  }

  /**
   * Uses DataBindingUtil's default component, which may be null.
   */
  @NonNull
  public static FragmentReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (FragmentReviewListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, kr.co.dralero.valrazo.presentation.R.layout.fragment_review_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (FragmentReviewListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, kr.co.dralero.valrazo.presentation.R.layout.fragment_review_list, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_review_list view. The layout id passed below selects this
   * binding type.
   */
  public static FragmentReviewListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReviewListBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
    return (FragmentReviewListBinding)androidx.databinding.ViewDataBinding.bind(component, view, kr.co.dralero.valrazo.presentation.R.layout.fragment_review_list);
  }
}
