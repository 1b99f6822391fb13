/*
 * Binds the award detail loading layout, whose two mapped views are a ShimmerFrameLayout and a
 * LinearLayout, and which has no variables. The superclass takes no views, so the constructor
 * keeps both in this class, clears their tags, tags root with this binding, and marks it dirty.
 * dirtyFlags is the only state: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerFrameBindingImpl extends LayoutAwardDetailContentLoadingBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    /**
     * No view is looked up by id; the only mapped views are the two held here.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    public final ShimmerFrameLayout shimmerFrame;
    @NonNull
    public final LinearLayout contentContainer;

    // non-zero while a rebind is pending
    public long dirtyFlags = -1L;

    public ShimmerFrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 covers shimmerFrame at slot 0 and contentContainer at slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }
    public ShimmerFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass constructor takes no views, so both views are stored as fields of this
        // class.
        super(bindingComponent, root, 0
        );

        this.shimmerFrame = (ShimmerFrameLayout) bindings[0];
        shimmerFrame.setTag(null);
        this.contentContainer = (LinearLayout) bindings[1];
        contentContainer.setTag(null);
        // Both tags are cleared before setRootTag stores this binding on root.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns whether any bindings are waiting to be executed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        // Any non-zero value counts as pending, including the initial -1.
        return true;
    }

    /**
     * Marks all the variables as dirty forcing a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * This layout declares no variables; every id is accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so only the flag is reset.
            dirtyFlags = 0x0L;
        }
    }

}
