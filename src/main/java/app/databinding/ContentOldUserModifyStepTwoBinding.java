/*
 * Binds the content_old_user_modify_step_two layout. It keeps four UserPropertyCheckBox views,
 * four UserPropertyRadioButton views, a RadioGroup, a LinearLayout and a TextView as final fields.
 * Seven bindable variables come from outside: four click listeners, a radio-group change listener,
 * an int skin type index and an OldUserModifyViewModel. Each has an abstract setter and a getter.
 * The listeners and view model are null and the index is 0 until their setters run. Instances are
 * created through bind or inflate, which forward with DataBindingUtil's default component to the
 * base class helpers for this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.sign.signin.view_model.OldUserModifyViewModel;
import kr.co.dralero.valrazo.presentation.sign.signup.view.UserPropertyCheckBox;
import kr.co.dralero.valrazo.presentation.sign.signup.view.UserPropertyRadioButton;

public abstract class ContentOldUserModifyStepTwoBinding extends androidx.databinding.ViewDataBinding {

@NonNull
public final UserPropertyCheckBox acne;
@NonNull
public final UserPropertyCheckBox atopy;
@NonNull
public final UserPropertyRadioButton complexity;
@NonNull
public final UserPropertyRadioButton dry;
@NonNull
public final UserPropertyRadioButton neutral;
@NonNull
public final UserPropertyCheckBox none;
@NonNull
public final UserPropertyRadioButton oily;
@NonNull
public final UserPropertyCheckBox sensitive;
@NonNull
public final LinearLayout skinTroubleGroup;
@NonNull
public final TextView skinTroubleTitle;
@NonNull
public final RadioGroup skinTypeGroup;
/**
 * The bindable fields here are public, so they can also be read directly, not only through the
 * getters. Only the abstract setters are declared to react to a new value.
 */
@androidx.databinding.Bindable
public View.OnClickListener thirdClickListener;
@androidx.databinding.Bindable
public View.OnClickListener secondClickListener;
/**
 * A primitive int, so it is never null and defaults to 0 before setSkinTypeIndex is called. Which
 * view a given index selects is decided by the implementing subclass, not here.
 */
@androidx.databinding.Bindable
public int skinTypeIndex;
@androidx.databinding.Bindable
public View.OnClickListener firstClickListener;
@androidx.databinding.Bindable
public View.OnClickListener fourthClickListener;
/**
 * Listener for checked changes in a RadioGroup; nothing here attaches it to skinTypeGroup
 * directly.
 */
@androidx.databinding.Bindable
public RadioGroup.OnCheckedChangeListener skinTypeChangeListener;
@androidx.databinding.Bindable
public OldUserModifyViewModel viewModel;
/**
 * Accepts the eleven views already found in the inflated tree. It assigns none of the bindable
 * variables, so they keep their Java defaults.
 */
public ContentOldUserModifyStepTwoBinding(Object _bindingComponent, android.view.View _root,
                                             int _localFieldCount, UserPropertyCheckBox acne,
                                             UserPropertyCheckBox atopy,
                                             UserPropertyRadioButton complexity,
                                             UserPropertyRadioButton dry,
                                             UserPropertyRadioButton neutral,
                                             UserPropertyCheckBox none,
                                             UserPropertyRadioButton oily,
                                             UserPropertyCheckBox sensitive,
                                             LinearLayout skinTroubleGroup,
                                             TextView skinTroubleTitle,
                                             RadioGroup skinTypeGroup) {
super(_bindingComponent, _root, _localFieldCount);
this.acne = acne;
this.atopy = atopy;
this.complexity = complexity;
this.dry = dry;
this.neutral = neutral;
this.none = none;
this.oily = oily;
this.sensitive = sensitive;
this.skinTroubleGroup = skinTroubleGroup;
this.skinTroubleTitle = skinTroubleTitle;
this.skinTypeGroup = skinTypeGroup;
}
/**
 * Each listener setter accepts null, and the concrete subclass decides how the value reaches the
 * views.
 */
public abstract void setThirdClickListener(@Nullable View.OnClickListener thirdClickListener);
public abstract void setSecondClickListener(@Nullable View.OnClickListener secondClickListener);
/**
 * Takes a plain int, so there is no null case; range checking, if any, is left to the
 * implementation.
 */
public abstract void setSkinTypeIndex(int skinTypeIndex);
public abstract void setFirstClickListener(@Nullable View.OnClickListener firstClickListener);
public abstract void setFourthClickListener(@Nullable View.OnClickListener fourthClickListener);
public abstract void setSkinTypeChangeListener(@Nullable RadioGroup.OnCheckedChangeListener skinTypeChangeListener);
public abstract void setViewModel(@Nullable OldUserModifyViewModel viewModel);

public static ContentOldUserModifyStepTwoBinding bind(@NonNull View view) {
// Uses DataBindingUtil's default component, possibly null, via the deprecated overload.
return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
}

@Deprecated
public static ContentOldUserModifyStepTwoBinding bind(@NonNull View view,
                                                      @Nullable Object bindingComponent) {
// The cast holds only if the view was inflated from content_old_user_modify_step_two.
return (ContentOldUserModifyStepTwoBinding)bind(bindingComponent, view, R.layout.content_old_user_modify_step_two);
}

@Nullable
public View.OnClickListener getThirdClickListener() {
return thirdClickListener;
}
@Nullable
public View.OnClickListener getSecondClickListener() {
return secondClickListener;
}
public int getSkinTypeIndex() {
// Returns 0 until an index has been set, the same value an explicit setSkinTypeIndex(0) would
// give, so the two cases cannot be told apart.
return skinTypeIndex;
}
@Nullable
public View.OnClickListener getFirstClickListener() {
return firstClickListener;
}
@Nullable
public View.OnClickListener getFourthClickListener() {
return fourthClickListener;
}
@Nullable
public RadioGroup.OnCheckedChangeListener getSkinTypeChangeListener() {
return skinTypeChangeListener;
}
@Nullable
public OldUserModifyViewModel getViewModel() {
return viewModel;
}

  @NonNull
  public static ContentOldUserModifyStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentOldUserModifyStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToViewGroup) {
    // Forwards the parent and attach flag unchanged, adding the default component.
    return inflate(inflater, viewGroup, attachToViewGroup, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentOldUserModifyStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToViewGroup, @Nullable Object component) {
    // When attachToViewGroup is false, viewGroup only sets the root's layout parameters and the
    // root stays detached.
    return (ContentOldUserModifyStepTwoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater,
        R.layout.content_old_user_modify_step_two, viewGroup, attachToViewGroup, component);
  }

  @Deprecated
  @NonNull
  public static ContentOldUserModifyStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller is responsible for placing the returned root.
    return (ContentOldUserModifyStepTwoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater,
        R.layout.content_old_user_modify_step_two, null, false, component);
  }

}
