/*
 * Binds a category name and a selected state to a single text view. Each setter stores its value,
 * sets its own dirty bit (0x1 for the name, 0x2 for selected) and requests a rebind.
 * executeBindings snapshots and clears the flags under the lock and updates only the view
 * properties whose inputs changed. invalidateAll sets 0x4, which forces every part to update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import app.binding.adapters.ViewBindingAdaptersKt;
import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.util.BindingAdapterTextUtilKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CategoryChipBinding extends EventCategoryTabBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView categoryText;

    public CategoryChipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots, the root at 0 and the category text at 1, so no ids or includes are
        // needed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CategoryChipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.categoryText = (TextView) bindings[1];
        this.categoryText.setTag(null);
        setRootTag(root);
        // This replaces the all-ones start value of the flags with 0x4, so the first pass sets
        // both the text and the selection styling.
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
        if (BR.categoryName == variableId) {
            setCategoryName((String) variable);
        }
        else if (BR.selected == variableId) {
            // The cast accepts null, and a null Boolean is later unboxed as false.
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryName(@Nullable String CategoryName) {
        this.categoryName = CategoryName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.categoryName);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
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
        String categoryName = this.categoryName;
        Boolean selected = this.selected;
        boolean selectedBoolean = false;

        // The 0x6 mask is the selected bit or full rebind. Example: setSelected(true) alone gives
        // flags 0x2, so the background and selected style are refreshed while the text branch
        // (0x5) is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                // safeUnbox maps a null Boolean to false, so a selection that was never set
                // renders as unselected.
                selectedBoolean = ViewDataBinding.safeUnbox(selected);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both adapters receive the same flag, so the background and the text styling always
            // change together.
            ViewBindingAdaptersKt.setEventCategoryTabBackground(this.categoryText, selectedBoolean);
            BindingAdapterTextUtilKt.setEventCategoryTabSelected(this.categoryText, selectedBoolean);
        }
        // The 0x5 mask is the name bit or full rebind, so a change to the name alone leaves the
        // selection styling untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.categoryText, categoryName);
        }
    }
    // dirty flags: 0x1 categoryName, 0x2 selected, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
