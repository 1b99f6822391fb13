/*
 * Binds the header of a review detail screen from R.layout.header_review_detail, made of four
 * nested bindings for the content, the product, the writer-follow part and a second product
 * section. Eleven bindable values cover three counts, four flags, the writer Review, a summary, a
 * list of ReviewImageUrl2 and a title. They are set through abstract setters and read through
 * getters that return the fields as stored. The inflate and bind factories fill in the default
 * component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.review2.ReviewImageUrl2;

import androidx.annotation.Nullable;

import java.util.List;

import kr.co.dralero.valrazo.presentation.R;

import review.Review;

public abstract class ReviewDetailHeaderBinding extends ViewDataBinding {

  /**
   * The int fields start at 0 and the booleans at false, so the getters report those defaults
   * until the matching setter stores a value.
   */
  @Bindable
  protected int points;

  @Bindable
  protected boolean hasPhotos;

  @Bindable
  protected boolean expanded;

  @Bindable
  protected int ratingCount;

  @Bindable
  protected int rank;

  /**
   * The only public bindable field in this class. Code can write it directly, which skips
   * setHighlighted, while isHighlighted reads the field either way.
   */
  @Bindable
  public boolean highlighted;

  @Bindable
  protected boolean verified;

  /**
   * Object fields start null, so getWriter, getSummary, getTagList and getHeaderTitle return null
   * until set. getTagList returns the field itself, not a copy.
   */
  @Bindable
  protected Review writer;

  @Bindable
  protected CharSequence summary;

  @Bindable
  protected List<ReviewImageUrl2> tagList;

  @Bindable
  protected String headerTitle;

  /**
   * The nested bindings are held as final fields. Views inside each sub-section are reached
   * through that sub-binding's own fields.
   */
  @NonNull public final ReviewContentBinding reviewContent;

  @NonNull public final ReviewProductBinding reviewDetailProduct;

  @NonNull public final ReviewDetailWriterFollowBinding reviewDetailWriterFollow;

  @NonNull public final LayoutReviewProductBBinding reviewProductSection;

  /**
   * ReviewProductBinding and LayoutReviewProductBBinding are distinct types, so those two cannot be
   * swapped silently. reviewProductB is stored as reviewProductSection.
   */
  public ReviewDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ReviewContentBinding reviewContent, ReviewProductBinding reviewDetailProduct,
      ReviewDetailWriterFollowBinding reviewDetailWriterFollow, LayoutReviewProductBBinding reviewProductB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reviewContent = reviewContent;
    this.reviewDetailProduct = reviewDetailProduct;
    this.reviewDetailWriterFollow = reviewDetailWriterFollow;
    this.reviewProductSection = reviewProductB;
  }

  public abstract void setPoints(int points);

  public int getPoints() {
    return points;
  }

  public abstract void setHasPhotos(boolean hasPhotos);

  /**
   * hasPhotos() and getHasPhotos() return the same field, as do isExpanded() and getExpanded(),
   * and isVerified() and getVerified(). Either name gives the same result.
   */
  public boolean hasPhotos() {
    return hasPhotos;
  }

  public boolean getHasPhotos() {
    return hasPhotos;
  }

  public abstract void setExpanded(boolean expanded);

  public boolean isExpanded() {
    return expanded;
  }

  public boolean getExpanded() {
    return expanded;
  }

  public abstract void setRatingCount(int ratingCount);

  public int getRatingCount() {
    return ratingCount;
  }

  public abstract void setRank(int rank);

  public int getRank() {
    return rank;
  }

  public abstract void setHighlighted(boolean highlighted);

  public boolean isHighlighted() {
    return highlighted;
  }

  public abstract void setVerified(boolean verified);

  public boolean isVerified() {
    return verified;
  }

  public boolean getVerified() {
    return verified;
  }

  public abstract void setWriter(@Nullable Review writer);

  @Nullable
  public Review getWriter() {
    return writer;
  }

  public abstract void setSummary(@Nullable CharSequence summary);

  @Nullable
  public CharSequence getSummary() {
    return summary;
  }

  public abstract void setTagList(@Nullable List<ReviewImageUrl2> tagList);

  @Nullable
  public List<ReviewImageUrl2> getTagList() {
    return tagList;
  }

  public abstract void setHeaderTitle(@Nullable String headerTitle);

  @Nullable
  public String getHeaderTitle() {
    return headerTitle;
  }

  /**
   * inflate(inflater, root, attachToRoot) below delegates here, and inflate(inflater) delegates to
   * the two-argument form after this one. The order of declaration has no effect on which overload
   * runs.
   */
  @Deprecated
  @NonNull
  public static ReviewDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.header_review_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReviewDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.header_review_detail, null, false, component);
  }

  @NonNull
  public static ReviewDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ReviewDetailHeaderBinding bind(@NonNull View view) {
    // Uses the default component and the header layout id to bind a view that has already been
    // inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReviewDetailHeaderBinding)ViewDataBinding.bind(component, view, R.layout.header_review_detail);
  }
}
