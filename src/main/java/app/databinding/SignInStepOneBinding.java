/*
 * Binds a step screen whose scroll view holds an included step binding, plus a next-step button.
 * Setters and onFieldChange record dirty bits under the lock. executeBindings takes and clears
 * them, reads the view model's buttonEnabled LiveData, hands the view model to the included
 * binding, applies the enabled state and click listener, then runs the included binding's own
 * pending bindings. Lifecycle owner, invalidation and pending checks are all forwarded to the
 * included binding so that both stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.BR;

/**
 * The binding of fragment_old_user_modify_step_one (the mapper's name for it): the included first
 * step takes the view model, and the next-step button is enabled while its buttonEnabled is true.
 */
public class SignInStepOneBinding extends OldUserModifyStepOneBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 root, 1 scroll view, 2 button, 3 the included step inside slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits inside the view at slot 1, the scroll view, and its binding is stored
        // at slot 3 of the array.
        sIncludes.setIncludes(1,
            new String[] {"content_old_user_modify_step_one"},
            new int[] {3},
            new int[] {kr.co.dralero.valrazo.presentation.R.layout.content_old_user_modify_step_one});
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ScrollView scrollRoot;

    public SignInStepOneBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public SignInStepOneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of local field ids that onFieldChange handles: the included step and the
        // buttonEnabled LiveData.
        super(bindingComponent, root, 2
            , (ContentOldUserModifyStepOneBinding) bindings[3]
            , (android.widget.Button) bindings[2]
            );
        setContainedBinding(this.content);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollRoot = (android.widget.ScrollView) bindings[1];
        this.scrollRoot.setTag(null);
        this.nextStepButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding's LiveData registrations use the same owner as
        // this one's.
        this.content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the included binding has unapplied changes.
        return content.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x10, which falls inside every mask in
            // executeBindings, so the next pass reapplies everything.
            dirtyFlags = 0x10L;
        }
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((kr.co.dralero.valrazo.presentation.sign.signin.view_model.OldUserModifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable kr.co.dralero.valrazo.presentation.sign.signin.view_model.OldUserModifyViewModel viewModel) {
        this.viewModel = viewModel;
        // The included step has it at once: the fragment reads it there as soon as it is set.
        this.content.setViewModel(viewModel);
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 the included step, 1 the view model's buttonEnabled LiveData.
        if ((localFieldId == 0 || localFieldId == 1) && fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= (localFieldId == 0) ? 0x1L : 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        kr.co.dralero.valrazo.presentation.sign.signin.view_model.OldUserModifyViewModel viewModel = this.viewModel;
        boolean buttonEnabled = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelButtonEnabled = null;

        // 0x1a: buttonEnabled's value (0x2), a new view model (0x8) or a full rebind (0x10).
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                viewModelButtonEnabled = viewModel.getButtonEnabled();
            }
            // Registration is redone on each matching pass, so a new view model's LiveData
            // replaces the old one under local id 1; with no view model, null is registered.
            updateLiveDataRegistration(1, viewModelButtonEnabled);
            // safeUnbox turns a null or unset value into false, so the button stays disabled until
            // the LiveData holds true.
            buttonEnabled = ViewDataBinding.safeUnbox(viewModelButtonEnabled != null ? viewModelButtonEnabled.getValue() : null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Resent only for a new view model or a full rebind; a buttonEnabled change alone
            // (0x2) does not resend it.
            this.content.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.nextStepButton.setEnabled(buttonEnabled);
        }
        // Example: setClickListener alone gives 0x4, which matches only this mask, so only the
        // listener is reset.
        if ((dirtyFlags & 0x14L) != 0) {
            this.nextStepButton.setOnClickListener(clickListener);
        }
        // Runs the included binding's pending bindings in the same pass, including the view model
        // it has just received.
        ViewDataBinding.executeBindingsOn(content);
    }

    // 0x1 content, 0x2 viewModel.buttonEnabled, 0x4 clickListener, 0x8 viewModel, 0x10 invalidateAll
    public long dirtyFlags = 0xffffffffffffffffL;
}
