package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

/**
 * Holds the views of the item_folder_list layout. Field names are shorter than the constructor's
 * parameter names, so match them by the assignments.
 */
public abstract class FolderListItemBinding extends ViewDataBinding {

	/**
	 * The layout that holds the edit controls, kept apart from the delete and modify text views it
	 * contains.
	 */
	@NonNull
	public final LinearLayout editControlLayout;
	@NonNull
	public final TextView countText;
	@NonNull
	public final TextView nameText;
	/**
	 * Both buttons are TextViews, so click handling goes through the View API rather than a Button
	 * type.
	 */
	@NonNull
	public final TextView deleteButton;
	@NonNull
	public final TextView modifyButton;

  /**
   * Parameter order is edit layout, count, name, delete, modify. The fields are filled from them
   * one to one.
   */
  public FolderListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               LinearLayout linearEditControlFolderItem,
                               TextView textCountFolderItem, TextView textNameFolderItem,
                               TextView tvDeleteButtonFolderItem,
                               TextView tvModifyButtonFolderItem) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter feeds the field named in its assignment; the count text goes to countText and
    // the name text to nameText.
    this.editControlLayout = linearEditControlFolderItem;
    this.countText = textCountFolderItem;
    this.nameText = textNameFolderItem;
    this.deleteButton = tvDeleteButtonFolderItem;
    this.modifyButton = tvModifyButtonFolderItem;
  }

	/**
	* Inflates the view hierarchy represented by this Binding object and all of its descendants.
	*
	* @param inflater The LayoutInflater object which inflates the view.
	* @return The binding of the inflated hierarchy.
	*/
	@NonNull
  public static FolderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the DataBindingUtil default component current at call time.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

	/**
	* Inflates the view hierarchy represented by this Binding object and all of its descendants.
	*
	* @param inflater The LayoutInflater object which inflates the view.
	* @param root The ViewGroup object to inflate the view into.
	* @param attachToRoot A boolean value indicating whether the view should be attached to the root
	*     or not.
	* @return The binding of the inflated hierarchy.
	*/
	@NonNull
  public static FolderListItemBinding inflateWithRoot(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

	/**
	* Inflates the view hierarchy represented by this Binding object and all of its descendants.
	*
	* @param inflater The LayoutInflater object which inflates the view.
	* @param root The ViewGroup object to inflate the view into.
	* @param _bindingComponent The attached component instance.
	* @return The binding of the inflated hierarchy.
	*/
	@Deprecated
  @NonNull
  public static FolderListItemBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root, boolean attachToRoot,
                                                                  @Nullable Object _bindingComponent) {
    // The cast assumes item_folder_list maps to this binding type.
    return (FolderListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_folder_list, root, attachToRoot, _bindingComponent);
  }

	/**
	* Inflates the view hierarchy represented by this Binding object and all of its descendants
	* without a parent.
	*
	* @param inflater The LayoutInflater object which inflates the view.
	* @param _bindingComponent The attached component instance.
	* @return The binding of the inflated hierarchy.
	*/
	@Deprecated
  @NonNull
  public static FolderListItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                           @Nullable Object _bindingComponent) {
    // With no parent, the root's layout_ attributes are not applied until the view is attached.
    return (FolderListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_folder_list, null, false, _bindingComponent);
  }

	/**
	* Binds a view hierarchy represented by the view and all of its descendants.
	*
	* @param view The view hierarchy.
	* @return The binding of the view hierarchy.
	*/
  public static FolderListItemBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

	/**
	* Binds a view hierarchy represented by the view and all of its descendants.
	*
	* @param view The view hierarchy.
	* @param _bindingComponent The attached component instance.
	* @return The binding of the view hierarchy.
	*/
	@Deprecated
  public static FolderListItemBinding bindWithComponent(@NonNull View view,
                                                        @Nullable Object _bindingComponent) {
    // The view must be the root of item_folder_list.
    return (FolderListItemBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.item_folder_list);
  }
}
