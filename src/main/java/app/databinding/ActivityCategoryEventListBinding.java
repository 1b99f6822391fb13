/*
 * Holds typed references to the back button and the two lists of the activity_category_event_list
 * layout. The static factories either inflate that layout or attach to a view already built from
 * it. Every inflate path ends in ViewDataBinding.inflateInternal and every bind path in
 * ViewDataBinding.bind, each with the same layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.dralero.valrazo.presentation.R;

import androidx.annotation.Nullable;

public abstract class ActivityCategoryEventListBinding extends ViewDataBinding {

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView eventList;

  @NonNull
  public final RecyclerView filterTab;

  /**
   * The superclass records the root view and the count of observed local fields first, as Java
   * requires; the three view fields are final and are set only here.
   */
  public ActivityCategoryEventListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, RecyclerView eventList, RecyclerView filterTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.eventList = eventList;
    this.filterTab = filterTab;
  }

  @NonNull
  public static ActivityCategoryEventListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so root is null and attachToRoot is false, and the caller must add the
    // returned binding's root view to a hierarchy itself.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCategoryEventListBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false is used only to build layout params for the inflated
    // root view; with attachToRoot true the view is also added to root.
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCategoryEventListBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding that inflateInternal creates for this
    // layout id is not this type.
    return (ActivityCategoryEventListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_category_event_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCategoryEventListBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityCategoryEventListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_category_event_list, null, false, component);
  }

  public static ActivityCategoryEventListBinding bind(@NonNull View view) {
    // Nothing is inflated here; the view must already come from activity_category_event_list.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCategoryEventListBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCategoryEventListBinding)ViewDataBinding.bind(component, view, R.layout.activity_category_event_list);
  }
}
