/*
 * Holds typed references to the list, toolbar wrapper and apply button of the
 * activity_ad_event_content layout, plus one bindable view model slot. A caller gets an instance
 * in one of two ways: by inflating that layout through an inflate overload, or by wrapping an
 * already inflated root with bind. Each overload without a component argument forwards to the one
 * that takes a component, passing the default binding component. The view model reaches the layout
 * only through the abstract setter, whose concrete implementation decides how the views are
 * refreshed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public abstract class ActivityAdEventContentBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView eventContentList;

  @NonNull
  public final CustomToolbarWrapper toolbarWrapper;

  @NonNull
  public final TextView applyButton;

  /**
   * Null until setEventViewModel is called. Writing the field directly bypasses that
   * setter.
   */
  @Bindable
  protected kr.co.dralero.valrazo.presentation.event.viewmodel.AdEventContentViewModel eventViewModel;

  /**
   * Each view argument is stored in its matching final field, so the view references cannot change
   * for the life of the binding. The local field count goes to the base class, which tracks that
   * many observable fields.
   */
  public ActivityAdEventContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvEventContent, CustomToolbarWrapper toolbarWrapper,
      TextView tvApplyButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventContentList = rvEventContent;
    this.toolbarWrapper = toolbarWrapper;
    this.applyButton = tvApplyButton;
  }

  public abstract void setEventViewModel(
      @Nullable kr.co.dralero.valrazo.presentation.event.viewmodel.AdEventContentViewModel eventViewModel);

  @Nullable
  public kr.co.dralero.valrazo.presentation.event.viewmodel.AdEventContentViewModel getEventViewModel() {
    // Returns the stored field as is, so it reflects only values that passed through
    // setEventViewModel or a direct assignment.
    return eventViewModel;
  }

  @NonNull
  public static ActivityAdEventContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAdEventContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdEventContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot follow LayoutInflater rules. A non-null root supplies the layout
    // params, and the view is added to that root only when attachToRoot is true.
    return ViewDataBinding.<ActivityAdEventContentBinding>inflateInternal(inflater, R.layout.activity_ad_event_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAdEventContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attachToRoot false, so the inflated view comes back detached and
    // without parent layout params.
    return ViewDataBinding.<ActivityAdEventContentBinding>inflateInternal(inflater, R.layout.activity_ad_event_content, null, false, component);
  }

  public static ActivityAdEventContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdEventContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding comes from activity_ad_event_content; a root inflated
    // from any other layout will not yield this type.
    return (ActivityAdEventContentBinding)ViewDataBinding.bind(component, view, R.layout.activity_ad_event_content);
  }
}
