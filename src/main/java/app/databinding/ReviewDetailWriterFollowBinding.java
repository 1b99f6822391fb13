/*
 * Gives typed access to the writer-follow layout: one follow ImageView plus seven @Bindable
 * values, namely writer name, user id, three labels, a highlighted flag and a followed flag. Each
 * getter returns its public field. The setters are abstract, so whatever stores a value and
 * triggers a rebind lies in a subclass. The static inflate and bind factories resolve
 * R.layout.layout_review_writer_follow, and the shorter overloads fill in DataBindingUtil's
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class ReviewDetailWriterFollowBinding extends ViewDataBinding {

  @NonNull
  public final ImageView writerFollowButton;

  /**
   * These fields are public and start as null or false, so each getter returns that default until
   * a value is stored.
   */
  @Bindable
  public String mWriterName;

  @Bindable
  public String mUserId;

  @Bindable
  public CharSequence mFollowLabel;

  @Bindable
  public CharSequence mFollowedLabel;

  @Bindable
  public CharSequence mUnfollowLabel;

  @Bindable
  public boolean mHighlighted;

  @Bindable
  public boolean mFollowed;

  /**
   * The button reference is fixed at construction; the local field count goes to the base class
   * unchanged.
   */
  public ReviewDetailWriterFollowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView writerFollowButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.writerFollowButton = writerFollowButton;
  }

  @androidx.annotation.Nullable
  public String getUserId() {
    return mUserId;
  }

  /**
   * Only a subclass implements the setter; getUserId reads the field and has no side effect.
   */
  public abstract void setUserId(@androidx.annotation.Nullable String userId);

  public boolean isFollowed() {
    return mFollowed;
  }

  /**
   * Declared abstract like every setter here, so a concrete subclass must supply all seven.
   */
  public abstract void setFollowed(boolean followed);

  public boolean isHighlighted() {
    return mHighlighted;
  }

  public abstract void setHighlighted(boolean highlighted);

  @androidx.annotation.Nullable
  public CharSequence getFollowLabel() {
    return mFollowLabel;
  }

  /**
   * The follow, unfollow and followed labels are separate values. A caller must set each one it
   * wants shown, since nothing here derives one from another.
   */
  public abstract void setFollowLabel(@androidx.annotation.Nullable CharSequence followLabel);

  @androidx.annotation.Nullable
  public CharSequence getUnfollowLabel() {
    return mUnfollowLabel;
  }

  public abstract void setUnfollowLabel(@androidx.annotation.Nullable CharSequence unfollowLabel);

  @androidx.annotation.Nullable
  public CharSequence getFollowedLabel() {
    return mFollowedLabel;
  }

  public abstract void setFollowedLabel(@androidx.annotation.Nullable CharSequence followedLabel);

  @androidx.annotation.Nullable
  public String getWriterName() {
    return mWriterName;
  }

  public abstract void setWriterName(@androidx.annotation.Nullable String writerName);

  @NonNull
  public static ReviewDetailWriterFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewDetailWriterFollowBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // A null parent with attachToParent false inflates the layout standalone; the caller must add
    // the root view to a hierarchy itself.
    return (ReviewDetailWriterFollowBinding) inflateInternal(inflater, R.layout.layout_review_writer_follow, null, false, _bindingComponent);
   }

  @NonNull
  public static ReviewDetailWriterFollowBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewDetailWriterFollowBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object _bindingComponent) {
    // When attachToParent is true, inflateInternal attaches the inflated root to parent.
    return (ReviewDetailWriterFollowBinding) inflateInternal(inflater, R.layout.layout_review_writer_follow, parent, attachToParent, _bindingComponent);
   }

  public static ReviewDetailWriterFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewDetailWriterFollowBinding bind(@NonNull View view,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // The cast holds only when the binding returned for R.layout.layout_review_writer_follow is a
    // ReviewDetailWriterFollowBinding.
    return (ReviewDetailWriterFollowBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.layout_review_writer_follow);
 }
}
