/*
 * Binds a layout whose only tracked view is a ComposeView, handed to the superclass as
 * recommendationList. The layout has no variables, so binding just sets one dirty bit and clears
 * it again. The two-argument constructor maps the root into a one-slot array. The three-argument
 * constructor passes slot 0 on, clears its tag and calls invalidateAll, which sets the bit and
 * requests a rebind. executeBindings then only resets the flags to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;

public class ComposeViewBinding extends ItemRecommendationListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bits still waiting to be bound; invalidateAll sets them and executeBindings clears them, and
     * hasPendingBindings reports true while any bit remains.
     */
    public long mDirtyFlags = -1L;

    public ComposeViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, index 0, for the ComposeView; there are no included layouts and no id-only
        // views to map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ComposeViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ComposeView) bindings[0]
            );
        this.recommendationList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses and stands for a full rebind.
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
        // With no declared variables, every id is reported as accepted although nothing is stored.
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
            mDirtyFlags = 0;
        }
    }
}
