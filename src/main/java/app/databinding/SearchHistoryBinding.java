/*
 * Binds a history screen made of a toolbar, a history RecyclerView, title and content text inside
 * two constraint layouts, a scroll-to-top button, and a button that forwards clicks to a supplied
 * listener. setClickListener stores the listener under bit 0x1, setEmptyState stores a nullable
 * Boolean under bit 0x2, and invalidateAll sets 0x4. The button gets its single ClickCallback only
 * on invalidation. That callback reads mClickListener when the click happens, so changing the
 * listener needs no view update. The Boolean is unboxed and applied to both constraint layouts
 * through setVisible whenever bit 0x2 or 0x4 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.binding.adapters.CustomBindingAdaptersKt;
import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.generated.callback.ClickCallback;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public class SearchHistoryBinding extends ZalvoVikBinding implements ClickCallback.Listener {

	@androidx.annotation.Nullable
	public static final ViewDataBinding.IncludedLayouts includes = null;
	@androidx.annotation.Nullable
	public static final SparseIntArray viewsWithIds;

	static {
		viewsWithIds = new SparseIntArray();
		// Slots 4 to 8 come from these ids; slots 1 to 3, the title layout, the content layout and
		// the button, are matched by tag, and the constructor clears those tags.
		viewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.toolbar_wrapper, 4);
		viewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.rv_history, 5);
		viewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.tv_title, 6);
		viewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.tv_content, 7);
		viewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.btn_scroll_to_top, 8);
	}
	public long mDirtyFlags = -1L;
	// views
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout titleLayout;
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	// listeners
	@androidx.annotation.Nullable
	public final android.view.View.OnClickListener callback;

	public SearchHistoryBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// There are 9 slots in total: the root at 0, three tagged views and five ids.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
	}
	public SearchHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (MaterialButton) bindings[3]
				, (ImageButton) bindings[8]
				, (RecyclerView) bindings[5]
				, (CustomToolbarWrapper) bindings[4]
				, (TextView) bindings[7]
				, (TextView) bindings[6]
				);
		this.goPigmentUpload.setTag(null);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.titleLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
		this.titleLayout.setTag(null);
		this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
		this.contentLayout.setTag(null);
		setRootTag(root);
		// listeners
		callback = new ClickCallback(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x4L;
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
		// The variable ids differ from the setter names: goPigmentWriteClickListener goes to
		// setClickListener and emptyViewVisible goes to setEmptyState.
		if (BR.goPigmentWriteClickListener == variableId) {
			setClickListener((android.view.View.OnClickListener) variable);
		}
		else if (BR.emptyViewVisible == variableId) {
			setEmptyState((java.lang.Boolean) variable);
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
		java.lang.Boolean emptyState = mEmptyState;
		boolean emptyViewVisibleJavaLangBooleanFalseEmptyViewVisible = false;

		// safeUnbox turns a null Boolean into false, so an unset state behaves the same as false.
		if ((dirtyFlags & 0x6L) != 0) {

				// read emptyViewVisible.booleanValue()
				emptyViewVisibleJavaLangBooleanFalseEmptyViewVisible = ViewDataBinding.safeUnbox(emptyState);
		}
		// Only an invalidation attaches the click callback again; setClickListener's bit 0x1
		// matches neither mask in this method.
		if ((dirtyFlags & 0x4L) != 0) {

			this.goPigmentUpload.setOnClickListener(callback);
		}
		// Example: setEmptyState(true) leaves flags at 0x2; 0x2 & 0x6 is nonzero, so both layouts
		// get true, while 0x2 & 0x4 is 0, so the button is left alone.
		if ((dirtyFlags & 0x6L) != 0) {

			CustomBindingAdaptersKt.setVisible(this.titleLayout, emptyViewVisibleJavaLangBooleanFalseEmptyViewVisible);
			CustomBindingAdaptersKt.setVisible(this.contentLayout, emptyViewVisibleJavaLangBooleanFalseEmptyViewVisible);
		}
	}
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// goPigmentWriteClickListener != null
		boolean goPigmentWriteClickListenerJavaLangObjectNull = false;
		// goPigmentWriteClickListener
		android.view.View.OnClickListener goPigmentWriteClickListener = mClickListener;

		goPigmentWriteClickListenerJavaLangObjectNull = (goPigmentWriteClickListener) != (null);
		// A click that comes before any listener is set is ignored.
		if (goPigmentWriteClickListenerJavaLangObjectNull) {

			// The clicked view is passed on unchanged to the stored listener.
			goPigmentWriteClickListener.onClick(callbackArg_0);
		}
	}
	/* flag mapping
		flag 0 (0x1L): goPigmentWriteClickListener
		flag 1 (0x2L): emptyViewVisible
		flag 2 (0x4L): null
	flag mapping end*/

	@Override
	public void setEmptyState(@androidx.annotation.Nullable java.lang.Boolean EmptyViewVisible) {
		// Null is accepted here and becomes false when bindings run.
		this.mEmptyState = EmptyViewVisible;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.emptyViewVisible);
		super.requestRebind();
	}
	@Override
	public void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener GoPigmentWriteClickListener) {
		// No view update depends on this bit, because the click callback reads the field when the
		// click happens.
		this.mClickListener = GoPigmentWriteClickListener;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.goPigmentWriteClickListener);
		super.requestRebind();
	}
}
