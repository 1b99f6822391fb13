/*
 * Binds activity_review_photo_gallery_slide to eleven view references, with no bindable variables.
 * They cover back and arrow images, position and type texts, a PinchViewPager, header and
 * container layouts, and a ComposeView. Factories inflate the layout with inflateInternal or bind
 * an existing root view, using DataBindingUtil's default component when none is supplied. The
 * ComposeView lets Jetpack Compose content sit inside this view-based layout next to the classic
 * views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.common.custom.PinchViewPager;

public abstract class ReviewPhotoGallerySlideBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView leftArrowImage;

  @NonNull
  public final ImageView photoGalleryImage;

  @NonNull
  public final TextView imagePosition;

  @NonNull
  public final ImageView rightArrowImage;

  @NonNull
  public final TextView imageType;

  @NonNull
  public final LinearLayout moveReviewContainer;

  /**
   * This binding only exposes the pager and sets no adapter on it.
   */
  @NonNull
  public final PinchViewPager imagePager;

  @NonNull
  public final LinearLayout photoTutorialContainer;

  /**
   * A ComposeView shows nothing until content is given to it through setContent.
   */
  @NonNull
  public final ComposeView reviewHdsPopup;

  @NonNull
  public final RelativeLayout typeHeader;

  /**
   * Eleven views are assigned by position, among them four ImageViews, two TextViews and two
   * LinearLayouts. Swapping same-typed arguments, for example the two arrow images, compiles but
   * routes each to the wrong field.
   */
  public ReviewPhotoGallerySlideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageBack, ImageView imageLeftarrowImageSlide,
      ImageView imagePhotoGallery, TextView imagePosition, ImageView imageRightarrowImageSlide,
      TextView imageType, LinearLayout moveReviewContainer, PinchViewPager pagerImageSlide,
      LinearLayout photoTutorialContainer, ComposeView reviewHdsPopup, RelativeLayout typeHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = imageBack;
    this.leftArrowImage = imageLeftarrowImageSlide;
    this.photoGalleryImage = imagePhotoGallery;
    this.imagePosition = imagePosition;
    this.rightArrowImage = imageRightarrowImageSlide;
    this.imageType = imageType;
    this.moveReviewContainer = moveReviewContainer;
    this.imagePager = pagerImageSlide;
    this.photoTutorialContainer = photoTutorialContainer;
    this.reviewHdsPopup = reviewHdsPopup;
    this.typeHeader = typeHeader;
  }

  @NonNull
  public static ReviewPhotoGallerySlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewPhotoGallerySlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. root only supplies layout parameters unless
    // attachToRoot is true, in which case the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewPhotoGallerySlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ReviewPhotoGallerySlideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_review_photo_gallery_slide, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReviewPhotoGallerySlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ReviewPhotoGallerySlideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_review_photo_gallery_slide, null, false, component);
  }

  public static ReviewPhotoGallerySlideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewPhotoGallerySlideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_review_photo_gallery_slide.
    return (ReviewPhotoGallerySlideBinding)ViewDataBinding.bind(component, view, R.layout.activity_review_photo_gallery_slide);
  }
}
