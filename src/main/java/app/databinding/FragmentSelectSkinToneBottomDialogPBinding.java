/*
 * Binds a bottom dialog for choosing a skin tone from
 * R.layout.fragment_select_skin_tone_bottom_dialog_p. It holds a RecyclerView of tones, title,
 * description and notice texts, two guidelines, a frame layout, and two next buttons. Two bindable
 * values, a display string and the chosen SkinToneEntity, go in through abstract setters and come
 * back out through plain getters that return the fields. The static inflate and bind factories
 * create the binding and use DataBindingUtil's default component when none is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.annotation.Nullable;

import kr.co.dralero.valrazo.domain.pigment.model.SkinToneEntity;
import kr.co.dralero.valrazo.presentation.R;

public abstract class FragmentSelectSkinToneBottomDialogPBinding extends ViewDataBinding {

  @NonNull public final MaterialButton nextButton;

  /**
   * A separate view from nextButton. This class holds both buttons but sets the visibility or
   * enabled state of neither.
   */
  @NonNull public final MaterialButton nextDisabledButton;

  @NonNull public final Guideline guidelineEnd;

  @NonNull public final Guideline guidelineStart;

  @NonNull public final FrameLayout impressionTrackingView;

  @NonNull public final ConstraintLayout dialogLayout;

  @NonNull public final RecyclerView skinToneRecyclerView;

  @NonNull public final TextView descriptionTextView;

  @NonNull public final TextView noticeTextView;

  @NonNull public final TextView titleTextView;

  /**
   * Public, so code can read or assign it directly. A direct assignment skips setSkinToneText,
   * while getSkinToneText returns whatever is in the field either way.
   */
  @Bindable
  public String skinToneText;

  /**
   * Null until a value is stored. getSkinTone returns this field as is, so null means no tone has
   * been set on this binding yet.
   */
  @Bindable
  public SkinToneEntity skinTone;

  public FragmentSelectSkinToneBottomDialogPBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnNext, MaterialButton btnNextDisable,
      Guideline guidelineEnd, Guideline guidelineStart, FrameLayout impressionTrackingView,
      ConstraintLayout layoutDialog, RecyclerView rvSkinTone, TextView tvDescription,
      TextView tvNotice, TextView tvTitle) {
    // Java requires the superclass call before any field write. After it, each of the ten final
    // view fields receives its argument exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = btnNext;
    this.nextDisabledButton = btnNextDisable;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.impressionTrackingView = impressionTrackingView;
    this.dialogLayout = layoutDialog;
    this.skinToneRecyclerView = rvSkinTone;
    this.descriptionTextView = tvDescription;
    this.noticeTextView = tvNotice;
    this.titleTextView = tvTitle;
  }

  /**
   * Abstract, so the effect of setting depends on the subclass's implementation. getSkinToneText
   * does not call it and reads the public field directly.
   */
  public abstract void setSkinToneText(@Nullable String skinToneText);

  @Nullable
  public String getSkinToneText() {
    return skinToneText;
  }

  public abstract void setSkinTone(@Nullable SkinToneEntity skinTone);

  @Nullable
  public SkinToneEntity getSkinTone() {
    return skinTone;
  }

  @NonNull
  public static FragmentSelectSkinToneBottomDialogPBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectSkinToneBottomDialogPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows the same chain as the other overloads: a missing component is replaced by
    // DataBindingUtil.getDefaultComponent() before the call reaches inflateInternal with this
    // dialog's layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectSkinToneBottomDialogPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_skin_tone_bottom_dialog_p, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSelectSkinToneBottomDialogPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_skin_tone_bottom_dialog_p, null, false, component);
  }

  public static FragmentSelectSkinToneBottomDialogPBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectSkinToneBottomDialogPBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library builds the binding for this view using the given layout id. The result is cast
    // to this class before it is returned.
    return (FragmentSelectSkinToneBottomDialogPBinding)ViewDataBinding.bind(component, view, R.layout.fragment_select_skin_tone_bottom_dialog_p);
  }
}
