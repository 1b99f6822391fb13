/*
 * Binds a layout made of an award-category selection header, a toolbar wrapper and a product
 * RecyclerView. It computes no view values of its own and only keeps the included header binding
 * in step. The constructors map the view tree into a four-slot array, pass the header, list and
 * toolbar to the superclass, then mark everything dirty. Invalidation, the pending check, the
 * lifecycle owner and binding execution are each forwarded to the header binding, so the header
 * refreshes whenever this binding does.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public class AwardCategoryBinding extends AwardProductListBinding {

	@androidx.annotation.Nullable
	public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);
	@androidx.annotation.Nullable
	public static final SparseIntArray VIEWS_WITH_IDS;
	@NonNull
	public final ConstraintLayout rootLayout;

	public long dirtyFlags = -1L;

	static {
		// Root layout slot 0 includes item_award_category_select at slot 1, and the two ids fill
		// slots 2 and 3, so mapBindings needs an array of four.
		INCLUDES.setIncludes(0, new String[]{"item_award_category_select"}, new int[]{1},
				new int[]{R.layout.item_award_category_select});
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put(R.id.toolbar_wrapper, 2);
		VIEWS_WITH_IDS.put(R.id.rv_award_product, 3);
	}

	public AwardCategoryBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
	}

	public AwardCategoryBinding(DataBindingComponent bindingComponent, View root,
	                            Object[] bindings) {
		super(bindingComponent, root, 1
				, (ItemAwardCategorySelectBinding) bindings[1]
				, (RecyclerView) bindings[3]
				, (CustomToolbarWrapper) bindings[2]
		);
		// Registers the header as local field 0, so its changes reach onFieldChange.
		setContainedBinding(this.headerContainer);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x2 is the catch-all bit from the flag table. Assigning it rather than OR-ing drops
			// any pending header bit, because a full rebind covers that case anyway.
			dirtyFlags = 0x2L;
		}
		headerContainer.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (headerContainer.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		headerContainer.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeLlHeaderContainer((ItemAwardCategorySelectBinding) object, fieldId);
		}
		return false;
	}
	public final boolean onChangeLlHeaderContainer(ItemAwardCategorySelectBinding LlHeaderContainer, int fieldId) {
		// Only a whole-object change (BR._all) sets the header bit 0x1. Any other field id is
		// reported as unhandled.
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// No variable is read in this layout, so a pass only clears the flags and runs the
			// header's pending bindings.
			this.dirtyFlags = 0;
		}
		ViewDataBinding.executeBindingsOn(this.headerContainer);
	}

	/* flag mapping
		flag 0 (0x1L): llHeaderContainer
		flag 1 (0x2L): null
	flag mapping end*/
}
