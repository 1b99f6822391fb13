/*
 * Maps a folder list layout to its views and hands them to the superclass without binding any
 * values. The views are a list view, an empty-state container with its description, and an
 * add-button frame. Only bit 0x1 is used: invalidateAll sets it and executeBindings merely clears
 * it, so a rebind pass has no view updates to make.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FolderListBinding extends FolderNodeListBinding {

	@androidx.annotation.Nullable
	public static final ViewDataBinding.IncludedLayouts includes = null;
	@androidx.annotation.Nullable
	public static final SparseIntArray viewsWithIds;

	static {
		viewsWithIds = new SparseIntArray();
		// All four child views are found by id; mapBindings puts them in slots 1 to 4, and the
		// constructor passes them on in a different order.
		viewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.list_folder_list_fragment, 1);
		viewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.linear_empty_list, 2);
		viewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.tv_empty_description, 3);
		viewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.frame_folder_add_button, 4);
	}
	public long mDirtyFlags = -1L;
	// views
	@NonNull
	public final LinearLayout rootLayout;

	public FolderListBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// There are 5 slots: the root at 0 plus the four ids above.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
	}
	public FolderListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (LinearLayout) bindings[4]
				, (LinearLayout) bindings[2]
				, (ListView) bindings[1]
				, (TextView) bindings[3]
				);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
		boolean variableSet = true;
		// Returns true for every id and stores nothing.
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	@Override
	public void executeBindings() {
		synchronized(this) {
			// Clearing the flags is all a pass does, which lets hasPendingBindings report false
			// afterwards.
			mDirtyFlags = 0;
		}
	}
}
