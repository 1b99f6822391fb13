/*
 * Binds a brand-search screen layout that has no bound variables. It maps the view tree into a
 * six-slot array, passes the five id-tagged views to the superclass and keeps the root
 * LinearLayout. Dirty tracking uses one flag: invalidateAll sets it and executeBindings clears it,
 * and no view is written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.search.BrandSearchEditTextView;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public class ActivityBrandSearchBindingImpl extends ActivityBrandSearchBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// Each view id maps to a fixed slot from 1 to 5 in the array that mapBindings returns, and
		// slot 0 holds the root.
		sViewsWithIds.put(R.id.toolbar_wrapper, 1);
		sViewsWithIds.put(R.id.search_edit_container, 2);
		sViewsWithIds.put(R.id.list_container, 3);
		sViewsWithIds.put(R.id.list_search_brand, 4);
		sViewsWithIds.put(R.id.linear_empty_list, 5);
	}

	public long mDirtyFlags = -1L;
	@NonNull
	public final LinearLayout mRootLayout;

	public ActivityBrandSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The size 6 covers the root slot plus the five id slots.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	public ActivityBrandSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 0 means there are no observable local fields, and each cast must match the slot its
		// id was given in sViewsWithIds.
		super(bindingComponent, root, 0, (LinearLayout) bindings[5], (LinearLayout) bindings[3],
				(ListView) bindings[4], (BrandSearchEditTextView) bindings[2], (CustomToolbarWrapper) bindings[1]);
		this.mRootLayout = (LinearLayout) bindings[0];
		// Clears the binding tag on the root view after mapping.
		this.mRootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// There are no variables, so the id and value are ignored and the result is true for every
		// input.
		return variableSet;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {

		synchronized (this) {
			// There is nothing to apply, so clearing the flags is enough to make
			// hasPendingBindings false.
			mDirtyFlags = 0;
		}
	}
}
