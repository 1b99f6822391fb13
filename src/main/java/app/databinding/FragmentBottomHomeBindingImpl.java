/*
 * Maps the bottom home fragment layout to typed fields in the superclass: a coordinator root, two
 * app bars, four Compose views and one nested Compose view. No variables or expressions are bound.
 * The only dirty bit, 0x1, is set by invalidateAll and cleared by executeBindings, so
 * hasPendingBindings is true only between an invalidation and the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import kr.co.dralero.valrazo.presentation.view.NestedComposeView;

public class FragmentBottomHomeBindingImpl extends FragmentBottomHomeBinding {

	@androidx.annotation.Nullable
	public static final ViewDataBinding.IncludedLayouts includes = null;
	@androidx.annotation.Nullable
	public static final SparseIntArray viewsWithIds;

	static {
		viewsWithIds = new SparseIntArray();
		// Each of the seven ids maps to a fixed slot, and the constructor reads slots 1 to 7 by
		// those same numbers, so the two must stay in step.
		viewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.compose_valrazo_week_banner, 1);
		viewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.appbar_bottom_home, 2);
		viewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.compose_small_valrazo_week, 3);
		viewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.appbar_home, 4);
		viewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.compose_toolbar, 5);
		viewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.compose_big_valrazo_week, 6);
		viewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.compose_bottom_home, 7);
	}
	public long mDirtyFlags = -1L;
	// views
	@NonNull
	public final CoordinatorLayout rootLayout;

	public FragmentBottomHomeBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// There are 8 slots: the root at 0 plus the seven ids.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
	}
	public FragmentBottomHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Passes 0 observed fields and the views in the superclass's parameter order, not slot
		// order: slots 2 and 4 are the app bars and slot 7 is the nested Compose view.
		super(bindingComponent, root, 0
				, (AppBarLayout) bindings[2]
				, (AppBarLayout) bindings[4]
				, (ComposeView) bindings[6]
				, (NestedComposeView) bindings[7]
				, (ComposeView) bindings[1]
				, (ComposeView) bindings[3]
				, (ComposeView) bindings[5]
				);
		this.rootLayout = (CoordinatorLayout) bindings[0];
		// Clears the tag the root view carried for mapping.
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
		// Returns true for any id and stores nothing.
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	@Override
	public void executeBindings() {
		synchronized(this) {
			// Nothing needs to be written to the views, so the pass only resets the flags.
			mDirtyFlags = 0;
		}
	}
}
