/*
 * Gives typed references to four views of R.layout.fragment_folder_node_list: an add-folder row,
 * an empty-state container with its description text, and the folder ListView. No bindable
 * variables are declared, so the class is only a holder for those views. The fields are final and
 * are fixed when the constructor runs. The inflate overloads build the tree and bind wraps an
 * existing root; all of them pass the same layout id to ViewDataBinding.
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

import androidx.annotation.Nullable;

import kr.co.dralero.valrazo.presentation.R;

public abstract class FolderNodeListBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout folderAddButton;

  @NonNull
  public final LinearLayout emptyList;

  @NonNull
  public final ListView folderList;

  @NonNull
  public final TextView emptyDescription;

  /**
   * Arguments are stored in the order given. folderAddButton and emptyList are both LinearLayouts,
   * so swapping them at the call site still compiles but wires the wrong views.
   */
  public FolderNodeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout folderAddButton, LinearLayout emptyList, ListView folderList,
      TextView emptyDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.folderAddButton = folderAddButton;
    this.emptyList = emptyList;
    this.folderList = folderList;
    this.emptyDescription = emptyDescription;
  }

  @NonNull
  public static FolderNodeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the component-only overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FolderNodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FolderNodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FolderNodeListBinding>inflateInternal(inflater, R.layout.fragment_folder_node_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FolderNodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the tree unattached, so the caller is
    // responsible for adding it to a parent.
    return ViewDataBinding.<FolderNodeListBinding>inflateInternal(inflater, R.layout.fragment_folder_node_list, null, false, component);
  }

  public static FolderNodeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FolderNodeListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_folder_node_list for the cast to this type to hold.
    return (FolderNodeListBinding)bind(component, view, R.layout.fragment_folder_node_list);
  }
}
