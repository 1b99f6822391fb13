/*
 * Implements a notice container that hands a list of notice strings to an included notice layout.
 * It shows a request-correction text view only when a click listener is set. Setters record the
 * value, set a dirty bit and request a rebind; executeBindings clears the bits under the lock,
 * applies the changed inputs, then flushes the included binding. The lifecycle owner, the pending
 * check, invalidation and execution are each forwarded to the included binding as well. The bits
 * are 0x1 for an included-layout change, 0x2 for notices, 0x4 for the listener and 0x8 for a full
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.BR;

import java.util.List;

public class IngredientNoticeContainerBinding extends IngredientDetailGuideBinding {
	@Nullable
	public static final IncludedLayouts INCLUDES;

	@Nullable
	public static final SparseIntArray VIEWS_WITH_IDS;
	static {
		// Slot 0, the root, includes layout_ingredient_notice, and that layout's binding is placed
		// in slot 2 of the bindings array.
		INCLUDES = new IncludedLayouts(3);
		INCLUDES.setIncludes(0, 
			new String[] {"layout_ingredient_notice"},
			new int[] {2},
			new int[] {R.layout.layout_ingredient_notice}
			);
		// No views are looked up by id alone; the three slots come from the root, the text view
		// and the included layout.
		VIEWS_WITH_IDS = null;
	}

	// views
	@NonNull
	public final ConstraintLayout rootLayout;

	/**
	 * Starts with every bit set, but the constructor's invalidateAll replaces it with 8.
	 */
	public long dirtyFlags = -1L;

	public IngredientNoticeContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.noticeContainer.setLifecycleOwner(lifecycleOwner);
	}

	/**
	 * Reports pending work if either this binding or the included one still has unapplied changes.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (noticeContainer.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (BR.notices == variableId) {
			// The cast to List<String> is unchecked, so only the List type is verified here, not
			// its elements.
			setNotices((List<String>)variable);
		}
		else if (BR.requestCorrectClickListener == variableId) {
			setRequestCorrectListener((View.OnClickListener)variable);
		}
		else {
			variableSet = false;
		}

		return variableSet;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 8L;
		}
		// Invalidating the included binding as well makes a full refresh reach both layouts.
		this.noticeContainer.invalidateAll();
		requestRebind();
	}

	/**
	 * Local field 0 is the included notice binding; any other field id is ignored and returns
	 * false.
	 */
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeNoticeContainer((LayoutIngredientNoticeBinding) object, fieldId);
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

		List<String> notices = this.mNotices;
		android.view.View.OnClickListener requestCorrectClickListener = this.mRequestCorrectListener;
		int requestCorrectClickListenerNullViewVISIBLEViewGONE = 0;

		// Mask 0xc covers a listener change or a full invalidation, and mask 0xa covers notices or
		// a full invalidation.
		if ((dirtyFlags & 0xcL) != 0) {
			boolean requestCorrectClickListenerNull  = requestCorrectClickListener != null;
			if ((dirtyFlags & 0xcL) != 0) {
				if (requestCorrectClickListenerNull) {
					dirtyFlags |= 0x20L;
				}
				else {
					dirtyFlags |= 0x10L;
				}
			}

			// requestCorrect is VISIBLE when a listener is set and GONE when it is null; in the
			// null case the following setOnClickListener also clears any earlier listener.
			requestCorrectClickListenerNullViewVISIBLEViewGONE  = (requestCorrectClickListenerNull ? View.VISIBLE : View.GONE);
		}
		// batch finished
		if ((dirtyFlags & 0xaL) != 0) {

				this.noticeContainer.setIngredients(notices);
		}
		if ((dirtyFlags & 0xcL) != 0) {

				this.requestCorrect.setVisibility(requestCorrectClickListenerNullViewVISIBLEViewGONE);
				this.requestCorrect.setOnClickListener(requestCorrectClickListener);
		}
		// Runs the included binding's pending updates in this same pass, so the notices handed
		// over above are applied together with this layout.
		ViewDataBinding.executeBindingsOn(noticeContainer);
	}

	@Override
	public void setNotices(@Nullable List<String> Notices) {
		this.mNotices = Notices;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.notices);
		super.requestRebind();
	}

	@Override
	public void setRequestCorrectListener(@Nullable View.OnClickListener RequestCorrectClickListener) {
		this.mRequestCorrectListener = RequestCorrectClickListener;
		synchronized (this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.requestCorrectClickListener);
		super.requestRebind();
	}

	public final boolean onChangeNoticeContainer(LayoutIngredientNoticeBinding NoticeContainer,
			int fieldId) {
		// Only BR._all from the included binding marks it dirty. Other field ids return false.
		if (fieldId == BR._all) {
			synchronized (this) {
					this.dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 2 holds the included binding and slot 1 the request-correction text. The local field
	 * count of 1 reserves field 0 for watching the included binding.
	 */
	public IngredientNoticeContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1
			, (LayoutIngredientNoticeBinding) bindings[2]
			, (TextView) bindings[1]
			);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setContainedBinding(this.noticeContainer);
		this.requestCorrect.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}
