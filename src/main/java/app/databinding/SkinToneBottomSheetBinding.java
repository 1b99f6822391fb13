/*
 * Binds the chosen skin tone and the button text to a bottom sheet that holds two next buttons.
 * setSkinTone sets bit 0x1 and setSkinToneNotice sets bit 0x2, and each requests a rebind.
 * executeBindings clears the flags under the lock and writes the same text to both buttons when
 * 0x2 or 0x4 is set. When 0x1 or 0x4 is set, it shows exactly one of the buttons, depending on
 * whether a tone is selected.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.annotation.Nullable;
import app.binding.adapters.CustomBindingAdaptersKt;
import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.domain.pigment.model.SkinToneEntity;
import kr.co.dralero.valrazo.presentation.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SkinToneBottomSheetBinding extends SelectSkinToneBottomDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 8 are found by id; slots 0 to 2 are the tagged root and the two buttons,
        // whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.guideline_start, 3);
        sViewsWithIds.put(R.id.guideline_end, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_description, 6);
        sViewsWithIds.put(R.id.rv_skin_tone, 7);
        sViewsWithIds.put(R.id.tv_notice, 8);
    }

    public SkinToneBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots in total, matching the indices cast in the second constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public SkinToneBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[2]
            , (MaterialButton) bindings[1]
            , (Guideline) bindings[4]
            , (Guideline) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            );
        this.nextButton.setTag(null);
        this.nextDisabledButton.setTag(null);
        this.dialogLayout.setTag(null);
        setRootTag(root);
        // This replaces the all-ones start value of the flags with 0x4, so the first pass sets
        // both button texts and picks the visible button.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.selectedSkinTone == variableId) {
            // BR.selectedSkinTone maps to setSkinTone and BR.bottomBtnText maps to
            // setSkinToneNotice; any other id returns false.
            setSkinTone((SkinToneEntity) variable);
        }
        else if (BR.bottomBtnText == variableId) {
            setSkinToneNotice((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSkinTone(@Nullable SkinToneEntity SelectedSkinTone) {
        this.skinTone = SelectedSkinTone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectedSkinTone);
        super.requestRebind();
    }
    @Override
    public void setSkinToneNotice(@Nullable String BottomBtnText) {
        this.skinToneNotice = BottomBtnText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bottomBtnText);
        super.requestRebind();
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
        SkinToneEntity skinTone = this.skinTone;
        String skinToneNotice = this.skinToneNotice;
        boolean skinToneNull = false;
        boolean skinToneNotNull = false;

        // The 0x5 mask is the tone bit or full rebind. Example: a null tone makes skinToneNull
        // true, so the disabled button shows and the enabled one hides; any non-null tone reverses
        // both.
        if ((dirtyFlags & 0x5L) != 0) {
                skinToneNull = (skinTone) == (null);
                skinToneNotNull = !skinToneNull;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both buttons carry the same text, so switching which one is visible never changes
            // the label shown.
            TextViewBindingAdapter.setText(this.nextButton, skinToneNotice);
            TextViewBindingAdapter.setText(this.nextDisabledButton, skinToneNotice);
        }
        // The two flags are complements here, so exactly one button is visible after this branch
        // runs.
        if ((dirtyFlags & 0x5L) != 0) {
            CustomBindingAdaptersKt.setVisible(this.nextButton, skinToneNotNull);
            CustomBindingAdaptersKt.setVisible(this.nextDisabledButton, skinToneNull);
        }
    }
    // dirty flags: 0x1 skinTone, 0x2 skinToneNotice, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
