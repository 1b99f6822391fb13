/*
 * Binds a name list item layout that has no data variables. mapBindings fills seven slots: the
 * root ConstraintLayout at 0 and six ids at 1 to 6. The constructor passes those six to the
 * superclass in that class's argument order, not in slot order. invalidateAll and executeBindings
 * only raise and clear one dirty bit, so no view is written during a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NameListItemBinding extends CategorySecondBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.extra_space, 1);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.name_text_view, 2);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.all_button, 3);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.bottom_barrier, 4);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.line_view, 5);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.sub_list_layout, 6);
    }
    /**
     * Holds -1 only until the constructor's invalidateAll call sets it to 0x1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mContainer;

    public NameListItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven covers slot 0 for the root plus the highest mapped index, 6.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public NameListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (android.widget.Space) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that located the root during mapping, before setRootTag registers this
        // binding on the view.
        this.mContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Every variableId is reported as set, since nothing changes the flag; the value is
        // discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole rebind, which makes hasPendingBindings false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
