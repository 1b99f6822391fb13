/*
 * Binds a layout that has a linear-layout root in slot 0, the toolbar wrapper in slot 1 and a
 * frame that holds the web view in slot 2, and passes the last two up to
 * ConceptPlanningWebBinding. No variables are bound, so the dirty flag only tracks a pending
 * rebind between invalidateAll and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.Nullable;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public class ToolbarWebViewFrameBinding extends ConceptPlanningWebBinding {

    @Nullable()
    public static final IncludedLayouts sIncludes = null;

    @Nullable()
    public static final SparseIntArray sViewsWithIds;

    // View ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_wrapper, 1);
        // The frame is slot 2 and the toolbar slot 1, and these must match the constructor's
        // casts.
        sViewsWithIds.put(R.id.fl_webview_container, 2);
    }


    @NonNull()
    public final LinearLayout container;

    /**
     * Starts at -1, a nonzero value, so hasPendingBindings is true from construction.
     */
    public long mDirtyFlags = -1;

    public ToolbarWebViewFrameBinding(@Nullable() DataBindingComponent bindingComponent, @NonNull() View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }


    public ToolbarWebViewFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the frame first and the toolbar second, the reverse of their slot
        // order, so the arguments are passed as bindings[2] then bindings[1].
        super(bindingComponent, root, 0, (FrameLayout) bindings[2], (CustomToolbarWrapper) bindings[1]);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, and executeBindings later resets it to 0.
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
        // Returns true for any id and keeps nothing.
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
            // No view depends on a variable, so a rebind only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
