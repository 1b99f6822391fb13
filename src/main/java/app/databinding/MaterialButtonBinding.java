/*
 * Wraps a layout whose only view is the root, a MaterialButton exposed as badgeButton. No
 * variables are bound, so the dirty-flag cycle serves only pending-work checks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import androidx.annotation.Nullable;

public class MaterialButtonBinding extends ItemGoodsBadgeSquaredAccentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIndexes;

    static {
        includedLayouts = null
                ;
        // No view is found by id, so mapBindings fills just the root slot.
        viewIndexes = null
                ;
    }

    public long dirtyFlags = -1;

    public MaterialButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the button itself at index 0, which the second constructor casts to
        // MaterialButton.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIndexes));
    }

    public MaterialButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[0]
        );
        // Clears the layout tag; setRootTag then attaches this binding to the root.
        this.badgeButton.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions, so the pass only clears the bit 0x1 that invalidateAll
            // set.
            this.dirtyFlags = 0;
        }
    }
}
