/*
 * Binds an email entry screen made of an included form text field, a send button inside a button
 * row, and a toolbar wrapper. The included field's binding is registered as a child, so
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass through to
 * it. Bit 0x4 drives the one-time setup of the field's hint and email input type. Bit 0x2, set by
 * setEmailValid, drives the send button's enabled state. Bit 0x1 is raised when the child field
 * reports a whole-object change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public class EmailInputBinding extends ResetPasswordBinding {

	@androidx.annotation.Nullable
	public static final ViewDataBinding.IncludedLayouts includes;
	@androidx.annotation.Nullable
	public static final SparseIntArray viewsWithIds;
	static {
		// The layout has 5 binding slots, and an include of component_form_text_field is recorded
		// at slot 1, the button row, so its binding lands in slot 3.
		includes = new ViewDataBinding.IncludedLayouts(5);
		includes.setIncludes(1, 
			new String[] {"component_form_text_field"},
			new int[] {3},
			new int[] {kr.co.dralero.valrazo.presentation.R.layout.component_form_text_field});
		viewsWithIds = new SparseIntArray();
		// toolbar_wrapper is found by its id and placed in slot 4.
		viewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.toolbar_wrapper, 4);
	}
	public long mDirtyFlags = -1L;
	// views
	@NonNull
	public final LinearLayout rootLayout;
	@NonNull
	public final LinearLayout buttonLayout;

	public EmailInputBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
	}
	public EmailInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 passed here is the number of observed local fields; field 0 is the included email
		// input, which onFieldChange handles.
		super(bindingComponent, root, 1
				, (ComponentFormTextFieldBinding) bindings[3]
				, (Button) bindings[2]
				, (CustomToolbarWrapper) bindings[4]
				);
		// Registers the included binding as a child of this one, so it is rebound along with this
		// binding.
		setContainedBinding(this.emailInput);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.buttonLayout = (LinearLayout) bindings[1];
		this.buttonLayout.setTag(null);
		this.sendEmail.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x4L;
		}
		// The child is invalidated too, so a full refresh also rebuilds the text field.
		emailInput.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the child counts as pending work for this binding.
		if (emailInput.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
		boolean variableSet = true;
		if (BR.enableSendEmail == variableId) {
			setEmailValid((Boolean) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		emailInput.setLifecycleOwner(lifecycleOwner);
	}
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onEmailChanged((ComponentFormTextFieldBinding) object, fieldId);
		}
		return false;
	}
	private boolean onEmailChanged(ComponentFormTextFieldBinding Email, int fieldId) {
		// Only a whole-object change (BR._all) of the child marks bit 0x1; any other field id is
		// ignored and returns false.
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		boolean enableSendEmail = false;

		// The value is read on every pass but applied only when a mask below matches.
		enableSendEmail = mEmailValid;

		if ((dirtyFlags & 0x4L) != 0) {

			// This block runs only after an invalidation, because the hint and the input type
			// depend on no variable.
			this.emailInput.setHint(getRoot().getResources().getString(kr.co.dralero.valrazo.presentation.R.string.email2));
			kr.co.dralero.valrazo.presentation.util.BindingAdapterTextUtilKt.setInputType(this.emailInput.editText, "textEmailAddress");
		}
		// Mask 0x6 covers both the setter bit 0x2 and the invalidate bit 0x4. For example,
		// setEmailValid(true) leaves flags at 0x2, so only this block runs and the button is
		// enabled.
		if ((dirtyFlags & 0x6L) != 0) {

			this.sendEmail.setEnabled(enableSendEmail);
		}
		// The child's pending bindings always run last, after this binding's own views are
		// updated.
		executeBindingsOn(emailInput);
	}
	/* flag mapping
		flag 0 (0x1L): emailInput
		flag 1 (0x2L): enableSendEmail
		flag 2 (0x4L): null
	flag mapping end*/

	@Override
	public void setEmailValid(boolean EmailValid) {
		this.mEmailValid = EmailValid;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.enableSendEmail);
		super.requestRebind();
	}
}
