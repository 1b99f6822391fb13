/*
 * Gives typed access to the single close button in the fragment_ggom_review_write_bottom_sheet
 * layout. It has no bindable variables, so nothing needs to be set after creation. An instance
 * comes from bind, on an already built view, or from inflate, which builds the layout first. The
 * overloads without a component use DataBindingUtil's default component and hand off to the
 * overloads that take one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import kr.co.dralero.valrazo.presentation.R;

public abstract class GgomReviewWriteBottomSheetBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final MaterialButton closeButton;

  /**
   * The one MaterialButton argument becomes closeButton, and _localFieldCount goes to the
   * superclass unchanged.
   */
  public GgomReviewWriteBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = btnClose;
  }

  public static GgomReviewWriteBottomSheetBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GgomReviewWriteBottomSheetBinding bind(@NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast succeeds only if the binding found for the view is of this class, which requires
    // the view to come from this layout.
    return (GgomReviewWriteBottomSheetBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.fragment_ggom_review_write_bottom_sheet);
  }

  @NonNull
  public static GgomReviewWriteBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null root and false, so the returned view has no parent until the caller adds
    // getRoot() to one.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GgomReviewWriteBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root. Otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GgomReviewWriteBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (GgomReviewWriteBottomSheetBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ggom_review_write_bottom_sheet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GgomReviewWriteBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (GgomReviewWriteBottomSheetBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ggom_review_write_bottom_sheet, null, false, component);
  }
}
