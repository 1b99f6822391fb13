/*
 * Exposes the views of the fragment_event_pigment_image_upload layout as final fields, among them
 * a material button, an image and two texts inside a constraint layout. With no bindable
 * variables, there is nothing to set once the binding exists. Both inflate paths and both bind
 * paths resolve that one layout. The short overloads supply DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public abstract class FragmentEventPigmentImageUploadBinding extends ViewDataBinding {
  /**
   * This binding sets no click handling, so listeners on the button are attached by a caller.
   */
  @NonNull
  public final MaterialButton btnGoTextReview;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivGiftBox;

  @NonNull
  public final ConstraintLayout layoutDialog;

  /**
   * A LinearLayout stacks its children in one direction; this class holds only the container
   * itself.
   */
  @NonNull
  public final LinearLayout layoutImageMore;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  public FragmentEventPigmentImageUploadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnGoTextReview, Guideline guidelineEnd,
      Guideline guidelineStart, ImageView ivGiftBox, ConstraintLayout layoutDialog,
      LinearLayout layoutImageMore, TextView tvDescription, TextView tvTitle) {
    // The base constructor runs first, as Java requires, and then each final field is assigned
    // once.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoTextReview = btnGoTextReview;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivGiftBox = ivGiftBox;
    this.layoutDialog = layoutDialog;
    this.layoutImageMore = layoutImageMore;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentEventPigmentImageUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component plus detached inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEventPigmentImageUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root has no parent until a caller adds it.
    return ViewDataBinding.<FragmentEventPigmentImageUploadBinding>inflateInternal(inflater, R.layout.fragment_event_pigment_image_upload, null, false, component);
  }

  @NonNull
  public static FragmentEventPigmentImageUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEventPigmentImageUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true with a non-null root also adds the inflated tree to root.
    return ViewDataBinding.<FragmentEventPigmentImageUploadBinding>inflateInternal(inflater, R.layout.fragment_event_pigment_image_upload, root, attachToRoot, component);
  }

  public static FragmentEventPigmentImageUploadBinding bind(@NonNull View view) {
    // Wraps an existing view tree from this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventPigmentImageUploadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base binding for this layout id to this class.
    return (FragmentEventPigmentImageUploadBinding) ViewDataBinding.bind(component, view, R.layout.fragment_event_pigment_image_upload);
  }
}
