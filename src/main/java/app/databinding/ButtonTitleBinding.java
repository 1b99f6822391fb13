/*
 * Binds two variables, a click listener and an HTML title string, to a button and a title text
 * view in a layout of three mapped views. Each setter stores its value, ORs its own bit into
 * mDirtyFlags and asks for a rebind. executeBindings later snapshots and clears the flags and
 * pushes only the changed values to the views. invalidateAll sets the extra bit 0x4, which both
 * update checks match, so the first pass writes everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.util.BindingAdapterTextUtilKt;

public class ButtonTitleBinding extends SyroRexUploadInfoBinding {

	/**
	 * Starts at -1, with all bits set, so hasPendingBindings reports true until the first
	 * executeBindings clears it. Bit 0x1 is the listener, 0x2 the title and 0x4 a full rebind.
	 */
	public long mDirtyFlags = -1L;

	@NonNull
	public final ConstraintLayout rootLayout;

	@NonNull
	public final MaterialButton actionButton;

	public ButtonTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// This is a plain assignment, not an OR, so any pending single-variable bits are
			// replaced. Nothing is lost, because 0x4 makes executeBindings refresh both views.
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
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void setClickListener(@Nullable View.OnClickListener BtnClickListener) {
		this.clickListener = BtnClickListener;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.clickListener);
		super.requestRebind();
	}

	@Override
	public void setTitle(@Nullable String Title) {
		this.title = Title;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.title);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (BR.clickListener == variableId) {
			setClickListener((View.OnClickListener) variable);
		}
		else if (BR.title == variableId) {
			setTitle((String) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			// Copying and clearing happen under the same lock. A setter that runs during binding
			// therefore sets its bit for the next pass instead of having it wiped.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		View.OnClickListener _clickListener = clickListener;
		String _title = title;
		// 0b101 means the listener bit or the full-rebind bit. For example, after only setTitle
		// the flags are 0b010, so this is 0 and the listener is not reassigned.
		long dirtyFlagsAnd5 = dirtyFlags & 0b101;
		if (dirtyFlagsAnd5 != 0) {
			this.actionButton.setOnClickListener(_clickListener);
		}
		if ((dirtyFlags & 0b110) != 0) {
			BindingAdapterTextUtilKt.setHtmlText(this.titleText, _title);
		}
	}

	public ButtonTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// bindings[1] is the title text view, which the superclass holds as titleText. The indexes
		// stay below the view count of 3 given to mapBindings.
		super(bindingComponent, root, 0, (TextView) bindings[1]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.actionButton = (MaterialButton) bindings[2];
		this.actionButton.setTag(null);
		this.titleText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Nullable
	public static final IncludedLayouts sIncludes = null;

	@Nullable
	public static final SparseIntArray sViewsWithIds = null;

}
