/*
 * Exposes the views of the fragment_pigment_image_review layout together with seven bindable
 * variables: two click listeners, three Boolean flags (rejected, uploadEnabled, selectable) and
 * two models, a PigmentProductEntity and a SyroRexGuideEntity. Each variable follows one pattern:
 * a protected field, a public getter returning it, and an abstract setter that a concrete subclass
 * implements. The nested layoutBottom binding is passed in at construction and manages its own
 * views. Instances come from the static inflateView and bindView overloads.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;
import syrorex.PigmentProductEntity;
import syrorex.SyroRexGuideEntity;

public abstract class PigmentImageReviewBinding extends ViewDataBinding {

  /**
   * The bottom area arrives as its own binding, SyroRexWriteStateBinding, rather than a
   * plain view. Its views are reached through that object. The two ConstraintLayout Guidelines and
   * the several TextViews share types, so argument order must match the assignments.
   */
  public PigmentImageReviewBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final Guideline guidelineEnd, final Guideline guidelineStart,
      final ImageView ivCamera, final ImageView ivDivider, final ImageView ivInfo,
      final ImageView ivProduct, final SyroRexWriteStateBinding layoutBottom,
      final ConstraintLayout layoutRejectInfo, final LinearLayout layoutUpload,
      final TextView tvBrand, final TextView tvInfoBar, final TextView tvPointInfo,
      final TextView tvProduct, final TextView tvRejectInfo, final TextView tvSelectProduct,
      final TextView tvTitle) {
    // The superclass must be initialised first, so the view fields are assigned only after this
    // call.
    super(bindingComponent, root, localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivCamera = ivCamera;
    this.ivDivider = ivDivider;
    this.ivInfo = ivInfo;
    this.ivProduct = ivProduct;
    this.layoutBottom = layoutBottom;
    this.layoutRejectInfo = layoutRejectInfo;
    this.layoutUpload = layoutUpload;
    this.tvBrand = tvBrand;
    this.tvInfoBar = tvInfoBar;
    this.tvPointInfo = tvPointInfo;
    this.tvProduct = tvProduct;
    this.tvRejectInfo = tvRejectInfo;
    this.tvSelectProduct = tvSelectProduct;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the stored field, which stays null until the upload listener has been stored.
   */
  @Nullable
  public View.OnClickListener getUploadClickHandler() {
    return this.uploadClickHandler;
  }

  public abstract void setUploadClickHandler(
      @Nullable final View.OnClickListener uploadClickHandler);

  /**
   * The flags are boxed Boolean values, so null is a third state besides true and false; a caller
   * writing if (getRejected()) throws NullPointerException when nothing has been stored.
   */
  @Nullable
  public Boolean getRejected() {
    return this.rejected;
  }

  /**
   * Abstract: whether a rejected value shows or hides layoutRejectInfo and tvRejectInfo is decided
   * in the implementing subclass, not here.
   */
  public abstract void setRejected(@Nullable final Boolean rejected);

  @Nullable
  public Boolean getUploadEnabled() {
    return this.uploadEnabled;
  }

  /**
   * Accepts null as well as TRUE and FALSE, so an implementation must choose how to treat an unset
   * value.
   */
  public abstract void setUploadEnabled(@Nullable final Boolean uploadEnabled);

  @Nullable
  public PigmentProductEntity getProductModel() {
    return this.productModel;
  }

  /**
   * Both model setters accept null; the getters return the fields exactly as stored.
   */
  public abstract void setProductModel(@Nullable final PigmentProductEntity productModel);

  @Nullable
  public SyroRexGuideEntity getReviewModel() {
    return this.reviewModel;
  }

  public abstract void setReviewModel(@Nullable final SyroRexGuideEntity reviewModel);

  @Nullable
  public View.OnClickListener getProductClickHandler() {
    return this.productClickHandler;
  }

  /**
   * This listener is separate from uploadClickHandler, so product clicks and upload clicks can be
   * handled by different objects.
   */
  public abstract void setProductClickHandler(
      @Nullable final View.OnClickListener productClickHandler);

  @Nullable
  public Boolean getSelectable() {
    return this.selectable;
  }

  /**
   * Like the other flags, selectable is a nullable Boolean, so callers reading it must check for
   * null before unboxing.
   */
  public abstract void setSelectable(@Nullable final Boolean selectable);

  /**
   * Guidelines draw nothing; they are ConstraintLayout anchors, and keeping references lets
   * callers move them at runtime, for example with setGuidelinePercent.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivProduct;

  /**
   * A ViewDataBinding in its own right, so its own variables are set on this object; values set on
   * the outer binding reach it only if the subclass forwards them.
   */
  @NonNull
  public final SyroRexWriteStateBinding layoutBottom;

  @NonNull
  public final ConstraintLayout layoutRejectInfo;

  @NonNull
  public final LinearLayout layoutUpload;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvInfoBar;

  @NonNull
  public final TextView tvPointInfo;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvRejectInfo;

  @NonNull
  public final TextView tvSelectProduct;

  @NonNull
  public final TextView tvTitle;

  /**
   * All seven bindable fields are protected and start as null.
   */
  @Bindable
  protected View.OnClickListener uploadClickHandler;

  @Bindable
  protected Boolean rejected;

  @Bindable
  protected Boolean uploadEnabled;

  @Bindable
  protected PigmentProductEntity productModel;

  @Bindable
  protected SyroRexGuideEntity reviewModel;

  @Bindable
  protected View.OnClickListener productClickHandler;

  @Bindable
  protected Boolean selectable;

  @NonNull
  public static PigmentImageReviewBinding inflateView(@NonNull final LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PigmentImageReviewBinding inflateView(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PigmentImageReviewBinding inflateView(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    // Inflates fragment_pigment_image_review and casts the result to this type, which gives access
    // to layoutBottom and the typed setters.
    return ((PigmentImageReviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pigment_image_review, root, attachToRoot, bindingComponent));
  }

  @Deprecated
  @NonNull
  public static PigmentImageReviewBinding inflateView(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    return ((PigmentImageReviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pigment_image_review, null, false, bindingComponent));
  }

  public static PigmentImageReviewBinding bindView(@NonNull final View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PigmentImageReviewBinding bindView(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // Binds a view tree already inflated from fragment_pigment_image_review instead of creating a
    // new one.
    return ((PigmentImageReviewBinding)bind(bindingComponent, view, R.layout.fragment_pigment_image_review));
  }
}
