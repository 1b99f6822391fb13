/*
 * Gives typed access to nine views of the fragment_select_skin_tone_bottom_dialog layout and two
 * bindable variables: a notice string and a SkinToneEntity. The views are two buttons, two
 * guidelines, a ConstraintLayout, a RecyclerView and three TextViews. bind wraps a view already
 * built from the layout, while inflate builds it first. The overloads without a component pass
 * DataBindingUtil's default component along. Both variables go in through abstract setters and
 * come back unchanged from their getters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import kr.co.dralero.valrazo.domain.pigment.model.SkinToneEntity;
import kr.co.dralero.valrazo.presentation.R;

public abstract class SelectSkinToneBottomDialogBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Null until setSkinToneNotice is called. A direct write to this field only changes what
   * the getter returns.
   */
  @androidx.databinding.Bindable
  protected String skinToneNotice;

  /**
   * This follows the same rule as skinToneNotice: it is null until setSkinTone is called, and a
   * direct write only changes what getSkinTone returns.
   */
  @androidx.databinding.Bindable
  protected SkinToneEntity skinTone;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final MaterialButton nextDisabledButton;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final RecyclerView skinToneList;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView titleText;

  /**
   * The nine views are assigned by position. The two MaterialButton parameters sit next to each
   * other, as do the two Guideline parameters, with the end guideline before the start guideline.
   * Swapping either pair still compiles and binds the wrong view. The three trailing TextViews
   * carry the same risk.
   */
  public SelectSkinToneBottomDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnNext, MaterialButton btnNextDisable,
      Guideline guidelineEnd, Guideline guidelineStart, ConstraintLayout layoutDialog,
      RecyclerView rvSkinTone, TextView tvDescription, TextView tvNotice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = btnNext;
    this.nextDisabledButton = btnNextDisable;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.dialogLayout = layoutDialog;
    this.skinToneList = rvSkinTone;
    this.descriptionText = tvDescription;
    this.noticeText = tvNotice;
    this.titleText = tvTitle;
  }

  public static SelectSkinToneBottomDialogBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectSkinToneBottomDialogBinding bind(@NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast succeeds only if the binding found for the view belongs to this class, meaning the
    // view was built from this layout.
    return (SelectSkinToneBottomDialogBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.fragment_select_skin_tone_bottom_dialog);
  }

  @NonNull
  public static SelectSkinToneBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with the default component. The inflated view has no parent and is not
    // attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectSkinToneBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root. With false, root only supplies layout
    // parameters, and the caller must attach getRoot() itself.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectSkinToneBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (SelectSkinToneBottomDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_skin_tone_bottom_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SelectSkinToneBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null root means layout parameters declared on the layout's root element are not resolved
    // until the view is added to a parent.
    return (SelectSkinToneBottomDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_skin_tone_bottom_dialog, null, false, component);
  }

  /**
   * This is abstract and accepts null, after which getSkinToneNotice returns null.
   */
  public abstract void setSkinToneNotice(@androidx.annotation.Nullable String skinToneNotice);

  @androidx.annotation.Nullable
  public String getSkinToneNotice() {
    return skinToneNotice;
  }

  /**
   * This is abstract and accepts null, after which getSkinTone returns null.
   */
  public abstract void setSkinTone(@androidx.annotation.Nullable SkinToneEntity skinTone);

  @androidx.annotation.Nullable
  public SkinToneEntity getSkinTone() {
    return skinTone;
  }
}
