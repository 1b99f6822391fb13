/*
 * Binds a layout that has no variables: it maps the root and one id-located child view and then
 * only keeps the dirty-flag bookkeeping, so executeBindings does nothing beyond clearing the
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public class CollapseButtonBinding extends ItemGoodsExtendFooterImageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        // The collapse button has an id but no binding tag, so it is found through this id table
        // and placed in slot 1.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.collapse_button, 1);
    }

    /**
     * Only bit 0x1 is ever used, set by invalidateAll and cleared by executeBindings.
     */
    public long mDirtyFlags = -1L;

    public CollapseButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }

    public CollapseButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
        // Only the tagged view's marker is cleared; the id-located view carries no binding tag.
        this.goodsImageLayout.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate; the pass only clears the pending bit.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
