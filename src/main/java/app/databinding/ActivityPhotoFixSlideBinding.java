/*
 * Holds typed references to the five views of the photo fix slide layout and provides factory
 * methods that either inflate that layout or attach to a root view that is already inflated. The
 * views are three text buttons, a page indicator and a view pager. Every factory path ends in the
 * data binding base class with R.layout.activity_photo_fix_slide. The overloads without a binding
 * component pass DataBindingUtil.getDefaultComponent() to the marked-deprecated overloads that
 * take one. No bindable variables are declared, so callers only read the view fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.ValraZoIndicator;

public abstract class ActivityPhotoFixSlideBinding extends ViewDataBinding {

  // views
  @NonNull
  public final TextView buttonCancel;
  @NonNull
  public final TextView buttonRotate;
  @NonNull
  public final TextView buttonSave;
  @NonNull
  public final ValraZoIndicator indicator;
  @NonNull
  public final ViewPager pager;

  public ActivityPhotoFixSlideBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancelPhotoFixSlide, TextView btnRotatePhotoFixSlide, TextView btnSavePhotoFixSlide, ValraZoIndicator indicatorPhotoFixSlide, ViewPager pagerPhotoFixSlide) {
    // The base class needs the binding component, root view and count of observed local fields
    // before the view fields are set; this class observes none of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = btnCancelPhotoFixSlide;
    this.buttonRotate = btnRotatePhotoFixSlide;
    this.buttonSave = btnSavePhotoFixSlide;
    this.indicator = indicatorPhotoFixSlide;
    this.pager = pagerPhotoFixSlide;
  }

  @NonNull
  public static ActivityPhotoFixSlideBinding inflate(@NonNull LayoutInflater inflater) {
    // This path gives no parent and attachToRoot false, so layout_ attributes on the layout's root
    // are not applied until the caller adds the returned root to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhotoFixSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoFixSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityPhotoFixSlideBinding)inflateInternal(inflater, R.layout.activity_photo_fix_slide, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoFixSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityPhotoFixSlideBinding)inflateInternal(inflater, R.layout.activity_photo_fix_slide, null, false, bindingComponent);
  }

  public static ActivityPhotoFixSlideBinding bind(@NonNull View view) {
    // The view must be the root of activity_photo_fix_slide, because the lookup below is keyed by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoFixSlideBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityPhotoFixSlideBinding)bind(bindingComponent, view, R.layout.activity_photo_fix_slide);
  }
}
