/*
 * Gives typed access to the views of the activity_ad_survey_complete layout and holds a bindable
 * AdSurveyCompleteViewModel, building on ViewDataBinding. An instance comes either from inflating
 * the layout with one of the inflate overloads or from wrapping an already inflated root with
 * bind. Each shorter overload fills in DataBindingUtil's default component and forwards to a
 * longer one, so every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the same layout id. The view model stays null until setViewModel is called.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.event.viewmodel.AdSurveyCompleteViewModel;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public abstract class ActivityAdSurveyCompleteBinding extends androidx.databinding.ViewDataBinding {

@NonNull
public final Button btnResubmit;
@NonNull
public final ImageView checkImage;
@NonNull
public final TextView missionComplete;
@NonNull
public final TextView missionDate;
@NonNull
public final TextView thankyou;
@NonNull
public final CustomToolbarWrapper toolbarWrapper;
@NonNull
public final TextView tvSubmit;
@androidx.databinding.Bindable
protected AdSurveyCompleteViewModel viewModel;
/**
 * Receives views that were already located in the inflated tree and keeps them in final fields, so
 * they never change after construction. _localFieldCount is passed up so the base class can size
 * its tracking of observable fields.
 */
public ActivityAdSurveyCompleteBinding(Object _bindingComponent, android.view.View _root,
                                          int _localFieldCount, Button btnResubmit,
                                          ImageView checkImage, TextView missionComplete,
                                          TextView missionDate, TextView thankyou,
                                          CustomToolbarWrapper toolbarWrapper, TextView tvSubmit) {
super(_bindingComponent, _root, _localFieldCount);
this.btnResubmit = btnResubmit;
this.checkImage = checkImage;
this.missionComplete = missionComplete;
this.missionDate = missionDate;
this.thankyou = thankyou;
this.toolbarWrapper = toolbarWrapper;
this.tvSubmit = tvSubmit;
}
/**
 * Abstract, so a concrete subclass decides how assigning the view model updates the bound views;
 * passing null is allowed.
 */
public abstract void setViewModel(@Nullable AdSurveyCompleteViewModel viewModel);

/**
 * Forwards to the deprecated two-argument overload with DataBindingUtil's default component, which
 * is null if none was ever set.
 */
public static ActivityAdSurveyCompleteBinding bind(@NonNull View view) {
return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
}

@Deprecated
public static ActivityAdSurveyCompleteBinding bind(@NonNull View view,
                                                   @Nullable Object bindingComponent) {
// The cast expects the layout id to resolve to this binding type, so the view must be the root of
// an inflated activity_ad_survey_complete layout.
return (ActivityAdSurveyCompleteBinding)bind(bindingComponent, view, R.layout.activity_ad_survey_complete);
}

@Nullable
public AdSurveyCompleteViewModel getViewModel() {
return viewModel;
}

  @NonNull
  public static ActivityAdSurveyCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAdSurveyCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToViewGroup) {
    return inflate(inflater, viewGroup, attachToViewGroup, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdSurveyCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToViewGroup, @Nullable Object component) {
    // When attachToViewGroup is false, viewGroup supplies only layout parameters and the returned
    // root is not added to it. A null viewGroup means no parameters are applied.
    return (ActivityAdSurveyCompleteBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_ad_survey_complete, viewGroup, attachToViewGroup, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAdSurveyCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root has no container layout
    // parameters until the caller adds it somewhere.
    return (ActivityAdSurveyCompleteBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_ad_survey_complete, null, false, component);
  }

}
