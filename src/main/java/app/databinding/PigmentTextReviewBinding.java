/*
 * Gives typed access to the fragment_pigment_text_review layout: nineteen fields, and seven
 * bindable variables. Four of the fields are bindings of their own: two ReviewEditTextBinding, one
 * ReviewRatingSelectionBinding and one SyroRexWriteStateBinding. The variables are three Boolean
 * flags, an int index, a hint string, a PigmentProductEntity and a click listener. Each variable
 * has an abstract setter and a getter that returns the stored field as is. bind wraps a view
 * already built from the layout, while inflate builds the layout first. The overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import kr.co.dralero.valrazo.presentation.R;
import syrorex.PigmentProductEntity;

public abstract class PigmentTextReviewBinding extends androidx.databinding.ViewDataBinding {

  /**
   * This is a boxed Boolean, so it is null until set. A caller that unboxes getIsValid() to
   * boolean throws NullPointerException in that case.
   */
  @androidx.databinding.Bindable
  protected Boolean isValid;

  /**
   * The same null rule as isValid applies.
   */
  @androidx.databinding.Bindable
  protected Boolean isBadReview;

  /**
   * The same null rule as isValid applies.
   */
  @androidx.databinding.Bindable
  protected Boolean isGoodReview;

  /**
   * This is a primitive, so it reads 0 before any setSelectedIndex call, and an unset index looks
   * the same as an explicit 0.
   */
  @androidx.databinding.Bindable
  protected int selectedIndex;

  /**
   * This is null until setHint is called.
   */
  @androidx.databinding.Bindable
  protected String hint;

  /**
   * This is null until setProduct is called.
   */
  @androidx.databinding.Bindable
  protected PigmentProductEntity product;

  /**
   * Unlike the other variables this field is public, so any class can assign it directly. Such a
   * write skips setClickListener and changes only what getClickListener returns.
   */
  @androidx.databinding.Bindable
  public View.OnClickListener clickListener;

  @NonNull
  public final ImageView cameraImage;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ImageView reviewNoticeImage;

  /**
   * This is a binding, not a view, so its views are reached through its own fields.
   * goodReviewEditText has the same type.
   */
  @NonNull
  public final ReviewEditTextBinding badReviewEditText;

  @NonNull
  public final ReviewEditTextBinding goodReviewEditText;

  @NonNull
  public final ConstraintLayout pigmentImageLayout;

  /**
   * This is a binding rather than a view, so its views are reached through its own fields.
   */
  @NonNull
  public final ReviewRatingSelectionBinding ratingSelection;

  @NonNull
  public final ConstraintLayout reviewNoticeLayout;

  @NonNull
  public final LinearLayout selectedPigmentImageLayout;

  @NonNull
  public final ConstraintLayout selectedProductLayout;

  /**
   * This is also a binding rather than a view, despite the layout-style field name.
   */
  @NonNull
  public final SyroRexWriteStateBinding uploadLayout;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView brandText;

  @NonNull
  public final TextView changeImageText;

  @NonNull
  public final TextView pointInfoText;

  @NonNull
  public final TextView productText;

  @NonNull
  public final TextView selectProductText;

  @NonNull
  public final TextView titleText;

  /**
   * All nineteen views are assigned by position. Many share a type: six TextView, three ImageView,
   * three ConstraintLayout and two ReviewEditTextBinding. A swapped argument of the same type still
   * compiles and binds the wrong view.
   */
  public PigmentTextReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCamera, ImageView ivProduct, ImageView ivReviewNotice,
      ReviewEditTextBinding layoutBadReviewEditText, ReviewEditTextBinding layoutGoodReviewEditText,
      ConstraintLayout layoutPigmentImage, ReviewRatingSelectionBinding layoutRatingSelection,
      ConstraintLayout layoutReviewNotice, LinearLayout layoutSelectedPigmentImage,
      ConstraintLayout layoutSelectedProduct, SyroRexWriteStateBinding layoutUpload,
      LottieAnimationView lottieLoading, ScrollView scrollView, TextView tvBrand,
      TextView tvChangeImage, TextView tvPointInfo, TextView tvProduct, TextView tvSelectProduct,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraImage = ivCamera;
    this.productImage = ivProduct;
    this.reviewNoticeImage = ivReviewNotice;
    this.badReviewEditText = layoutBadReviewEditText;
    this.goodReviewEditText = layoutGoodReviewEditText;
    this.pigmentImageLayout = layoutPigmentImage;
    this.ratingSelection = layoutRatingSelection;
    this.reviewNoticeLayout = layoutReviewNotice;
    this.selectedPigmentImageLayout = layoutSelectedPigmentImage;
    this.selectedProductLayout = layoutSelectedProduct;
    this.uploadLayout = layoutUpload;
    this.lottieLoading = lottieLoading;
    this.scrollView = scrollView;
    this.brandText = tvBrand;
    this.changeImageText = tvChangeImage;
    this.pointInfoText = tvPointInfo;
    this.productText = tvProduct;
    this.selectProductText = tvSelectProduct;
    this.titleText = tvTitle;
  }

  public static PigmentTextReviewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PigmentTextReviewBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast succeeds only if the binding found for the view is of this class, which requires
    // the view to come from fragment_pigment_text_review.
    return (PigmentTextReviewBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.fragment_pigment_text_review);
  }

  @NonNull
  public static PigmentTextReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses the default component, with no parent and no attachment.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PigmentTextReviewBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root. Otherwise root supplies only layout
    // parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PigmentTextReviewBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (PigmentTextReviewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pigment_text_review, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PigmentTextReviewBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (PigmentTextReviewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pigment_text_review, null, false, component);
  }

  /**
   * This accepts null, after which getIsValid returns null.
   */
  public abstract void setIsValid(@androidx.annotation.Nullable Boolean isValid);

  @androidx.annotation.Nullable
  public Boolean getIsValid() {
    return isValid;
  }

  public abstract void setIsBadReview(@androidx.annotation.Nullable Boolean isBadReview);

  @androidx.annotation.Nullable
  public Boolean getIsBadReview() {
    return isBadReview;
  }

  public abstract void setIsGoodReview(@androidx.annotation.Nullable Boolean isGoodReview);

  @androidx.annotation.Nullable
  public Boolean getIsGoodReview() {
    return isGoodReview;
  }

  /**
   * This takes a primitive int, so the index can never be cleared to null; any int, including
   * negatives, is accepted by the signature.
   */
  public abstract void setSelectedIndex(int selectedIndex);

  public int getSelectedIndex() {
    return selectedIndex;
  }

  public abstract void setHint(@androidx.annotation.Nullable String hint);

  @androidx.annotation.Nullable
  public String getHint() {
    return hint;
  }

  public abstract void setProduct(@androidx.annotation.Nullable PigmentProductEntity product);

  @androidx.annotation.Nullable
  public PigmentProductEntity getProduct() {
    return product;
  }

  /**
   * This accepts null, after which getClickListener returns null.
   */
  public abstract void setClickListener(@androidx.annotation.Nullable View.OnClickListener clickListener);

  @androidx.annotation.Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }
}
