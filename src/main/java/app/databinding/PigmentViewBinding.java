/*
 * Binds one variable, a PigmentViewType, to a layout with a root LinearLayout, a title TextView
 * and a view with id tv_count that has no expression. setCategory, or setVariable with
 * BR.category, stores the value, sets bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings copies and clears the flags under the lock. On either bit it goes from
 * category to its PigmentCategory and then to that category's description, and writes the result
 * to titleView. A null at any step leaves the text null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.pigment.model.PigmentCategory;
import pigment.category.PigmentViewType;

/**
 * Binding of item_pigment_category: the title shows the category's description.
 */
public class PigmentViewBinding extends PigmentCategoryBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
	@Nullable
	public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
	@NonNull
	public final LinearLayout rootLayout;

	/**
	 * The constructor's call to invalidateAll replaces this all-ones start value with 0x2.
	 */
	public long dirtyFlags = -1L;

	static {
		VIEWS_WITH_IDS.put(R.id.tv_count, 2);
	}

	public PigmentViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 3 is the slot count, so every index the private constructor reads must stay below it.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
	}

	private PigmentViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (TextView) bindings[2]
				, (TextView) bindings[1]
		);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.titleView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Plain assignment is enough here, because 0x2 alone falls inside the 0x3 mask that
			// executeBindings tests.
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (BR.category == variableId) {
			setCategory((PigmentViewType) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setCategory(@Nullable PigmentViewType Category) {
		this.category = Category;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.category);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		PigmentViewType category = this.category;
		PigmentCategory categoryCategory = null;
		String categoryCategoryDescription = null;
		// 0x3 covers both the category bit and the invalidate-all bit. After construction, for
		// example, the flags are 0x2, and 0x2 & 0x3 = 0x2, so the title is written even if no
		// category was ever set.
		if ((dirtyFlags & 0x3L) != 0) {
				if (category != null) {
					// read category.category
					categoryCategory = category.getCategory();
				}
				if (categoryCategory != null) {
					// read category.category.description
					categoryCategoryDescription = categoryCategory.getDescription();
				}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			TextViewBindingAdapter.setText(this.titleView, categoryCategoryDescription);
		}
	}

	/* flag mapping
		flag 0 (0x1L): category
		flag 1 (0x2L): null
	flag mapping end*/
}
