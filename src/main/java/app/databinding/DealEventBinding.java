/*
 * Binds the deal-event layout, which has no data variables. The constructor maps seven views: the
 * root ConstraintLayout at index 0 and the ids in sViewsWithIds at indices 1 to 6. It hands six of
 * them to the superclass in that class's own argument order. invalidateAll sets a single dirty bit
 * and schedules a rebind, and executeBindings only clears that bit, because no expressions are
 * evaluated.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DealEventBinding extends ShoppingTabDealEventBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.compose_view, 1);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.srl_deal_event, 2);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.fl_webview_container, 3);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.gl_bottom, 4);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.btn_scroll_top, 5);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.btn_share, 6);
    }
    /**
     * Starts at -1, but the constructor's call to invalidateAll replaces it with 0x1 before any
     * other method reads it.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mContainer;

    public DealEventBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the length of the bindings array: the root at index 0 plus the six mapped
        // ids, the highest being 6.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DealEventBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.compose.ui.platform.ComposeView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked the root during mapping, so the view's plain tag holds
        // nothing afterwards.
        this.mContainer.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set, so hasPendingBindings reports true until the first executeBindings
        // clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for any variableId, because no branch resets the flag; the passed object is
        // ignored.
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
