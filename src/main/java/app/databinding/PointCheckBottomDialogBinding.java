/*
 * Binds a bottom dialog about points from R.layout.fragment_point_check_bottom_dialog. It keeps a
 * confirm button, the title, description and plus-point texts, three layout containers and two
 * guidelines, along with a bindable PointEntity. A caller inflates or binds through the static
 * factories, then calls setPointCheckItem. getPointCheckItem returns the protected field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import androidx.annotation.Nullable;

import kr.co.dralero.valrazo.presentation.R;

import syrorex.PointEntity;

public abstract class PointCheckBottomDialogBinding extends ViewDataBinding {

  /**
   * Assigned from the constructor's first view argument, btnGoTextReview, so this field holds that
   * button under a different name.
   */
  @NonNull public final MaterialButton confirmButton;

  @NonNull public final Guideline guidelineEnd;

  @NonNull public final Guideline guidelineStart;

  @NonNull public final LinearLayout accumulatePointLayout;

  @NonNull public final ConstraintLayout plusPointLayout;

  @NonNull public final LinearLayout pointMoreLayout;

  @NonNull public final TextView descriptionTextView;

  @NonNull public final TextView plusPointTextView;

  @NonNull public final TextView plusPointTitleTextView;

  @NonNull public final TextView titleTextView;

  /**
   * Protected, so only this class, its subclasses and its package can assign it directly. Outside
   * code goes through setPointCheckItem, and getPointCheckItem returns null until a value has been
   * stored.
   */
  @Bindable
  protected PointEntity pointCheckItem;

  public PointCheckBottomDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnGoTextReview, Guideline guidelineEnd,
      Guideline guidelineStart, LinearLayout layoutAccumulatePoint, ConstraintLayout layoutPlusPoint,
      LinearLayout layoutPointMore, TextView tvDescription, TextView tvPlusPoint,
      TextView tvPlusPointTitle, TextView tvTitle) {
    // Java requires the superclass call first. After it, each of the ten final view fields
    // receives its argument exactly once, in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = btnGoTextReview;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.accumulatePointLayout = layoutAccumulatePoint;
    this.plusPointLayout = layoutPlusPoint;
    this.pointMoreLayout = layoutPointMore;
    this.descriptionTextView = tvDescription;
    this.plusPointTextView = tvPlusPoint;
    this.plusPointTitleTextView = tvPlusPointTitle;
    this.titleTextView = tvTitle;
  }

  /**
   * Abstract, so the subclass decides how the entity reaches the views. The annotation allows
   * null.
   */
  public abstract void setPointCheckItem(@Nullable PointEntity pointCheckItem);

  @Nullable
  public PointEntity getPointCheckItem() {
    return pointCheckItem;
  }

  @NonNull
  public static PointCheckBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PointCheckBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the view only borrows layout parameters from root. With true, it is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointCheckBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_point_check_bottom_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PointCheckBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_point_check_bottom_dialog, null, false, component);
  }

  public static PointCheckBottomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointCheckBottomDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view. The result is cast to
    // this class.
    return (PointCheckBottomDialogBinding)ViewDataBinding.bind(component, view, R.layout.fragment_point_check_bottom_dialog);
  }
}
