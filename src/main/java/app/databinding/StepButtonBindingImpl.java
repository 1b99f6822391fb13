/*
 * Binds a step row with a start icon, an end icon and two buttons: one button shows while the step
 * is enabled, and a greyed copy shows otherwise. Each of the five setters sets its own bit in
 * mDirtyFlags and requests a rebind: 0x1 for the end icon, 0x2 for the start icon, 0x4 for
 * enabled, 0x8 for the listener and 0x10 for the text. invalidateAll sets 0x20, which is part of
 * every mask in executeBindings. A click on the enabled button goes through mCallback2 to
 * _internalCallbackOnClick, which forwards it to whichever listener is stored at that moment.
 */
package app.databinding;

import androidx.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;
import androidx.appcompat.content.res.AppCompatResources;
import app.binding.adapters.CustomBindingAdaptersKt;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.co.dralero.valrazo.presentation.generated.callback.ClickCallback;
import kr.co.dralero.valrazo.presentation.BR;

public class StepButtonBindingImpl extends SyroRexWriteStateBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id lookups. All five views are found by binding tag
        // in slots 0 to 4.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, until the constructor's invalidateAll replaces this with 0x20.
     */
    public long mDirtyFlags = -1L;

    public StepButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public StepButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[4]
            , (MaterialButton) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.uploadButton.setTag(null);
        this.disabledUploadButton.setTag(null);
        this.stepEndIcon.setTag(null);
        this.stepStartIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The ClickCallback carries source id 1 and routes clicks to _internalCallbackOnClick. It
        // is created before invalidateAll, so the first pass can attach it.
        mCallback2 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void setStepEnabled(@Nullable Boolean IsVisibleAbleBtn) {
        // Sets bit 0x4, which drives the visibility of both buttons through mask 0x24.
        this.stepEnabled = IsVisibleAbleBtn;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isVisibleAbleBtn);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each of the five ids maps to one setter. Any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.isActivateEndStep == variableId) {
            setUploadEnabled((Boolean) variable);
        }
        else if (BR.isActivateStartStep == variableId) {
            setUploadDisabled((Boolean) variable);
        }
        else if (BR.isVisibleAbleBtn == variableId) {
            setStepEnabled((Boolean) variable);
        }
        else if (BR.ableBtnClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.btnText == variableId) {
            setStepText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStepText(@Nullable String BtnText) {
        // Sets bit 0x10. Mask 0x30 then writes the same text to both buttons, so the hidden button
        // always matches the visible one.
        this.stepText = BtnText;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.btnText);
        super.requestRebind();
    }
    @Override
    public void setUploadEnabled(@Nullable Boolean IsActivateEndStep) {
        // Sets bit 0x1. Mask 0x21 then picks the end icon's background from this flag.
        this.uploadEnabled = IsActivateEndStep;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isActivateEndStep);
        super.requestRebind();
    }
    @Override
    public void setUploadDisabled(@Nullable Boolean IsActivateStartStep) {
        // Sets bit 0x2. Mask 0x22 then picks the start icon's background from this flag.
        this.uploadDisabled = IsActivateStartStep;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isActivateStartStep);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener AbleBtnClickListener) {
        // The callback reads this field when a click happens, so a newly set listener takes effect
        // without the button being rebound.
        this.clickListener = AbleBtnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.ableBtnClickListener);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone is enough for a full pass, because every mask below includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter called during this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isActivateEndStep = this.uploadEnabled;
        Boolean isActivateStartStep = this.uploadDisabled;
        Boolean isVisibleAbleBtn = this.stepEnabled;
        String btnText = this.stepText;
        Drawable stepEndIconBackgroundDrawable = null;
        Drawable stepStartIconBackgroundDrawable = null;
        boolean ableBtnVisible = false;
        boolean disabledBtnVisible = false;

        if ((dirtyFlags & 0x21L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag gives the gray11
            // background.
            boolean activateEndStep = ViewDataBinding.safeUnbox(isActivateEndStep);
            if(activateEndStep) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            // For both icons, true picks the primary3 background and false picks the gray11 one.
            stepEndIconBackgroundDrawable = AppCompatResources.getDrawable(stepEndIcon.getContext(), activateEndStep ? R.drawable.background_primary3_fill_corner_100 : R.drawable.background_gray11_fill_corner_100);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            boolean activateStartStep = ViewDataBinding.safeUnbox(isActivateStartStep);
            if(activateStartStep) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            stepStartIconBackgroundDrawable = AppCompatResources.getDrawable(stepStartIcon.getContext(), activateStartStep ? R.drawable.background_primary3_fill_corner_100 : R.drawable.background_gray11_fill_corner_100);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The two buttons are always kept opposite. With stepEnabled null or false, the upload
            // button is hidden and the disabled copy is shown.
            ableBtnVisible = ViewDataBinding.safeUnbox(isVisibleAbleBtn);
            disabledBtnVisible = ViewDataBinding.safeUnbox(!ableBtnVisible);
        }

        if ((dirtyFlags & 0x20L) != 0) {
            // The callback is attached only on a full invalidation. It never needs replacing,
            // because it looks up the listener at click time.
            this.uploadButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.uploadButton, btnText);
            TextViewBindingAdapter.setText(this.disabledUploadButton, btnText);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            CustomBindingAdaptersKt.setVisible(uploadButton, ableBtnVisible);
            CustomBindingAdaptersKt.setVisible(disabledUploadButton, disabledBtnVisible);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Each background is applied only when its own flag changed or on a full pass, using
            // the drawable picked above.
            ViewBindingAdapter.setBackground(this.stepEndIcon, stepEndIconBackgroundDrawable);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            ViewBindingAdapter.setBackground(this.stepStartIcon, stepStartIconBackgroundDrawable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The listener is read once into a local, so the null check and the call both use the same
        // reference.
        android.view.View.OnClickListener clickListener = this.clickListener;

        boolean clickListenerJavaLangObjectNull = false;

        // A null listener makes a click do nothing. The source id is not checked, since this
        // binding has a single callback.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
                clickListener.onClick(callbackArg_0);
        }
    }
}
