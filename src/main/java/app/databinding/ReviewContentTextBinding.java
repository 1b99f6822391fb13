/*
 * Gives typed access to the icon ImageView and text TextView of layout_review_content_text, and
 * declares three bindable values: an icon, a review count and a review text. Getters return the
 * stored fields, while the setters are abstract, so a subclass decides how each value reaches the
 * views. Every inflate and bind overload ends in ViewDataBinding with that layout id, using the
 * default component unless one is passed.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public abstract class ReviewContentTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView reviewTextIcon;

  @NonNull
  public final TextView reviewTextTextView;

  @Bindable
  public Drawable icon;

  /**
   * A primitive int, so it reads 0 before any count is set, while the other two values read null.
   */
  @Bindable
  public int reviewCount;

  @Bindable
  public CharSequence reviewText;

  public ReviewContentTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView reviewTextIcon, TextView reviewTextTextView) {
    // Both views are stored once in final fields and never replaced.
    super(_bindingComponent, _root, _localFieldCount);
    this.reviewTextIcon = reviewTextIcon;
    this.reviewTextTextView = reviewTextTextView;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return icon;
  }

  /**
   * Takes a primitive, so a count cannot be passed as null, unlike the icon and text setters.
   */
  public abstract void setReviewCount(int reviewCount);

  public int getReviewCount() {
    return reviewCount;
  }

  public abstract void setReviewText(@Nullable CharSequence reviewText);

  @Nullable
  public CharSequence getReviewText() {
    return reviewText;
  }

  @NonNull
  public static ReviewContentTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewContentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewContentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ReviewContentTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_review_content_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReviewContentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached root, which the caller must attach.
    return (ReviewContentTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_review_content_text, null, false, component);
  }

  public static ReviewContentTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewContentTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_review_content_text for the cast to succeed.
    return (ReviewContentTextBinding)bind(component, view, R.layout.layout_review_content_text);
  }
}
