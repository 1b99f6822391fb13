/*
 * Binds a layout with a LinearLayout root that holds a toolbar wrapper and a FrameLayout named
 * fl_webview_container, both passed to the superclass. There are no variables or observed fields.
 * A single dirty bit is set by invalidateAll in the constructor and cleared by executeBindings,
 * and hasPendingBindings reports whether that bit is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public class WebviewContainerBindingImpl extends ProductRankingRuleBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // toolbar_wrapper takes slot 1 and fl_webview_container takes slot 2, leaving slot 0 for
        // the root.
        viewIdMap.put(R.id.toolbar_wrapper, 1);
        viewIdMap.put(R.id.fl_webview_container, 2);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Starts at -1L, with all bits set, so the binding reads as pending from the moment the field
     * is initialised.
     */
    public long dirtyFlags = -1L;
    public WebviewContainerBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 3 equals the root plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    public WebviewContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The FrameLayout from slot 2 comes before the toolbar from slot 1, in the superclass
        // parameter order.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (CustomToolbarWrapper) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that identified the root, then records this binding on the root
        // through setRootTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass, which ends in executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings has reset the flag to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variable is declared, so any id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observed field is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the only work, because no view properties are bound.
            dirtyFlags = 0;
        }
    }
}
