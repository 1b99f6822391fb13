/*
 * Maps an ingredient dictionary search layout to its views: a toolbar wrapper, a search edit text,
 * clear and search controls, and two content container layouts. It binds no values. invalidateAll
 * sets the single bit 0x1 and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public class IngredientDicSearchBinding extends IngredientDictionaryBinding {

	@androidx.annotation.Nullable
	public static final ViewDataBinding.IncludedLayouts includes = null;
	@androidx.annotation.Nullable
	public static final SparseIntArray viewsWithIds;

	static {
		viewsWithIds = new SparseIntArray();
		// Slots 1 to 6 come from these ids, and the constructor's casts depend on them: slot 2 is
		// an EditText, slot 3 a FrameLayout and slot 4 an ImageView.
		viewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.toolbar_wrapper, 1);
		viewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.ingre_dic_search_edit_text, 2);
		viewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.ingre_dic_search_clear, 3);
		viewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.ingre_dic_search_btn, 4);
		viewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.ingre_dic_contents_container_with_back_stack, 5);
		viewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.ingre_dic_contents_container_with_replace, 6);
	}
	public long mDirtyFlags = -1L;
	// views
	@NonNull
	public final LinearLayout rootLayout;

	public IngredientDicSearchBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// There are 7 slots: the root plus the six ids.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
	}
	public IngredientDicSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The arguments follow the superclass's order, so slots 5 and 6 come first and the toolbar
		// from slot 1 comes last.
		super(bindingComponent, root, 0
				, (LinearLayout) bindings[5]
				, (LinearLayout) bindings[6]
				, (ImageView) bindings[4]
				, (FrameLayout) bindings[3]
				, (EditText) bindings[2]
				, (CustomToolbarWrapper) bindings[1]
				);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Because the constructor calls this, one pass stays pending until executeBindings
				// runs.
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
			// The pass has no views to update and only resets the flags.
			mDirtyFlags = 0;
		}
	}
}
