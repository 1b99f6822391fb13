/*
 * Binds the scrap-review layout, handing its RecyclerView and its empty-state group, image and
 * message to the superclass without computing any view values. Nothing is observed, so the flags
 * only track whether the initial pass is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.dralero.valrazo.presentation.R;

public class FragmentScrapReviewBindingImpl extends FragmentScrapReviewBinding {

	@androidx.annotation.Nullable
	public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
	@androidx.annotation.Nullable
	public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
	@NonNull
	public final ConstraintLayout rootLayout;

	public long dirtyFlags = -1L;

	static {
		// Slot 0 is the root and these four ids fill slots 1 to 4, so mapBindings is given a size
		// of five.
		VIEWS_WITH_IDS.put(R.id.scrap_review_recycler_view, 1);
		VIEWS_WITH_IDS.put(R.id.group_empty_scrap_review, 2);
		VIEWS_WITH_IDS.put(R.id.iv_empty_scrap_image, 3);
		VIEWS_WITH_IDS.put(R.id.tv_empty_scrap_msg, 4);
	}

	public FragmentScrapReviewBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
	}

	public FragmentScrapReviewBindingImpl(DataBindingComponent bindingComponent, View root,
	                           Object[] bindings) {
		// There are zero local observable fields, so onFieldChange has nothing to route and always
		// returns false.
		super(bindingComponent, root, 0
				, (Group) bindings[2]
				, (ImageView) bindings[3]
				, (RecyclerView) bindings[1]
				, (TextView) bindings[4]
		);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x1 is the only flag. hasPendingBindings reports true until executeBindings clears
			// it.
			dirtyFlags = 0x1L;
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
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public void executeBindings() {
		// With no expressions to evaluate, a binding pass consists only of clearing the flag.
		synchronized(this) {
			this.dirtyFlags = 0;
		}
	}

	/* flag mapping
		flag 0 (0x1L): null
	flag mapping end*/
}
