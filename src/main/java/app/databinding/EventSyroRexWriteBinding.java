/*
 * Exposes the four fragment containers and the toolbar of the activity_event_pigment_review_write
 * layout, plus four nullable Boolean flags that the layout can observe. The views arrive once
 * through the constructor and never change. The flags are read through plain getters, while their
 * setters are abstract and must be supplied by a concrete subclass. Instances come only from the
 * static bind and inflate methods, which pass this layout ID to the library and cast what it
 * returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public abstract class EventSyroRexWriteBinding extends androidx.databinding.ViewDataBinding {
  @androidx.databinding.Bindable
  protected Boolean showEventComplete;

  @androidx.databinding.Bindable
  protected Boolean showImageReview;

  @androidx.databinding.Bindable
  protected Boolean showTextReview;

  @androidx.databinding.Bindable
  protected Boolean showSelectProduct;

  @NonNull
  public final FragmentContainerView eventCompleteFragment;

  @NonNull
  public final FragmentContainerView pigmentImageReviewFragment;

  @NonNull
  public final FragmentContainerView pigmentTextReviewFragment;

  @NonNull
  public final FragmentContainerView selectProductFragment;

  @NonNull
  public final CustomToolbarWrapper toolbar;

  public EventSyroRexWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentEventComplete, FragmentContainerView fragmentPigmentImageReview,
      FragmentContainerView fragmentPigmentTextReview, FragmentContainerView fragmentSelectProduct,
      CustomToolbarWrapper toolbarWrapper) {
    // The last argument tells the base class how many observable local fields it tracks for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments map to fields by position, not by name. For example, fragmentEventComplete becomes
    // eventCompleteFragment and fragmentSelectProduct becomes selectProductFragment. Since all
    // four containers share one type, reordering the parameters would compile and silently swap
    // the panels.
    this.eventCompleteFragment = fragmentEventComplete;
    this.pigmentImageReviewFragment = fragmentPigmentImageReview;
    this.pigmentTextReviewFragment = fragmentPigmentTextReview;
    this.selectProductFragment = fragmentSelectProduct;
    this.toolbar = toolbarWrapper;
  }

  public static EventSyroRexWriteBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventSyroRexWriteBinding bind(@NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast succeeds only when the library resolves this layout's binding for the given view.
    return (EventSyroRexWriteBinding)androidx.databinding.ViewDataBinding.bind(component, view, kr.co.dralero.valrazo.presentation.R.layout.activity_event_pigment_review_write);
  }

  @NonNull
  public static EventSyroRexWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EventSyroRexWriteBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventSyroRexWriteBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (EventSyroRexWriteBinding)inflateInternal(inflater, kr.co.dralero.valrazo.presentation.R.layout.activity_event_pigment_review_write, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EventSyroRexWriteBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (EventSyroRexWriteBinding)inflateInternal(inflater, kr.co.dralero.valrazo.presentation.R.layout.activity_event_pigment_review_write, null, false, component);
  }

  /**
   * Returns null when the field was never assigned. A caller that tests it should treat null apart
   * from Boolean.FALSE, for example with Boolean.TRUE.equals(getShowSelectProduct()).
   */
  @androidx.annotation.Nullable
  public Boolean getShowSelectProduct() {
    return showSelectProduct;
  }

  @androidx.annotation.Nullable
  public Boolean getShowImageReview() {
    return showImageReview;
  }

  @androidx.annotation.Nullable
  public Boolean getShowEventComplete() {
    return showEventComplete;
  }

  @androidx.annotation.Nullable
  public Boolean getShowTextReview() {
    return showTextReview;
  }

  /**
   * These setters have no body here; the implementing subclass decides how each field is written
   * and whether observers are told.
   */
  public abstract void setShowSelectProduct(@androidx.annotation.Nullable Boolean showSelectProduct);

  public abstract void setShowImageReview(@androidx.annotation.Nullable Boolean showImageReview);

  public abstract void setShowEventComplete(@androidx.annotation.Nullable Boolean showEventComplete);

  public abstract void setShowTextReview(@androidx.annotation.Nullable Boolean showTextReview);
}
