/*
 * Binds the folder leaf list fragment layout, R.layout.fragment_folder_leaf_list. It exposes a
 * list view with a header text, an empty-state container with its icon and text, and the binding
 * of a nested delete-button layout. Creation follows the usual pattern of inflate overloads that
 * default the binding component, plus bind for an existing root. No bindable variables are
 * declared. The nested binding is passed in already built, so its views are reached through that
 * object rather than through fields here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class FragmentFolderLeafListBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ImageView emptyIcon;
  /**
   * This field holds another binding object, not a view. Code that needs the delete button
   * container's views goes through deleteButtonContainer.
   */
  @NonNull
  public final DeleteButtonContainerBinding deleteButtonContainer;
  @NonNull
  public final ConstraintLayout emptyContainer;
  @NonNull
  public final ListView favoriteList;
  @NonNull
  public final TextView headerText;
  @NonNull
  public final TextView emptyText;

  /**
   * The empty container parameter is named linearEmptyList but its type is ConstraintLayout, and
   * it is stored in emptyContainer. The two TextView arguments, header then empty description,
   * must stay in this order.
   */
  public FragmentFolderLeafListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivEmpty, DeleteButtonContainerBinding layoutDeleteButtonContainer, ConstraintLayout linearEmptyList, ListView listFavoriteProduct, TextView textHeaderFavoriteProduct, TextView tvEmptyDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIcon = ivEmpty;
    this.deleteButtonContainer = layoutDeleteButtonContainer;
    this.emptyContainer = linearEmptyList;
    this.favoriteList = listFavoriteProduct;
    this.headerText = textHeaderFavoriteProduct;
    this.emptyText = tvEmptyDescription;
  }

  @NonNull
  public static FragmentFolderLeafListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFolderLeafListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFolderLeafListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate overload ends in this call; changing the layout id means editing it here and
    // in the overload below.
    return (FragmentFolderLeafListBinding)inflateInternal(inflater, R.layout.fragment_folder_leaf_list, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentFolderLeafListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentFolderLeafListBinding)inflateInternal(inflater, R.layout.fragment_folder_leaf_list, null, false, bindingComponent);
  }

  public static FragmentFolderLeafListBinding bind(@NonNull View view) {
    // The view must be the root of fragment_folder_leaf_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFolderLeafListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentFolderLeafListBinding)bind(bindingComponent, view, R.layout.fragment_folder_leaf_list);
  }
}
