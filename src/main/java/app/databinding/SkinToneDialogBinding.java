/*
 * Drives a skin-tone selection dialog's two next buttons from the selected SkinToneEntity and a
 * button label. setVariable sends the selectedSkinTone and bottomBtnText ids to setters that store
 * the value, set bit 0x1 or 0x2 and request a rebind. invalidateAll sets 0x4. executeBindings
 * takes and clears the flags under the object lock. It writes the label to both buttons and shows
 * exactly one of them, depending on whether a skin tone is selected.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import kr.co.dralero.valrazo.domain.pigment.model.SkinToneEntity;
import kr.co.dralero.valrazo.presentation.R;
import app.binding.adapters.CustomBindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SkinToneDialogBinding extends FragmentSelectSkinToneBottomDialogPBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id only and take slots 3 to 9 of the 10-slot array. Slots 0 to
        // 2 hold the root and the two buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_dialog, 3);
        sViewsWithIds.put(R.id.guideline_start, 4);
        sViewsWithIds.put(R.id.guideline_end, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_description, 7);
        sViewsWithIds.put(R.id.rv_skin_tone, 8);
        sViewsWithIds.put(R.id.tv_notice, 9);
    }

    /**
     * Bit 0x1 is the skin tone, 0x2 the label and 0x4 a full refresh. The all-ones start keeps the
     * binding pending until the constructor's invalidateAll sets it to 0x4.
     */
    public long mDirtyFlags = -1L;
    public SkinToneDialogBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public SkinToneDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[2]
            , (MaterialButton) bindings[1]
            , (Guideline) bindings[5]
            , (Guideline) bindings[4]
            , (FrameLayout) bindings[0]
            , (ConstraintLayout) bindings[3]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            );
        this.nextButton.setTag(null);
        this.nextDisabledButton.setTag(null);
        this.impressionTrackingView.setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
            // An unknown id returns false and changes no state.
            if (kr.co.dralero.valrazo.presentation.BR.selectedSkinTone == variableId) {
                setSkinTone((SkinToneEntity) variable);
            }
            else if (kr.co.dralero.valrazo.presentation.BR.bottomBtnText == variableId) {
                setSkinToneText((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setSkinTone(@androidx.annotation.Nullable SkinToneEntity SelectedSkinTone) {
        // The field is stored before the bit is set, so a pass that sees bit 0x1 reads the new
        // entity.
        this.skinTone = SelectedSkinTone;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(kr.co.dralero.valrazo.presentation.BR.selectedSkinTone);
        super.requestRebind();
    }
    @Override
    public void setSkinToneText(@androidx.annotation.Nullable java.lang.String BottomBtnText) {
        this.skinToneText = BottomBtnText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(kr.co.dralero.valrazo.presentation.BR.bottomBtnText);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These false defaults are never written on their own, because the visibility block checks
        // the same 0x5 mask that recomputes them.
        boolean skinToneN = false;
        boolean skinToneSelected = false;
        SkinToneEntity skinTone = this.skinTone;
        java.lang.String bottomBtnText = this.skinToneText;

        // 0x5 is the skin-tone bit or a full refresh. Example: a null tone gives skinToneN true,
        // so the disabled button shows and nextButton hides. Any non-null tone reverses both.
        if ((dirtyFlags & 0x5L) != 0) {
            skinToneN = skinTone == null;
            if (skinTone != null) {
                skinToneSelected = true;
            }
        }

        // Both buttons get the same label, so switching which one is visible never changes the
        // text. The label is written on bit 0x2 or a full refresh, whatever the tone.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.nextButton, bottomBtnText);
            TextViewBindingAdapter.setText(this.nextDisabledButton, bottomBtnText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            CustomBindingAdaptersKt.setVisible(this.nextButton, skinToneSelected);
            CustomBindingAdaptersKt.setVisible(this.nextDisabledButton, skinToneN);
        }
    }
}
