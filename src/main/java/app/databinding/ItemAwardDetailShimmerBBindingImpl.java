/*
 * Binds a layout whose root is a ShimmerFrameLayout, given to the superclass as shimmerLayout,
 * with nothing bound to it. dirtyFlags is the only state: invalidateAll in the constructor sets it
 * to 1 and schedules a pass, and executeBindings sets it back to zero so hasPendingBindings
 * reports false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public class ItemAwardDetailShimmerBBindingImpl extends ItemAwardDetailShimmerBBinding {
    
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    
    @androidx.annotation.Nullable
    public static final SparseIntArray viewIds = null;
    
    /**
     * Starts with all bits set, so the binding is pending before its first pass.
     */
    public long dirtyFlags = -1L;
    public ItemAwardDetailShimmerBBindingImpl(@androidx.annotation.Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // One slot holds the shimmer layout, which is also the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIds));
    }
    
    
    public ItemAwardDetailShimmerBBindingImpl(final DataBindingComponent bindingComponent, final View root,
                           final Object[] bindings) {
        super(bindingComponent, root, 0
                , (ShimmerFrameLayout) bindings[0]
        );
        // The tag is cleared after the root has been mapped.
        this.shimmerLayout.setTag(null);
        setRootTag(root);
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
            // There is nothing to write to the view, so the pass only resets the flag.
            dirtyFlags = 0;
        }
    }
}
