/*
 * Holds the recycler view of a search order sheet and binds no variables. Two slots are mapped:
 * the root LinearLayout at slot 0, and the recycler view found by its id at slot 1, which goes to
 * the super class. invalidateAll sets one dirty bit and executeBindings only clears it, so
 * hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public class OrderRecyclerBinding extends FragmentSearchOrderSheetBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Slot 1, because slot 0 is taken by the root view.
        viewIdMap.put(R.id.order_recycler_view, 1);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    // dirty flag
    public  long dirtyFlags = -1;
    /**
     * @param bindingComponent The DataBindingComponent for this binding.
     * @param root The root view of the layout.
     * @param bindings The views found in the layout, by binding index.
     */
    public OrderRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (androidx.recyclerview.widget.RecyclerView) bindings[1]
              );
        // Only the root is kept in this class; the recycler view is held by the super class.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public OrderRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id is reported as set, though nothing is stored.
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This bit exists only to mark the first pass as pending; no view depends on it.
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
            // Nothing is bound, so zeroing the flags is all the pass does.
            this.dirtyFlags = 0;
        }
    }
}
