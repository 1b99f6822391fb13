/*
 * Holds the views of a favorite-product screen: a constraint-layout root in slot 0, the toolbar
 * wrapper in slot 1 and a frame in slot 2. The data-binding library's mapBindings finds these
 * views using the id table below. No variables are bound, so the dirty-flag methods only track
 * whether a rebind is pending: invalidateAll marks one, hasPendingBindings reports it and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.Nullable;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public class FavoriteProductBindingImpl extends FavoriteProductBinding {

    @Nullable()
    public static final IncludedLayouts sIncludes = null;

    @Nullable()
    public static final SparseIntArray sViewsWithIds;

    // View ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 must match the casts in the three-argument constructor, and index 0 is the
        // root, so the lookup array has 3 entries.
        sViewsWithIds.put(R.id.toolbar_wrapper, 1);
        sViewsWithIds.put(R.id.frame_favorite_product, 2);
    }


    @NonNull()
    public final ConstraintLayout container;

    /**
     * Starts at -1, which is nonzero, so hasPendingBindings is already true before the
     * constructor's invalidateAll sets the value to 1.
     */
    public long mDirtyFlags = -1;

    public FavoriteProductBindingImpl(@Nullable() DataBindingComponent bindingComponent, @NonNull() View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }


    public FavoriteProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[2], (CustomToolbarWrapper) bindings[1]);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag in use, and requestRebind later leads to executeBindings,
            // which resets it to 0.
            mDirtyFlags = 1;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable() Object variable) {
        // Reports success for any id and keeps nothing, because no field here holds a variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is no view to update, so a rebind only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
