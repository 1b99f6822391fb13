/*
 * Abstract binding for the pigment image upload layout. It holds four bindable variables (a
 * category guide entity, a presenter entity and two click listeners) and references to nine views
 * of the layout. The views are passed in once through the constructor and kept in final fields;
 * the variables are read through getters and written only through abstract setters that a subclass
 * provides. Instances come from the inflate overloads or from bind on an existing view, and all of
 * these resolve through the base ViewDataBinding with this layout's resource id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import kr.co.dralero.valrazo.domain.syrorex.usecase.PigmentCategoryGuideEntity;
import kr.co.dralero.valrazo.presentation.R;
import syrorex.SyroRexImageEntity;

public abstract class PigmentImageUploadBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Read back through getCategoryGuide, whose name differs from this field's.
   */
  @androidx.databinding.Bindable
  public PigmentCategoryGuideEntity mPigmentCategoryGuide;

  @androidx.databinding.Bindable
  public SyroRexImageEntity mPresenter;

  @androidx.databinding.Bindable
  public View.OnClickListener mUploadClick;

  @androidx.databinding.Bindable
  public View.OnClickListener mSampleClick;

  /**
   * View references are assigned once in the constructor and cannot change for the life of the
   * binding.
   */
  @NonNull
  public final ImageView ivPigment;

  @NonNull
  public final ImageView ivSample;

  @NonNull
  public final ImageView ivSampleBlur;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final ConstraintLayout layoutImage;

  @NonNull
  public final ConstraintLayout layoutPigmentUpload;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpload;

  /**
   * Each parameter is copied into the field of the same name, so callers must pass the views in
   * exactly this order.
   */
  public PigmentImageUploadBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView ivPigment, ImageView ivSample, ImageView ivSampleBlur, ImageView ivUpload,
      ConstraintLayout layoutImage, ConstraintLayout layoutPigmentUpload, TextView tvDescription,
      TextView tvTitle, TextView tvUpload) {
    super(bindingComponent, root, localFieldCount);
    this.ivPigment = ivPigment;
    this.ivSample = ivSample;
    this.ivSampleBlur = ivSampleBlur;
    this.ivUpload = ivUpload;
    this.layoutImage = layoutImage;
    this.layoutPigmentUpload = layoutPigmentUpload;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvUpload = tvUpload;
  }

  @NonNull
  public static PigmentImageUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component fill in DataBindingUtil's default component before delegating.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PigmentImageUploadBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PigmentImageUploadBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Inflates into root when attachToRoot is true; otherwise root only supplies layout params.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_pigment_image_upload, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PigmentImageUploadBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // No parent is given, so the inflated root comes back unattached.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_pigment_image_upload, null, false, component);
  }

  public static PigmentImageUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PigmentImageUploadBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
    // The binding found for this layout id is cast to this type before it is returned.
    return (PigmentImageUploadBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.layout_pigment_image_upload);
  }

  @androidx.annotation.Nullable
  public View.OnClickListener getSampleClick() {
    // Getters return the fields as stored; each is null until it is assigned.
    return mSampleClick;
  }

  @androidx.annotation.Nullable
  public PigmentCategoryGuideEntity getCategoryGuide() {
    // Returns mPigmentCategoryGuide, the field written through setCategoryGuide.
    return mPigmentCategoryGuide;
  }

  @androidx.annotation.Nullable
  public SyroRexImageEntity getPresenter() {
    return mPresenter;
  }

  @androidx.annotation.Nullable
  public View.OnClickListener getUploadClick() {
    return mUploadClick;
  }

  /**
   * The four setters are left to a subclass, which decides how each value reaches the views.
   */
  public abstract void setSampleClick(@androidx.annotation.Nullable View.OnClickListener sampleClick);

  public abstract void setCategoryGuide(@androidx.annotation.Nullable PigmentCategoryGuideEntity pigmentCategoryGuide);

  public abstract void setPresenter(@androidx.annotation.Nullable SyroRexImageEntity presenter);

  public abstract void setUploadClick(@androidx.annotation.Nullable View.OnClickListener uploadClick);
}
