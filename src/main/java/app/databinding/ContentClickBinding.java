/*
 * Binds a layout holding a button and a text view to a TorroVexViewModel, so that a click on the
 * button calls showDialog on whichever model is current. The constructor maps the view tree into
 * an array, passes the button and the text view to the superclass and creates one ClickCallback.
 * It then calls invalidateAll, which marks bit 0x2 and requests a rebind. executeBindings attaches
 * the callback only when 0x2 is set. setInfo sets only bit 0x1, because the click handler reads
 * mInfo when the click happens, not when bindings run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.generated.callback.ClickCallback;
import makeup.torrovex.viewmodel.TorroVexViewModel;

public class ContentClickBinding extends TorroVexInfoBinding implements ClickCallback.Listener {

	@androidx.annotation.Nullable
	public static final ViewDataBinding.IncludedLayouts includes = null;
	@androidx.annotation.Nullable
	public static final SparseIntArray viewsWithIds;

	static {
		viewsWithIds = new SparseIntArray();
		// The tv_content id fills slot 2 of the bindings array, which the constructor casts to
		// TextView.
		viewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.tv_content, 2);
	}
	public long mDirtyFlags = -1L;
	// views
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	// listeners
	@androidx.annotation.Nullable
	public final android.view.View.OnClickListener callback;

	public ContentClickBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings fills an array of 3 slots from the view tree: slot 0 is the root layout,
		// slot 1 the button and slot 2 the text view.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
	}
	public ContentClickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (MaterialButton) bindings[1]
				, (TextView) bindings[2]
				);
		this.start.setTag(null);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// listeners
		callback = new ClickCallback(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// This assigns rather than ORs the flags, so the starting -1L is dropped and only
				// the listener bit stays set.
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
		if (BR.viewModel == variableId) {
			setInfo((TorroVexViewModel) variable);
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
			// The snapshot and the clear happen under the lock, so a setter that runs afterwards
			// sets its bit again and the next pass picks it up.
			mDirtyFlags = 0;
		}
		if ((dirtyFlags & 0x2L) != 0) {

			this.start.setOnClickListener(callback);
		}
	}
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		TorroVexViewModel torroVexViewModel = null;
		boolean torroVexViewModelJavaLangObjectNull = false;

		torroVexViewModel = mInfo;

		torroVexViewModelJavaLangObjectNull = (torroVexViewModel) != (null);
		// With no model set, a click does nothing instead of throwing.
		if (torroVexViewModelJavaLangObjectNull) {

			torroVexViewModel.showDialog();
		}
	}
	/* flag mapping
		flag 0 (0x1L): viewModel
		flag 1 (0x2L): null
	flag mapping end*/

	@Override
	public void setInfo(@androidx.annotation.Nullable TorroVexViewModel ViewModel) {
		this.mInfo = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.viewModel);
		// Example: after setInfo, mDirtyFlags holds 0x1, and 0x1 & 0x2 is 0, so the next
		// executeBindings does not attach the listener again.
		super.requestRebind();
	}
}
