/*
 * Wraps a layout whose root is a single TextView, passed to the base as the query text view. There
 * are no binding variables. setVariable stores nothing, and executeBindings only clears the dirty
 * flags that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleTextBinding extends SearchQueryAutocompleteBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id; mapBindings returns one slot, with the root text
     * view at 0.
     */
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Only the full-rebind bit 0x1 is ever set after construction; -1 keeps bindings pending until
     * the first pass.
     */
    public long mDirtyFlags = -1L;

    public SingleTextBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public SingleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // The root's binding tag is cleared once mapBindings has resolved it.
        this.itemSearchQueryText.setTag(null);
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any id even though there are no variables to set.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so clearing the flags under the lock is all this pass does.
            mDirtyFlags = 0;
        }
    }
}
