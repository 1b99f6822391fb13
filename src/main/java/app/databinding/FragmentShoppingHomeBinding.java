/*
 * Maps four views by id into binding slots 1 to 4 and hands them to the parent class, with the
 * root in slot 0. With no observed fields, invalidateAll only sets bit 0x1, and each
 * executeBindings pass just clears it, so a pending pass writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import kr.co.dralero.valrazo.presentation.R;

/**
 * Binds fragment_shopping_home, whose views are found by id and take no variables.
 */
public class FragmentShoppingHomeBinding extends ShoppingHomeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers must match the bindings indices cast in the private constructor. The
        // root takes slot 0, so mapBindings is given a count of 5.
        sViewsWithIds.put(R.id.btn_shopping_top, 1);
        sViewsWithIds.put(R.id.container_bottom_floating_view, 2);
        sViewsWithIds.put(R.id.rc_shopping, 3);
        sViewsWithIds.put(R.id.sfl_shopping_home, 4);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1 before
     * any pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentShoppingHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentShoppingHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which fits onFieldChange returning false for any id.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[4]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, since only invalidateAll sets a bit.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and false reports that the id was not accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
