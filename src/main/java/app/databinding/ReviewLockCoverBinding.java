/*
 * Abstract binding for a review lock cover layout, carrying four nullable text variables (lock,
 * sub and detail messages and a button label) and an int review count. Each variable has a getter
 * over its field and an abstract setter for a subclass to implement. Instances are created through
 * the inflate overloads or bind, which all resolve through the base ViewDataBinding with this
 * layout's resource id, filling in DataBindingUtil's default component when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import kr.co.dralero.valrazo.presentation.R;

public abstract class ReviewLockCoverBinding extends androidx.databinding.ViewDataBinding {

  @androidx.databinding.Bindable
  public String mButtonLabel;

  @androidx.databinding.Bindable
  public String mDetailMessage;

  @androidx.databinding.Bindable
  public String mLockMessage;

  /**
   * A primitive int reads 0 rather than null until it is set, while the four text variables start
   * as null.
   */
  @androidx.databinding.Bindable
  public int mReviewCount;

  @androidx.databinding.Bindable
  public String mSubMessage;

  public ReviewLockCoverBinding(Object bindingComponent, View root, int localFieldCount) {
    // localFieldCount is how many observable fields the subclass tracks; the base receives it
    // unchanged.
    super(bindingComponent, root, localFieldCount);
  }

  @NonNull
  public static ReviewLockCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewLockCoverBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewLockCoverBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Inflates into root when attachToRoot is true; otherwise root only supplies layout params.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_review_lock_cover, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReviewLockCoverBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflated with no parent and left unattached.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_review_lock_cover, null, false, component);
  }

  public static ReviewLockCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewLockCoverBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
    // The binding found for this layout id is cast to this type.
    return (ReviewLockCoverBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.layout_review_lock_cover);
  }

  @androidx.annotation.Nullable
  public String getLockMessage() {
    // Getters return the fields as stored; the text ones are null until assigned.
    return mLockMessage;
  }

  @androidx.annotation.Nullable
  public String getSubMessage() {
    return mSubMessage;
  }

  @androidx.annotation.Nullable
  public String getDetailMessage() {
    return mDetailMessage;
  }

  @androidx.annotation.Nullable
  public String getButtonLabel() {
    return mButtonLabel;
  }

  public int getReviewCount() {
    return mReviewCount;
  }

  /**
   * Takes a primitive, so a review count can never be set to null.
   */
  public abstract void setReviewCount(int reviewCount);

  public abstract void setLockMessage(@androidx.annotation.Nullable String lockMessage);

  public abstract void setButtonLabel(@androidx.annotation.Nullable String buttonLabel);

  public abstract void setSubMessage(@androidx.annotation.Nullable String subMessage);

  public abstract void setDetailMessage(@androidx.annotation.Nullable String detailMessage);
}
