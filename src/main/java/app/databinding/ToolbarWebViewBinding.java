/*
 * Binds a layout that has a linear-layout root in slot 0, the toolbar wrapper in slot 1 and a web
 * view in slot 2, and passes the last two up to InviteFriendBinding. No variables are bound, so
 * the dirty flag only records a pending rebind: invalidateAll sets it and executeBindings clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.Nullable;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;
import kr.co.dralero.valrazo.presentation.view.ValraZoWebView;

public class ToolbarWebViewBinding extends InviteFriendBinding {

    @Nullable()
    public static final IncludedLayouts sIncludes = null;

    @Nullable()
    public static final SparseIntArray sViewsWithIds;

    // View ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_wrapper, 1);
        // These slot numbers must agree with the casts in the three-argument constructor, so the
        // array has 3 entries.
        sViewsWithIds.put(R.id.webview, 2);
    }


    @NonNull()
    public final LinearLayout container;

    /**
     * Starts at -1, so a rebind counts as pending before the constructor runs invalidateAll.
     */
    public long mDirtyFlags = -1;

    public ToolbarWebViewBinding(@Nullable() DataBindingComponent bindingComponent, @NonNull() View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }


    public ToolbarWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the toolbar before the web view, which is the order of slots 1 then
        // 2.
        super(bindingComponent, root, 0, (CustomToolbarWrapper) bindings[1], (ValraZoWebView) bindings[2]);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is used; requestRebind schedules executeBindings, which sets it back to
            // 0.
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
        // Returns true for every id and stores nothing.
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
            // Nothing is copied into views; clearing the flag makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
}
