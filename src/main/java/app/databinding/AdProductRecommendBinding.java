/*
 * Binds a layout whose root view is an AdProductRecommendView and which declares no variables and
 * no observed fields. The binding maps that root, marks itself dirty once, and clears the flag on
 * its first executeBindings; no view is ever updated from data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.product.view.AdProductRecommendView;

public class AdProductRecommendBinding extends RecommendReviewBannerBinding {

    @Nullable
    public static final IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }
    public long dirtyFlags = -1L;

    public AdProductRecommendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for a single slot, index 0, which is the root, with no included layouts and no id
        // lookups. The array it returns feeds the second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS_WITH_IDS));
    }
    public AdProductRecommendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields. bindings[0] reaches the superclass as
        // productRecommendView.
        super(bindingComponent, root, 0
            , (AdProductRecommendView) bindings[0]
            );
        this.productRecommendView.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set, so hasPendingBindings reports true until the first executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int id, @Nullable Object variable)  {
        // No variables exist, so any id is accepted, nothing is stored and true is returned.
        boolean returnValue = true;
        return returnValue;
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // There are no expressions to push to views, so zeroing the flags is the whole pass.
            this.dirtyFlags = 0;
        }
    }
}
