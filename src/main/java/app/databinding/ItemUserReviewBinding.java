/*
 * Binding for the item_user_review layout. Its five view fields are themselves bindings of
 * included layouts, so their views are reached through those nested objects. Ten bindable
 * variables describe the review: author, images, expanded, mine, locked, verified, position,
 * editable, reported and reviewReaction. Each has a getter over its field and an abstract setter.
 * The static inflate and bind overloads map to the item_user_review layout id and use the default
 * binding component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import app.db.entity.UserEntity;
import kr.co.dralero.valrazo.presentation.R;
import app.review2.ReviewImageUrl2;
import review.Review;

import java.util.List;

public abstract class ItemUserReviewBinding extends ViewDataBinding {
  /**
   * The nested bindings are final and set once in the constructor, so each included layout keeps a
   * single binding for the life of this object.
   */
  @NonNull
  public final ReviewBlindCoverBinding blindCoverLayout;

  @NonNull
  public final ReviewContentBinding reviewContentLayout;

  @NonNull
  public final ReviewLockCoverBinding lockCoverLayout;

  @NonNull
  public final ReviewProductBinding productALayout;

  @NonNull
  public final LayoutReviewProductBBinding productBLayout;

  /**
   * All ten variables are public fields. Assigning one directly bypasses its abstract setter, so
   * change handling lives only in the setters.
   */
  @Bindable
  public Review author;

  /**
   * Starts null rather than as an empty list, so readers of getImages must handle null.
   */
  @Bindable
  public List<ReviewImageUrl2> images;

  @Bindable
  public boolean expanded;

  @Bindable
  public boolean mine;

  @Bindable
  public boolean locked;

  @Bindable
  public boolean verified;

  /**
   * An int, so before setPosition runs it reads 0, which cannot be told apart from a real first
   * position.
   */
  @Bindable
  public int position;

  @Bindable
  public boolean editable;

  @Bindable
  public boolean reported;

  @Bindable
  public UserEntity reviewReaction;

  /**
   * The five nested bindings are stored in the same order they arrive. All five parameter types
   * differ, so passing them in the wrong order fails to compile instead of binding silently to the
   * wrong field.
   */
  public ItemUserReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ReviewBlindCoverBinding layoutReviewBlindCover, ReviewContentBinding layoutReviewContent,
      ReviewLockCoverBinding userReviewLockCover, ReviewProductBinding userReviewProductA,
      LayoutReviewProductBBinding userReviewProductB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blindCoverLayout = layoutReviewBlindCover;
    this.reviewContentLayout = layoutReviewContent;
    this.lockCoverLayout = userReviewLockCover;
    this.productALayout = userReviewProductA;
    this.productBLayout = userReviewProductB;
  }

  public boolean isEditable() {
    return this.editable;
  }

  public abstract void setEditable(boolean editable);

  public boolean isReported() {
    return this.reported;
  }

  public abstract void setReported(boolean reported);

  public boolean isLocked() {
    return this.locked;
  }

  public abstract void setLocked(boolean locked);

  public int getPosition() {
    return this.position;
  }

  public abstract void setPosition(int position);

  public boolean isVerified() {
    return this.verified;
  }

  public abstract void setVerified(boolean verified);

  public boolean isMine() {
    return this.mine;
  }

  public abstract void setMine(boolean mine);

  public boolean isExpanded() {
    return this.expanded;
  }

  public abstract void setExpanded(boolean expanded);

  @Nullable
  public Review getAuthor() {
    return this.author;
  }

  /**
   * The setter takes a Review, as the field does. Null is allowed and leaves getAuthor returning
   * null.
   */
  public abstract void setAuthor(@Nullable Review author);

  @Nullable
  public List<ReviewImageUrl2> getImages() {
    return this.images;
  }

  public abstract void setImages(@Nullable List<ReviewImageUrl2> images);

  @Nullable
  public UserEntity getReviewReaction() {
    return this.reviewReaction;
  }

  public abstract void setReviewReaction(@Nullable UserEntity reviewReaction);

  @NonNull
  public static ItemUserReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_user_review, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemUserReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_user_review, null, false, component);
  }

  public static ItemUserReviewBinding bind(@NonNull View view) {
    // Uses the default component for a view already inflated from item_user_review, for example
    // inside a recycled row.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserReviewBinding)bind(component, view, R.layout.item_user_review);
  }
}
