/*
 * Holds typed references to the survey screen's recycler list, toolbar wrapper and submit text
 * view. It builds them either by inflating R.layout.activity_ad_survey or by binding a view
 * already made from that layout. Each public entry point ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind, and DataBindingUtil.getDefaultComponent() fills in the component when
 * the caller passes none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public abstract class AdSurveyBinding extends ViewDataBinding {

  @NonNull public final RecyclerView surveyRecyclerView;

  @NonNull public final CustomToolbarWrapper toolbarWrapper;

  @NonNull public final TextView submitTextView;

  public AdSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcSurvey, CustomToolbarWrapper toolbarWrapper, TextView tvSubmit) {
    // The superclass gets the root and the field count first. The three final view fields are then
    // each written once and keep these references for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.surveyRecyclerView = rcSurvey;
    this.toolbarWrapper = toolbarWrapper;
    this.submitTextView = tvSubmit;
  }

  @NonNull
  public static AdSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with a null parent and attachToRoot
    // false. The returned root is therefore not in any view hierarchy yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the view takes its layout parameters from root
    // but stays detached. With true, it is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ad_survey, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ad_survey, null, false, component);
  }

  public static AdSurveyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdSurveyBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdSurveyBinding)ViewDataBinding.bind(component, view, R.layout.activity_ad_survey);
  }
}
