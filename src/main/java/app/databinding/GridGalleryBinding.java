/*
 * Binds a layout made of a toolbar wrapper, a grid view and a Compose view, and none of these
 * views takes a bound value. The two-argument constructor calls mapBindings, which uses
 * viewsWithIds to collect the views into a four-slot array. The three-argument constructor passes
 * slots 1 to 3 to the superclass and keeps slot 0 as rootLayout. The only state is dirtyFlags:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * object's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public class GridGalleryBinding extends GalleryBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        // Maps each view id to its slot in the array that mapBindings fills. The size passed to
        // mapBindings, 4, must stay one above the highest slot, 3, or the constructor's casts
        // would index past the end.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar_wrapper, 1);
        viewsWithIds.put(R.id.grid_gallery_activity, 2);
        viewsWithIds.put(R.id.compose_view, 3);
    }
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts at -1, so every bit is set until the constructor's call to invalidateAll replaces it
     * with 0x1.
     */
    public long dirtyFlags = -1;
    public GridGalleryBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    public GridGalleryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ComposeView) bindings[3]
            , (GridView) bindings[2]
            , (CustomToolbarWrapper) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Runs after rootLayout is cast and its tag cleared, so that the root view is attached to
        // this binding only once the fields are filled.
        setRootTag(root);
        // Sets the dirty bit and asks for a rebind, so hasPendingBindings reports true until the
        // first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any id and stores nothing, so a caller never sees a variable reported
        // as unknown here.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass, since no view here depends on a variable.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
