/*
 * Binds the views of the fragment_personal_color_guide_bottom_dialog layout, which every inflate
 * and bind in this class resolves even though the class name differs. It has no bindable variables
 * and no setters, so after creation it only hands out view references. inflate creates the tree
 * and bind wraps one that already exists. The overloads without a component argument forward with
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public abstract class FragmentBelleVioGuideBottomDialogBinding extends ViewDataBinding {
  /**
   * Start and end guidelines are ConstraintLayout helpers that position sibling views and draw
   * nothing themselves.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * This binding attaches no behaviour to this frame; it only holds the reference.
   */
  @NonNull
  public final FrameLayout impressionTrackingView;

  @NonNull
  public final ConstraintLayout layoutDialog;

  /**
   * This class sets no adapter on the list, and a RecyclerView shows no items until a caller sets
   * one.
   */
  @NonNull
  public final RecyclerView rvSkinTone;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  public FragmentBelleVioGuideBottomDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineEnd, Guideline guidelineStart,
      FrameLayout impressionTrackingView, ConstraintLayout layoutDialog, RecyclerView rvSkinTone,
      TextView tvDescription, TextView tvTitle) {
    // The base constructor gets the component, root and local field count unchanged. The seven
    // references are then stored once.
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.impressionTrackingView = impressionTrackingView;
    this.layoutDialog = layoutDialog;
    this.rvSkinTone = rvSkinTone;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentBelleVioGuideBottomDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component, then inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBelleVioGuideBottomDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: with no parent and no attach, the caller has to add the root to a
    // container or window.
    return ViewDataBinding.<FragmentBelleVioGuideBottomDialogBinding>inflateInternal(inflater, R.layout.fragment_personal_color_guide_bottom_dialog, null, false, component);
  }

  @NonNull
  public static FragmentBelleVioGuideBottomDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBelleVioGuideBottomDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // A non-null root provides layout params; attachToRoot true also adds the tree to root.
    return ViewDataBinding.<FragmentBelleVioGuideBottomDialogBinding>inflateInternal(inflater, R.layout.fragment_personal_color_guide_bottom_dialog, root, attachToRoot, component);
  }

  public static FragmentBelleVioGuideBottomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBelleVioGuideBottomDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts to this class, matching the layout id passed in.
    return (FragmentBelleVioGuideBottomDialogBinding) ViewDataBinding.bind(component, view, R.layout.fragment_personal_color_guide_bottom_dialog);
  }
}
