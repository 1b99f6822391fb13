/*
 * Gives typed access to three views of the activity_dic_content_twenty layout: an ingredient
 * ListView, a description TextView and the toolbar wrapper. Instances come either from inflating
 * that layout or from binding a view that already holds it. Each factory passes the layout id to
 * ViewDataBinding's inflateInternal or bind and casts the result, so the binding generated for
 * that layout must be this type or a subclass of it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public abstract class ActivityDicContentTwentyBinding extends ViewDataBinding {
  @NonNull
  public final ListView ingredientList;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final CustomToolbarWrapper toolbar;

  /**
   * Arguments are stored in the order they are given. The parameter names differ from the field
   * names, so an argument's position decides which field receives which view.
   */
  public ActivityDicContentTwentyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView activitydicitemtwentyListviewIngredient,
      TextView activitydicitemtwentyTvTwentyDescriptionAbstract,
      CustomToolbarWrapper toolbarWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ingredientList = activitydicitemtwentyListviewIngredient;
    this.descriptionText = activitydicitemtwentyTvTwentyDescriptionAbstract;
    this.toolbar = toolbarWrapper;
  }

  @NonNull
  public static ActivityDicContentTwentyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and passes no parent. The root's XML layout params are
    // therefore not resolved against a parent, and the view is not attached anywhere.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDicContentTwentyBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDicContentTwentyBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The root is added to parent only when parent is non-null and attachToParent is true. A
    // non-null parent with false still supplies the root's layout params.
    return (ActivityDicContentTwentyBinding)inflateInternal(inflater, R.layout.activity_dic_content_twenty, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDicContentTwentyBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityDicContentTwentyBinding)inflateInternal(inflater, R.layout.activity_dic_content_twenty, null, false, component);
  }

  public static ActivityDicContentTwentyBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDicContentTwentyBinding bindWithComponent(@NonNull View view,
                                                                  @Nullable Object component) {
    // The binding is looked up by this layout id and then cast. The cast throws ClassCastException
    // if what comes back is not this type.
    return (ActivityDicContentTwentyBinding)bind(component, view, R.layout.activity_dic_content_twenty);
  }
}
