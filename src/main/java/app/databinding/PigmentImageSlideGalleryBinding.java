/*
 * Binds the pigment image slide gallery layout, holding final references to its header, its
 * navigation and gallery icons, its review and rating sections, and a PinchViewPager. It also
 * declares five bindable variables: position, rating, title, checked and pigment. The getters read
 * these protected fields directly, while the setters are abstract and belong to the concrete
 * subtype that bind or inflate creates. Every static factory resolves to
 * R.layout.activity_pigment_image_slide_gallery, fills in DataBindingUtil.getDefaultComponent()
 * when no component is passed, and casts the library result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.common.custom.PinchViewPager;

public abstract class PigmentImageSlideGalleryBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ImageView backButton;
  @NonNull
  public final ImageView leftArrow;
  @NonNull
  public final ImageView photoGalleryButton;
  @NonNull
  public final ImageView profileImage;
  @NonNull
  public final ImageView rightArrow;
  /**
   * badReviewLayout and goodReviewLayout are separate LinearLayouts inside the review area, and
   * reviewContainer below is the ConstraintLayout around it.
   */
  @NonNull
  public final LinearLayout badReviewLayout;
  @NonNull
  public final LinearLayout goodReviewLayout;
  @NonNull
  public final ConstraintLayout headerLayout;
  @NonNull
  public final LinearLayout ratingLayout;
  @NonNull
  public final LinearLayout reviewLayout;
  @NonNull
  public final ConstraintLayout reviewContainer;
  /**
   * The five rating star views are individual fields rather than an array, so code that shows a
   * rating has to address ratingStar1 through ratingStar5 by name.
   */
  @NonNull
  public final ImageView ratingStar1;
  @NonNull
  public final ImageView ratingStar2;
  @NonNull
  public final ImageView ratingStar3;
  @NonNull
  public final ImageView ratingStar4;
  @NonNull
  public final ImageView ratingStar5;
  @NonNull
  public final TextView reviewDetailText;
  @NonNull
  public final TextView positionText;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView writerNicknameText;
  @NonNull
  public final PinchViewPager imagePager;

  // variables
  @Bindable
  protected int position;
  /**
   * A plain int that starts at 0 before setRating; nothing in this class limits it to the five
   * star views, so the value range is up to the caller.
   */
  @Bindable
  protected int rating;
  /**
   * title is null until setTitle stores a value, and getTitle returns it unchanged.
   */
  @Bindable
  protected java.lang.String title;
  /**
   * A boxed Boolean with three states, null until set, TRUE and FALSE; unboxing it into a boolean
   * while it is still null throws NullPointerException.
   */
  @Bindable
  protected java.lang.Boolean checked;
  @Bindable
  protected kr.co.dralero.valrazo.presentation.pigment.model.Pigment pigment;

  /**
   * Copies each view argument into its final field in parameter order, for example ivBack becomes
   * backButton, rating1 becomes ratingStar1, tvGoSyroRexDetail becomes reviewDetailText and
   * vpImage becomes imagePager; a reordered argument list would silently swap views of the same
   * type.
   */
  public PigmentImageSlideGalleryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivLeftArrow, ImageView ivPhotoGallery,
      ImageView ivProfile, ImageView ivRightArrow, LinearLayout layoutBadReview,
      LinearLayout layoutGoodReview, ConstraintLayout layoutHeader, LinearLayout layoutRating,
      LinearLayout layoutReview, ConstraintLayout layoutReviewContainer, ImageView rating1,
      ImageView rating2, ImageView rating3, ImageView rating4, ImageView rating5,
      TextView tvGoSyroRexDetail, TextView tvPosition, TextView tvTitle,
      TextView tvWriterNickname, PinchViewPager vpImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = ivBack;
    this.leftArrow = ivLeftArrow;
    this.photoGalleryButton = ivPhotoGallery;
    this.profileImage = ivProfile;
    this.rightArrow = ivRightArrow;
    this.badReviewLayout = layoutBadReview;
    this.goodReviewLayout = layoutGoodReview;
    this.headerLayout = layoutHeader;
    this.ratingLayout = layoutRating;
    this.reviewLayout = layoutReview;
    this.reviewContainer = layoutReviewContainer;
    this.ratingStar1 = rating1;
    this.ratingStar2 = rating2;
    this.ratingStar3 = rating3;
    this.ratingStar4 = rating4;
    this.ratingStar5 = rating5;
    this.reviewDetailText = tvGoSyroRexDetail;
    this.positionText = tvPosition;
    this.titleText = tvTitle;
    this.writerNicknameText = tvWriterNickname;
    this.imagePager = vpImage;
  }
  //getters
  public int getPosition() {
    // Returns 0 before setPosition because int fields default to zero.
    return position;
  }
  /**
   * Returns null, not FALSE, when checked has never been set.
   */
  @Nullable
  public java.lang.Boolean getChecked() {
    return checked;
  }
  /**
   * Returns the stored pigment model, or null before setPigment.
   */
  @Nullable
  public kr.co.dralero.valrazo.presentation.pigment.model.Pigment getPigment() {
    return pigment;
  }
  public int getRating() {
    return rating;
  }
  @Nullable
  public java.lang.String getTitle() {
    return title;
  }
  //setters
  public abstract void setTitle(@Nullable java.lang.String title);
  /**
   * Abstract like the other setters, so each call dispatches to the concrete subtype of the
   * instance; the getters never call these methods.
   */
  public abstract void setPosition(int position);
  public abstract void setChecked(@Nullable java.lang.Boolean checked);
  public abstract void setPigment(@Nullable kr.co.dralero.valrazo.presentation.pigment.model.Pigment pigment);
  public abstract void setRating(int rating);
  /**
   * Looks up the default component on every call, so a component set later affects only later
   * bindings.
   */
  public static PigmentImageSlideGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static PigmentImageSlideGalleryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the library returns a binding of another type for this
    // view.
    return (PigmentImageSlideGalleryBinding)ViewDataBinding.bind(component, view, R.layout.activity_pigment_image_slide_gallery);
  }
  /**
   * Ends in inflateInternal with a null parent and attachToRoot false, so the hierarchy stays
   * detached until the caller adds getRoot().
   */
  @NonNull
  public static PigmentImageSlideGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PigmentImageSlideGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only lends layout parameters; with true the inflated
    // views are added to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static PigmentImageSlideGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PigmentImageSlideGalleryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pigment_image_slide_gallery, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static PigmentImageSlideGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PigmentImageSlideGalleryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pigment_image_slide_gallery, null, false, component);
  }
}
