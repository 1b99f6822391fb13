/*
 * Binds the old-user modify screen: a click listener and an OldUserModifyViewModel feed the modify
 * button and the included step-two content binding. Setters mark bits in dirtyFlags and request a
 * rebind. executeBindings copies those bits, observes the view model's submitEnabled LiveData to
 * enable or disable the button, passes on the view model and the listener, and then runs the
 * include's own bindings. The include shares this binding's lifecycle owner, invalidation and
 * pending-binding checks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.BR;

public class OldUserModifyBinding extends FragmentOldUserModifyStepTwoBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the include lands in slot 3 inside the view at slot 1, and no views are
        // mapped by id alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"content_old_user_modify_step_two"},
            new int[] {3},
            new int[] {kr.co.dralero.valrazo.presentation.R.layout.content_old_user_modify_step_two});
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * The scroll view at slot 1, which holds the included content.
     */
    @NonNull
    public final android.widget.ScrollView scrollRoot;

    public OldUserModifyBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 4-slot array that the three-argument constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include reads LiveData too and needs the same owner to observe it.
        this.content.setLifecycleOwner(lifecycleOwner);
    }
    public OldUserModifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 matches local field ids 0 and 1, which onFieldChange dispatches.
        super(bindingComponent, root, 2
            , (ContentOldUserModifyStepTwoBinding) bindings[3]
            , (android.widget.Button) bindings[2]
            );
        // Makes this binding the parent of the include, so a rebind the include requests is routed
        // through this binding.
        setContainedBinding(this.content);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollRoot = (android.widget.ScrollView) bindings[1];
        this.scrollRoot.setTag(null);
        this.modifyInformationButton.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x10 set, so the first pass applies every value.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if either this binding's bits or the include's are set.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 alone is enough because every mask in executeBindings includes it.
            dirtyFlags = 0x10L;
        }
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns false for any id this layout does not declare.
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
    public void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener ModifyClickListener) {
        this.clickListener = ModifyClickListener;
        synchronized(this) {
            // Bit 0x4 only reattaches the button's click listener.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable kr.co.dralero.valrazo.presentation.sign.signin.view_model.OldUserModifyViewModel ViewModel) {
        this.viewModel = ViewModel;
        // The included step has it at once: the fragment reads it there as soon as it is set.
        this.content.setViewModel(ViewModel);
        synchronized(this) {
            // Bit 0x8 makes the next pass re-register submitEnabled and send the view model to the
            // include again.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 1 is the submitEnabled LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeContent((ContentOldUserModifyStepTwoBinding) object, fieldId);
            case 1 :
                return onChangeViewModelEnableStepTwoNextButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeContent(ContentOldUserModifyStepTwoBinding Content, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes the next pass re-read submitEnabled, so the button's enabled state follows it.
     */
    public final boolean onChangeViewModelEnableStepTwoNextButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnableStepTwoNextButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so changes made during the pass set fresh
        // bits instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener ClickListenerValue = this.clickListener;
        kr.co.dralero.valrazo.presentation.sign.signin.view_model.OldUserModifyViewModel ViewModelValue = this.viewModel;
        boolean viewModelEnableStepTwoNextButtonGetValueBoolean = false;
        java.lang.Boolean viewModelEnableStepTwoNextButton1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnableStepTwoNextButton = null;

        // 0x1a means submitEnabled changed, the view model was replaced, or everything was
        // invalidated.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (ViewModelValue != null) {
                // read viewModel.submitEnabled
                viewModelEnableStepTwoNextButton = ViewModelValue.getSubmitEnabled();
            }
            // Registering a null LiveData drops any observer left on the previous view model.
            updateLiveDataRegistration(1, viewModelEnableStepTwoNextButton);


            if (viewModelEnableStepTwoNextButton != null) {
                // read viewModel.submitEnabled.getValue()
                viewModelEnableStepTwoNextButton1 = viewModelEnableStepTwoNextButton.getValue();
            }


            // read ViewDataBinding.safeUnbox(viewModel.submitEnabled.getValue())
            viewModelEnableStepTwoNextButtonGetValueBoolean = ViewDataBinding.safeUnbox(viewModelEnableStepTwoNextButton1);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // 0x18 means the view model was replaced or everything was invalidated.
            this.content.setViewModel(ViewModelValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Example: with no view model, or with a LiveData still holding null, the value
            // unboxes to false and the button is disabled.
            this.modifyInformationButton.setEnabled(viewModelEnableStepTwoNextButtonGetValueBoolean);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // 0x14 means the listener was replaced or everything was invalidated; a null listener
            // removes the click handler.
            this.modifyInformationButton.setOnClickListener(ClickListenerValue);
        }
        // Runs the include's pending bindings after its view model is set, so both update in the
        // same pass.
        ViewDataBinding.executeBindingsOn(content);
    }
    // 0x1 content, 0x2 viewModel.submitEnabled, 0x4 clickListener,
    // 0x8 viewModel, 0x10 invalidateAll
    public long dirtyFlags = 0xffffffffffffffffL;
}
