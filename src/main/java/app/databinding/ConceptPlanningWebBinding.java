/*
 * Binds the concept planning web screen layout, exposing its FrameLayout container and its
 * CustomToolbarWrapper as final fields. The static bind overloads wrap a view that was already
 * inflated, and the inflate overloads create the hierarchy from
 * R.layout.activity_concept_planning_web. Both kinds fill in DataBindingUtil.getDefaultComponent()
 * when no component is given and cast the ViewDataBinding the library returns to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public abstract class ConceptPlanningWebBinding extends ViewDataBinding {

  // views
  @NonNull
  public final FrameLayout webviewContainer;
  @NonNull
  public final CustomToolbarWrapper toolbarWrapper;

  /**
   * Stores flWebviewContainer as webviewContainer and keeps toolbarWrapper under its own name;
   * both stay fixed for the binding's lifetime because the fields are final.
   */
  public ConceptPlanningWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flWebviewContainer, CustomToolbarWrapper toolbarWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webviewContainer = flWebviewContainer;
    this.toolbarWrapper = toolbarWrapper;
  }
  public static ConceptPlanningWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ConceptPlanningWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the library returns a different binding type for this
    // view.
    return (ConceptPlanningWebBinding)ViewDataBinding.bind(component, view, R.layout.activity_concept_planning_web);
  }
  @NonNull
  public static ConceptPlanningWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ConceptPlanningWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, LayoutInflater only takes layout parameters
    // from root; when true, the views are added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ConceptPlanningWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ConceptPlanningWebBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_concept_planning_web, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static ConceptPlanningWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and its getRoot() must be added to
    // a container by the caller.
    return (ConceptPlanningWebBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_concept_planning_web, null, false, component);
  }
}
