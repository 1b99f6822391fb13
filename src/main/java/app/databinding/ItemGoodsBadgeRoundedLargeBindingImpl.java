/*
 * Wraps a layout whose root view is itself a MaterialButton, exposed as badgeButton, and binds no
 * variables into it. With no id map and one slot, mapBindings returns just the root, which is
 * passed to the super class. The dirty flag only tracks whether the first, empty pass has run.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;

public class ItemGoodsBadgeRoundedLargeBindingImpl extends ItemGoodsBadgeRoundedLargeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = null;

    // dirty flag
    public  long dirtyFlags = -1;
    /**
     * @param bindingComponent The DataBindingComponent for this binding.
     * @param root The root view of the layout.
     * @param bindings The views found in the layout, by binding index.
     */
    public ItemGoodsBadgeRoundedLargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (com.google.android.material.button.MaterialButton) bindings[0]
              );
        // The button is also the root, so clearing its tag here stands in for the rootLayout
        // handling the other bindings do.
        this.badgeButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public ItemGoodsBadgeRoundedLargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id is accepted and ignored, since nothing here can be bound.
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit is cleared by executeBindings, after which hasPendingBindings
                // returns false.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
