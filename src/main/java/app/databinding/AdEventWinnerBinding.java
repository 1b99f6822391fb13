/*
 * Gives typed access to three views of the activity_ad_event_winner layout, a RecyclerView, a
 * CustomToolbarWrapper and a TextView, plus one bindable AdEventWinnerViewModel. An instance comes
 * from bind, for a view already built from that layout, or from inflate, which builds the layout
 * first. The overloads without a component fetch DataBindingUtil's default component and pass it
 * on to the longer overloads. The view model goes in through the abstract setViewModel and is read
 * back with getViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.event.viewmodel.AdEventWinnerViewModel;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public abstract class AdEventWinnerBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Writing this field directly only changes what getViewModel() returns and notifies
   * nothing. Updates go through setViewModel.
   */
  @androidx.databinding.Bindable
  protected AdEventWinnerViewModel viewModel;

  @NonNull
  public final RecyclerView winnerInfoList;

  @NonNull
  public final CustomToolbarWrapper toolbar;

  @NonNull
  public final TextView missionText;

  /**
   * The three views are assigned in parameter order, and _localFieldCount goes to the superclass
   * unchanged.
   */
  public AdEventWinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcWinnerInfo, CustomToolbarWrapper toolbarWrapper, TextView tvMission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.winnerInfoList = rcWinnerInfo;
    this.toolbar = toolbarWrapper;
    this.missionText = tvMission;
  }

  /**
   * The default component is whatever was last given to DataBindingUtil.setDefaultComponent, and
   * null if nothing was.
   */
  public static AdEventWinnerBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdEventWinnerBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast succeeds only if the binding found for the view is of this class, so the view must
    // come from activity_ad_event_winner.
    return (AdEventWinnerBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.activity_ad_event_winner);
  }

  /**
   * This goes through the two-argument overload, which passes a null root and false. The view is
   * therefore built without a parent and is not attached to one.
   */
  @NonNull
  public static AdEventWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new view is added to root. With false, root only supplies layout
   * parameters, and the caller adds getRoot() to a parent itself.
   */
  @NonNull
  public static AdEventWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdEventWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (AdEventWinnerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_ad_event_winner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdEventWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (AdEventWinnerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_ad_event_winner, null, false, component);
  }

  /**
   * This is abstract, so a subclass decides how a new view model reaches the bound views. It
   * accepts null.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable AdEventWinnerViewModel viewModel);

  @androidx.annotation.Nullable
  public AdEventWinnerViewModel getViewModel() {
    return viewModel;
  }
}
