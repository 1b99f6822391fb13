/*
 * Holds the views of a shimmer loading placeholder and binds no data. The constructor maps three
 * slots, keeps the ShimmerFrameLayout root from slot 0 and passes the header1 and layout1 views to
 * the base. With no variables, setVariable stores nothing and executeBindings only clears the
 * dirty flags. The only dirty bit is the full-rebind bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import kr.co.dralero.valrazo.presentation.R;

public class ShimmerLoadingBinding extends AwardDetailHeaderLoadingBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Both views are mapped by id because the layout gives them no binding expressions.
        sViewsWithIds.put(R.id.header1, 1);
        sViewsWithIds.put(R.id.layout1, 2);
    }
    // views
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * The initial -1 keeps hasPendingBindings true until the first executeBindings sets the flags
     * to zero.
     */
    public long mDirtyFlags = -1L;

    public ShimmerLoadingBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ShimmerLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.shimmerLayout = (com.facebook.shimmer.ShimmerFrameLayout) bindings[0];
        this.shimmerLayout.setTag(null);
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
            // Setting the full-rebind bit only schedules a pass, and that pass writes no view.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for every variable id, although no value is stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire pass, since there are no binding expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
}
