/*
 * Wraps a ConstraintLayout header with two text views, a total count label and an order label,
 * found by id and handed to the superclass. No text is bound to them. The only state is
 * dirtyFlags, which the constructor sets through invalidateAll and the first executeBindings
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public class TotalCountOrderBinding extends SampleGoodsListHeaderBinding {
    
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    
    @androidx.annotation.Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    
    static {
        // tv_total_count takes slot 1 and tv_order slot 2, after the root in slot 0.
        viewIds.put(R.id.tv_total_count, 1);
        viewIds.put(R.id.tv_order, 2);
    }
    
    public long dirtyFlags = -1L;
    
    @NonNull
    public final ConstraintLayout rootLayout;
    public TotalCountOrderBinding(@androidx.annotation.Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Three slots are the root plus the two ids in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }
    
    
    public TotalCountOrderBinding(final DataBindingComponent bindingComponent, final View root,
                                  final Object[] bindings) {
        // The superclass takes tv_order (slot 2) first and tv_total_count (slot 1) second.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // The root is kept in this class's field and its tag is cleared after mapping.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // Only the flag is reset, after which hasPendingBindings returns false until
            // invalidateAll marks it again.
            dirtyFlags = 0;
        }
    }
}
