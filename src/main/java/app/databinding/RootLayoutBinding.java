/*
 * Binds a layout whose only view is a root ConstraintLayout and which has no variables.
 * Construction maps one slot, keeps slot 0 as rootLayout, clears its tag and calls invalidateAll.
 * From then on the dirty flags only move between bit 0x1 and zero, and executeBindings has no view
 * to update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;

public class RootLayoutBinding extends ItemSpaceBinding  {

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

    /**
     * Bits still waiting to be bound; hasPendingBindings reports true while any remains, and
     * executeBindings sets the flags back to zero.
     */
    public long mDirtyFlags = -1L;

    public RootLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot for the root; no included layouts and no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public RootLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, leaving it free for other use.
        this.rootLayout.setTag(null);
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
        boolean variableSet = true;
        // Every id is reported as set even though nothing is stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
