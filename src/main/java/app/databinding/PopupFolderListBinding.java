/*
 * Holds direct references to the list view, container and title text of the folder-list popup
 * layout, and builds that binding from a LayoutInflater or an existing View. The overloads without
 * a component fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those overloads cast the result of inflateInternal, or of ViewDataBinding.bind, for
 * R.layout.popup_folder_list, so each path ends in the same library call for that one layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class PopupFolderListBinding extends ViewDataBinding {

  @NonNull
  public final ListView categoryListView;

  @NonNull
  public final LinearLayout categoryViewGroup;

  @NonNull
  public final TextView titleTextView;

  /**
   * The view references are fixed at construction and never reassigned; the caller passes in views
   * already found in the inflated layout, along with the local field count the base class needs.
   */
  public PopupFolderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView categoryListView, LinearLayout categoryViewGroup, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryListView = categoryListView;
    this.categoryViewGroup = categoryViewGroup;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static PopupFolderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupFolderListBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // A null parent with attachToParent false inflates the layout standalone, so the caller must
    // add the root view to a hierarchy itself.
    return (PopupFolderListBinding) inflateInternal(inflater, R.layout.popup_folder_list, null, false, _bindingComponent);
   }

  @NonNull
  public static PopupFolderListBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupFolderListBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object _bindingComponent) {
    return (PopupFolderListBinding) inflateInternal(inflater, R.layout.popup_folder_list, parent, attachToParent, _bindingComponent);
   }

  public static PopupFolderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupFolderListBinding bind(@NonNull View view,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // The cast holds only when the binding returned for R.layout.popup_folder_list is a
    // PopupFolderListBinding.
    return (PopupFolderListBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.popup_folder_list);
 }
}
