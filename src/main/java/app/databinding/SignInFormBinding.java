/*
 * Binds an email sign-in form made of two included text-field bindings and a sign-in button. On a
 * full invalidation, executeBindings gives each field its helper text from string resources and a
 * fixed error string. Whenever emailValid or a full invalidation is pending, it sets the button's
 * enabled state. Changes inside the included fields only mark this binding dirty. Invalidation,
 * the lifecycle owner and pending checks are forwarded to both fields, whose own bindings run at
 * the end of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

/**
 * {@link ActivityLoginEmailBinding}
 * */
public class SignInFormBinding extends ActivityLoginEmailBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The content layout in slot 1 includes the same text-field layout twice, in slots 3 and
        // 4, which the constructor reads as emailInput and passwordInput.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"component_form_text_field", "component_form_text_field"},
                new int[]{3, 4},
                new int[]{R.layout.component_form_text_field, R.layout.component_form_text_field});
        // The toolbar, the password reset text and the compose view are found by id in slots 5 to
        // 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_wrapper, 5);
        sViewsWithIds.put(R.id.password_reset, 6);
        sViewsWithIds.put(R.id.compose_view, 7);
    }

    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Bits: 0x1 emailInput change, 0x2 passwordInput change, 0x4 emailValid and 0x8 full
     * invalidation.
     */
    public long mDirtyFlags = -1L;

    public SignInFormBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public SignInFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, one per included text field, match cases 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (ComposeView) bindings[7]
                , (ComponentFormTextFieldBinding) bindings[3]
                , (Button) bindings[2]
                , (ComponentFormTextFieldBinding) bindings[4]
                , (TextView) bindings[6]
                , (CustomToolbarWrapper) bindings[5]
        );
        // setContainedBinding registers each included field as contained in this binding, so its
        // rebinds are driven from this binding's pass.
        setContainedBinding(emailInput);
        emailSignIn.setTag(null);
        rootFrame = (FrameLayout) bindings[0];
        rootFrame.setTag(null);
        contentLayout = (LinearLayout) bindings[1];
        contentLayout.setTag(null);
        setContainedBinding(passwordInput);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emailInput.hasPendingBindings()) {
            return true;
        }
        if (passwordInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x8 triggers the helper and error texts, so they are set on the first pass
            // and after each later invalidateAll, never on field or emailValid changes.
            mDirtyFlags = 8L;
        }
        emailInput.invalidateAll();
        passwordInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEmailInput((ComponentFormTextFieldBinding) object, fieldId);
            case 1:
                return onChangePasswordInput((ComponentFormTextFieldBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeEmailInput(ComponentFormTextFieldBinding EmailInput, int fieldId) {
        // Only a whole-binding change (BR._all) of the included field sets its bit. No mask in
        // executeBindings tests 0x1 or 0x2, so they only cause a pass that runs the included
        // bindings.
        if (fieldId == kr.co.dralero.valrazo.presentation.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePasswordInput(ComponentFormTextFieldBinding PasswordInput, int fieldId) {
        if (fieldId == kr.co.dralero.valrazo.presentation.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emailInput.setLifecycleOwner(lifecycleOwner);
        passwordInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // BR.enableSignIn maps to setEmailValid, whose primitive parameter unboxes the Boolean, so
        // a null value throws NullPointerException; an unknown id returns false.
        if (kr.co.dralero.valrazo.presentation.BR.enableSignIn == variableId) {
            setEmailValid((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEmailValid(boolean EnableSignIn) {
        this.emailValid = EnableSignIn;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(kr.co.dralero.valrazo.presentation.BR.enableSignIn);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is a primitive, so it needs no safeUnbox, and the reassignment under 0xc reads
        // the same field again.
        boolean emailValidEnableSignIn = emailValid;
        if ((dirtyFlags & 0xcL) != 0) {
            emailValidEnableSignIn = emailValid;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The helper texts are looked up from the root view's resources when the bind runs, so
            // they follow the current configuration.
            this.emailInput.setHelperText(getRoot().getResources().getString(R.string.email2));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.emailInput.setError("textEmailAddress");
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.passwordInput.setHelperText(getRoot().getResources().getString(R.string.password));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.passwordInput.setError("textPassword");
        }
        // The button's enabled state follows emailValid on its own change or a full invalidation.
        // Example: setEmailValid(false) gives flags 0x4, which passes this test and disables
        // emailSignIn.
        if ((dirtyFlags & 0xcL) != 0) {
            this.emailSignIn.setEnabled(emailValidEnableSignIn);
        }
        // The included fields run after their helper and error texts were set earlier in this
        // pass.
        ViewDataBinding.executeBindingsOn(emailInput);
        ViewDataBinding.executeBindingsOn(passwordInput);
    }
}
