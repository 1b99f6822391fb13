/*
 * Binds item_product_review to one review. Seventeen bindable properties carry the review, its
 * photos, text, writer details, rating and boolean flags. Four nested bindings give access to the
 * included writer, content, lock cover and block-user cover layouts. Each property has an abstract
 * setter that a concrete subclass implements and a getter that returns the field as last stored.
 * Before any assignment, objects read null, booleans false and rating 0. Instances come from the
 * inflate overloads or from bind on a view of that layout, with shorter overloads supplying
 * DataBindingUtil's default component.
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

import app.db.entity.UserEntity;
import app.review2.ReviewImageUrl2;
import review.Review;

import java.util.List;

import kr.co.dralero.valrazo.presentation.R;

public abstract class ItemProductReviewBinding extends ViewDataBinding {
 @Bindable
 public String productName;

 @Bindable
 public String skinType;

 @Bindable
 public String date;

 @Bindable
 public UserEntity badge;

 /**
  * body and writerName are CharSequence rather than String, so styled text such as a Spanned can
  * be passed through unchanged.
  */
 @Bindable
 public CharSequence body;

 @Bindable
 public CharSequence writerName;

 /**
  * The four nested bindings are final and set once in the constructor. A view inside an included
  * layout is reached through the matching field, not on this binding.
  */
 @NonNull
 public final ReviewBlockUserCoverBinding blockUserCover;

 @NonNull
 public final ReviewContentBinding content;

 @NonNull
 public final ReviewLockCoverBinding lockCover;

 @NonNull
 public final LayoutReviewWriterBinding writer;

 @Bindable
 public boolean verified;

 @Bindable
 public boolean selected;

 @Bindable
 public boolean locked;

 @Bindable
 public boolean visible;

 @Bindable
 public Review review;

 @Bindable
 public List<ReviewImageUrl2> photos;

 @Bindable
 public boolean blocked;

 /**
  * A plain int, so it has no null state: an unset rating reads 0, and setRating accepts any int,
  * including negatives, with no range enforced by this class.
  */
 @Bindable
 public int rating;

 @Bindable
 public boolean expanded;

 @Bindable
 public boolean reported;

 @Bindable
 public boolean liked;

 public ItemProductReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
     ReviewBlockUserCoverBinding productReviewBlockUserCover,
     ReviewContentBinding productReviewContent, ReviewLockCoverBinding productReviewLockCover,
     LayoutReviewWriterBinding productReviewWriter) {
  super(_bindingComponent, _root, _localFieldCount);
  // The constructor parameters carry a productReview prefix that the fields drop. Their order is
  // block-user cover, content, lock cover, writer.
  this.blockUserCover = productReviewBlockUserCover;
  this.content = productReviewContent;
  this.lockCover = productReviewLockCover;
  this.writer = productReviewWriter;
 }

 @NonNull
 public static ItemProductReviewBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 public static ItemProductReviewBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot) {
  return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 @Deprecated
 public static ItemProductReviewBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
  // With root non-null and attachToRoot false, root only supplies layout params for the new view,
  // and the caller adds the view later.
  return ViewDataBinding.inflateInternal(inflater, R.layout.item_product_review, root, attachToRoot, component);
 }

 @NonNull
 @Deprecated
 public static ItemProductReviewBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable Object component) {
  return ViewDataBinding.inflateInternal(inflater, R.layout.item_product_review, null, false, component);
 }

 public static ItemProductReviewBinding bind(@NonNull View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
 }

 @Deprecated
 public static ItemProductReviewBinding bind(@NonNull View view, @Nullable Object component) {
  return (ItemProductReviewBinding)ViewDataBinding.bind(component, view, R.layout.item_product_review);
 }

 /**
  * The setters are abstract, and the concrete subclass decides how a value is stored and when
  * views refresh. Assigning the public field directly does not go through that path.
  */
 public abstract void setReview(@Nullable Review review);

 @Nullable
 public Review getReview() {
  return this.review;
 }

 public abstract void setPhotos(@Nullable List<ReviewImageUrl2> photos);

 @Nullable
 public List<ReviewImageUrl2> getPhotos() {
  return this.photos;
 }

 public abstract void setProductName(@Nullable String productName);

 @Nullable
 public String getProductName() {
  return this.productName;
 }

 public abstract void setSkinType(@Nullable String skinType);

 @Nullable
 public String getSkinType() {
  return this.skinType;
 }

 public abstract void setDate(@Nullable String date);

 @Nullable
 public String getDate() {
  return this.date;
 }

 public abstract void setBadge(@Nullable UserEntity badge);

 @Nullable
 public UserEntity getBadge() {
  return this.badge;
 }

 public abstract void setBody(@Nullable CharSequence body);

 @Nullable
 public CharSequence getBody() {
  return this.body;
 }

 /**
  * Boolean properties use getters prefixed with is, as locked does here, while object and int
  * properties use get.
  */
 public abstract void setLocked(boolean locked);

 public boolean isLocked() {
  return this.locked;
 }

 public abstract void setWriterName(@Nullable CharSequence writerName);

 @Nullable
 public CharSequence getWriterName() {
  return this.writerName;
 }

 public abstract void setVerified(boolean verified);

 public boolean isVerified() {
  return this.verified;
 }

 public abstract void setSelected(boolean selected);

 public boolean isSelected() {
  return this.selected;
 }

 public abstract void setVisible(boolean visible);

 public boolean isVisible() {
  return this.visible;
 }

 public abstract void setBlocked(boolean blocked);

 public boolean isBlocked() {
  return this.blocked;
 }

 public abstract void setRating(int rating);

 public int getRating() {
  return this.rating;
 }

 public abstract void setExpanded(boolean expanded);

 public boolean isExpanded() {
  return this.expanded;
 }

 public abstract void setReported(boolean reported);

 public boolean isReported() {
  return this.reported;
 }

 public abstract void setLiked(boolean liked);

 public boolean isLiked() {
  return this.liked;
 }
}
