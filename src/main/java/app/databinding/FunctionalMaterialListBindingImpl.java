/*
 * Wraps a list screen's layout: it finds a toolbar wrapper, a RecyclerView and an ImageButton by
 * view id under a root ConstraintLayout and hands them to the base binding. No variables are
 * bound, so the only state is one dirty flag. invalidateAll sets the flag, executeBindings clears
 * it without touching any view, and hasPendingBindings reports true until that has happened.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public class FunctionalMaterialListBindingImpl extends FunctionalMaterialListBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each entry maps a view id to its slot in the array built by mapBindings; slot 0 is kept
        // for the root, so these ids fill slots 1 to 3.
        sViewsWithIds.put(R.id.toolbar_wrapper, 1);
        sViewsWithIds.put(R.id.functional_material_list_view, 2);
        sViewsWithIds.put(R.id.scroll_to_top_button, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public FunctionalMaterialListBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the array length: the root plus the three id-mapped views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FunctionalMaterialListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the base constructor in its parameter order, so the slots are passed as 2,
        // 3, 1. The 0 means no local fields are observed, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (ImageButton) bindings[3]
            , (CustomToolbarWrapper) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1L is the only flag, so assigning it marks the whole layout for the next
            // executeBindings.
            mDirtyFlags = 0x1L;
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
