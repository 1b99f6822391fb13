/*
 * Binds a toolbar layout with no variables. The root is mapped into a five-slot array. Slot 0
 * becomes the toolbar, and slots 1 to 4, located through sViewsWithIds, go to the superclass as
 * LinearLayouts. Binding only sets and clears one dirty bit, so after construction nothing in the
 * views is ever changed here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public class FilterToolbarBinding extends LayoutCustomToolbarWrapperBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each container id is paired with its slot in the array that mapBindings fills; these
        // views are referenced only and carry no binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo_container, 1);
        sViewsWithIds.put(R.id.title_container, 2);
        sViewsWithIds.put(R.id.button_container, 3);
        sViewsWithIds.put(R.id.filter_button_container, 4);
    }
    @NonNull
    public final Toolbar toolbar;

    public long mDirtyFlags = -1L;

    public FilterToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, index 0 for the toolbar and 1 to 4 for the ids in sViewsWithIds, so the
        // count must stay one above the highest slot, 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FilterToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the containers in slot order 3, 4, 1, 2, which must match its
        // parameter order.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            );
        this.toolbar = (Toolbar) bindings[0];
        // Clears the tag that mapBindings used to locate the toolbar, freeing the view's tag for
        // other use.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single full-rebind bit; executeBindings has no views to update and
                // just clears it.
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
        // Every id is reported as set even though no variable exists and nothing is kept.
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
