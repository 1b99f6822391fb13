/*
 * Abstract binding for the pigment image row layout, holding its image view and state label and
 * two bindable strings: a state text and an image URL. A concrete subclass supplies the setters,
 * so how each string reaches the views is decided there; the getters return the stored fields. The
 * static helpers inflate or bind the layout_pigment_review_deatil_pigment_image layout, either
 * with the default component from DataBindingUtil or with one passed in, and cast the result to
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class LayoutPigmentReviewDeatilPigmentImageBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivPigment;

  @NonNull
  public final TextView tvStateLabel;

  @Bindable
  public String mStateText;

  @Bindable
  public String mImageUrl;

  /**
   * Stores the two views handed over by the subclass constructor after it has mapped the layout.
   */
  public LayoutPigmentReviewDeatilPigmentImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPigment, TextView tvStateLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPigment = ivPigment;
    this.tvStateLabel = tvStateLabel;
  }

  public abstract void setStateText(@Nullable String stateText);

  @Nullable
  public String getStateText() {
    return mStateText;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static LayoutPigmentReviewDeatilPigmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPigmentReviewDeatilPigmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPigmentReviewDeatilPigmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (LayoutPigmentReviewDeatilPigmentImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_pigment_review_deatil_pigment_image, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutPigmentReviewDeatilPigmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (LayoutPigmentReviewDeatilPigmentImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_pigment_review_deatil_pigment_image, null, false, bindingComponent);
  }

  public static LayoutPigmentReviewDeatilPigmentImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPigmentReviewDeatilPigmentImageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Reuses a view already inflated from this layout instead of inflating a new one.
    return (LayoutPigmentReviewDeatilPigmentImageBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_pigment_review_deatil_pigment_image);
  }
}
