/*
 * Binds a list of Editor items to a subscription list screen and switches between the list and an
 * empty-state container. setEditors stores the list and sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings checks the combined mask 0x3, so either event recomputes emptiness and updates
 * both visibilities and the list's contents. A null list is treated like an empty one: the empty
 * container is shown and the list is hidden.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.data.lorlezo.model.Editor;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public class LorleZoEditorBinding extends SubscribingEditorBinding {

	@androidx.annotation.Nullable
	public static final ViewDataBinding.IncludedLayouts includes;
	@androidx.annotation.Nullable
	public static final SparseIntArray viewsWithIds;
	static {
		includes = null;
		viewsWithIds = new SparseIntArray();
		// Only the toolbar and the empty-state children are found by id; slots 1 and 2 hold the
		// list and the empty container, whose tags the constructor clears.
		viewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.toolbar_wrapper, 3);
		viewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.empty_title, 4);
		viewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.empty_description, 5);
		viewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.go_lorlezo_button, 6);
	}
	public long mDirtyFlags = -1L;
	// views
	@NonNull
	public final LinearLayout rootLayout;

	public LorleZoEditorBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
	}
	public LorleZoEditorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 2 is the empty container, slots 5 and 4 the empty texts, slot 6 the button, slot 1
		// the list and slot 3 the toolbar.
		super(bindingComponent, root, 0
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
				, (TextView) bindings[5]
				, (TextView) bindings[4]
				, (Button) bindings[6]
				, (RecyclerView) bindings[1]
				, (CustomToolbarWrapper) bindings[3]
				);
		this.emptyContainer.setTag(null);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.subscriptionList.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x2L;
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
		// Any other id returns false, so the caller can tell the variable was not taken; the cast
		// to a list of Editor is unchecked.
		if (BR.editors == variableId) {
			setEditors((java.util.List<kr.co.dralero.valrazo.data.lorlezo.model.Editor>) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// The field is read once so that all the views below see the same list.
		java.util.List<kr.co.dralero.valrazo.data.lorlezo.model.Editor> editors = this.mEditors;
		int editorsJavaUtilListEmptyViewGONEViewVISIBLE = 0;
		int editorsJavaUtilListEmptyViewVISIBLEViewGONE = 0;
		boolean editorsJavaUtilListIsEmpty = false;

		if ((dirtyFlags & 0x3L) != 0) {

					// a null list counts as empty
					editorsJavaUtilListIsEmpty = ((editors != null) ? (editors.size()) : (0)) == 0;
				if((dirtyFlags & 0x3L) != 0) {
					// Example: an editors list of size 3 gives isEmpty false, so the list is
					// VISIBLE and the empty container GONE; a null list or one of size 0 gives the
					// reverse.
					if(editorsJavaUtilListIsEmpty) {
							dirtyFlags |= 0x28L;
					}
					else {
							dirtyFlags |= 0x14L;
					}
				}


					// read editors empty ? View.GONE : View.VISIBLE
					editorsJavaUtilListEmptyViewGONEViewVISIBLE = ((editorsJavaUtilListIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
					// read editors empty ? View.VISIBLE : View.GONE
					editorsJavaUtilListEmptyViewVISIBLEViewGONE = ((editorsJavaUtilListIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
		}
		// This block uses the same mask as the one above, so the two visibilities are always
		// written together as a complementary pair.
		if ((dirtyFlags & 0x3L) != 0) {

			this.emptyContainer.setVisibility(editorsJavaUtilListEmptyViewVISIBLEViewGONE);
			this.subscriptionList.setVisibility(editorsJavaUtilListEmptyViewGONEViewVISIBLE);
			// The list, possibly null, is handed to the setEditors adapter for the RecyclerView on
			// each pass that matches 0x3.
			kr.co.dralero.valrazo.presentation.util.BindingAdaptersKt.setEditors(this.subscriptionList, editors);
		}
	}
	/* flag mapping
		flag 0 (0x1L): editors
		flag 1 (0x2L): null
	flag mapping end*/

	@Override
	public void setEditors(@androidx.annotation.Nullable java.util.List<kr.co.dralero.valrazo.data.lorlezo.model.Editor> Editors) {
		// Only the reference is stored, so later changes made to the same list object reach the
		// views only on a pass triggered by setEditors or invalidateAll.
		this.mEditors = Editors;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.editors);
		super.requestRebind();
	}
}
