/*
 * Binds one selectable event option: the option's name becomes the label text, and a selected flag
 * picks a checked or unchecked radio drawable shown at the label's start. Each setter raises its
 * own dirty bit, and executeBindings recomputes only the drawable when selection changed and only
 * the text when the option changed. A full refresh rewrites both.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import event.EventOption;
import kr.co.dralero.valrazo.presentation.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.co.dralero.valrazo.presentation.BR;

public class SelectableOptionBinding extends ItemEventOptionSelectionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = null;
    }

    // views
    @NonNull
    public final LinearLayout selectableContainer;
    @NonNull
    public final TextView labelText;

    /**
     * Bit 0x1 marks selected, 0x2 the option and 0x4 a full refresh; 0x8 and 0x10 are set during a
     * pass to record which drawable branch was taken.
     */
    public long mDirtyFlags = -1L;

    public SelectableOptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the container at 0 and the label at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }

    public SelectableOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.selectableContainer = (LinearLayout) bindings[0];
        this.selectableContainer.setTag(null);
        this.labelText = (TextView) bindings[1];
        this.labelText.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.isSelected == variableId) {
            // The value is cast to Boolean and unboxed, so passing null for isSelected throws
            // NullPointerException.
            setSelected((Boolean) variable);
        }
        else if (BR.eventOption == variableId) {
            setOption((EventOption) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-refresh bit falls inside both masks 0x5 and 0x6, so text and drawable are
            // both rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock keeps a setter call made mid-pass for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selected = this.selected;
        EventOption option = this.option;
        Drawable selectedLabelTextContextContextLabelTextContextLabelTextContextQDrawableBtnRadioCheckOn = null;
        java.lang.String optionNameValueOption = null;

        // Mask 0x5 covers a selection change or a full refresh; for example, setSelected(true)
        // gives 0x1, so only the drawable is rebuilt.
        if ((dirtyFlags & 0x5L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                if (selected) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // The drawable is loaded from the label's own context, so it follows that view's
            // theme.
            selectedLabelTextContextContextLabelTextContextLabelTextContextQDrawableBtnRadioCheckOn = AppCompatResources.getDrawable(labelText.getContext(), selected ? R.drawable.btn_radio_check_on : R.drawable.btn_radio_check_off);
        }

        // Mask 0x6 covers a new option or a full refresh; a null option leaves the name null and
        // clears the label text.
        if ((dirtyFlags & 0x6L) != 0) {

            if (option != null) {
                optionNameValueOption = option.getName();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The same drawable is set as both the start and the left drawable.
            TextViewBindingAdapter.setDrawableStart(this.labelText, selectedLabelTextContextContextLabelTextContextLabelTextContextQDrawableBtnRadioCheckOn);
            TextViewBindingAdapter.setDrawableLeft(this.labelText, selectedLabelTextContextContextLabelTextContextLabelTextContextQDrawableBtnRadioCheckOn);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, optionNameValueOption);
        }
    }

    @Override
    public void setOption(@Nullable EventOption eventOptionModel) {
        // Stores the option, then raises bit 0x2 so only the label text is refreshed.
        this.option = eventOptionModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.eventOption);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean selected) {
        // Stores the flag, then raises bit 0x1 so only the radio drawable is refreshed.
        this.selected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }

}
