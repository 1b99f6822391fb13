/*
 * Binds a layout whose only mapped view is a RecyclerView at the root, which the superclass
 * receives as textInfo. There are no variables or observable fields, so dirtyFlags only records
 * whether the first pass has run. The constructor marks the binding dirty and requests a rebind,
 * and executeBindings just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class AdeventTextInfoBindingImpl extends AdeventTextInfoBinding {
    
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    
    @androidx.annotation.Nullable
    public static final SparseIntArray viewIds = null;
    
    /**
     * Starts at -1 so that every bit is set and hasPendingBindings reports true until the first
     * pass clears it.
     */
    public long dirtyFlags = -1L;
    public AdeventTextInfoBindingImpl(@androidx.annotation.Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The array has one slot. Slot 0 is the root itself, and with no included layouts or id
        // map nothing else is collected.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIds));
    }
    
    
    public AdeventTextInfoBindingImpl(final DataBindingComponent bindingComponent, final View root,
                                final Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[0]
        );
        this.textInfo.setTag(null);
        setRootTag(root);
        // Overwrites the -1 start value with 1 and schedules the single pass that clears it.
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }
    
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
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
