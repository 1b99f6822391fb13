/*
 * Binds a layout whose root is a single Material button and which declares no variables or
 * observed fields. The constructors map the one slot, pass the button to the parent as the badge
 * and call invalidateAll. executeBindings then only clears the dirty flags, so the binding never
 * changes the button after creation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import androidx.annotation.Nullable;

public class ItemGoodsBadgeRoundedMediumBindingImpl extends ItemGoodsBadgeRoundedMediumBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // No views are looked up by id; the only slot, index 0, is the root button.
        viewsWithIds = null;
    }

    /**
     * Starts with all bits set so the binding reads as pending until the first pass.
     */
    public long dirtyFlags = -1L;

    public ItemGoodsBadgeRoundedMediumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds
        ));
    }

    // Whether bindings are still to be applied.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as handled and the value is dropped.
        return true;
    }

    // Marks every binding dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Applies the pending bindings to the views.
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flags is all a rebind does.
            this.dirtyFlags = 0;
            return;
        }
    }

    public ItemGoodsBadgeRoundedMediumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[0]
        );
        // Clearing the tag removes the marker the view was matched by during mapping, leaving the
        // tag free for other uses.
        this.badge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
