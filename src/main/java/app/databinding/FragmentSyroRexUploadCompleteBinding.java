/*
 * Gives typed access to a completion screen's button, icon and five text views in the
 * fragment_pigment_review_upload_complete layout, and carries one observable PointEntity named
 * reward. The view fields are fixed at construction, while reward is protected and passes through
 * getReward and setReward, which a concrete subclass implements. Instances come from inflate,
 * which builds a new tree, or from bind, which wraps an existing one with that same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;
import syrorex.PointEntity;

public abstract class FragmentSyroRexUploadCompleteBinding extends ViewDataBinding {

  // variables
  @NonNull
  public final MaterialButton completeButton;

  @NonNull
  public final ImageView completeIcon;

  @NonNull
  public final TextView confirmPointText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView myPointText;

  @NonNull
  public final TextView pointInfoText;

  @NonNull
  public final TextView titleText;

  /**
   * Null until setReward runs, and the setter accepts null, so any code reading getReward must
   * handle a missing reward.
   */
  @Bindable
  protected PointEntity reward;

  // variable setters
  public abstract void setReward(@Nullable PointEntity reward);

  // variable getters
  @Nullable
  public PointEntity getReward() {
    return this.reward;
  }

  /**
   * Assignment is by position and five arguments share the TextView type: the fifth view argument,
   * tvMyPoint, becomes myPointText, not confirmPointText, and a swapped order would still compile.
   */
  public FragmentSyroRexUploadCompleteBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      MaterialButton btnComplete,
      ImageView ivComplete,
      TextView tvConfirmPoint,
      TextView tvContent,
      TextView tvMyPoint,
      TextView tvPointInfo,
      TextView tvTitle
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completeButton = btnComplete;
    this.completeIcon = ivComplete;
    this.confirmPointText = tvConfirmPoint;
    this.contentText = tvContent;
    this.myPointText = tvMyPoint;
    this.pointInfoText = tvPointInfo;
    this.titleText = tvTitle;
  }

  @NonNull
  @Deprecated
  public static FragmentSyroRexUploadCompleteBinding inflate(
      @NonNull final LayoutInflater inflater,
      @Nullable final Object component
  ) {
    // The tree comes back with no parent and unattached, so the caller places getRoot() in a
    // container.
    return ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_pigment_review_upload_complete, null, false, component);
  }

  @NonNull
  public static FragmentSyroRexUploadCompleteBinding inflate(
      @NonNull final LayoutInflater inflater
  ) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSyroRexUploadCompleteBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot,
      @Nullable final Object component
  ) {
    // A non-null root lends its LayoutParams, and attachToRoot true also adds the tree to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pigment_review_upload_complete,
        root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSyroRexUploadCompleteBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot
  ) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSyroRexUploadCompleteBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Wraps a view that already exists; it is expected to be the root of
    // fragment_pigment_review_upload_complete.
    return (FragmentSyroRexUploadCompleteBinding) ViewDataBinding.bind(component, view, R.layout.fragment_pigment_review_upload_complete);
  }

  public static FragmentSyroRexUploadCompleteBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
