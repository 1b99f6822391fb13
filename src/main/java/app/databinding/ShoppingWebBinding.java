/*
 * Binds the shopping web layout, which has no variables and observes no data. The constructor maps
 * the root FrameLayout and four views found by id, then schedules a single pass that only clears
 * the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public class ShoppingWebBinding extends ShoppingWebBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The slots are cast in the three-argument constructor: 1 is the toolbar wrapper, 2 the
     * container, and 3 and 4 the compose views.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.toolbar_wrapper, 1);
        viewIdMap.put(R.id.fl_shopping_web_container, 2);
        viewIdMap.put(R.id.alert_compose_view, 3);
        viewIdMap.put(R.id.bottom_gradient_compose_view, 4);
    }

    // views
    @NonNull
    public final FrameLayout shoppingWebContainer2;

    public ShoppingWebBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers slots 0 to 4, where slot 0 is the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    public ShoppingWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 LiveData slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (androidx.compose.ui.platform.ComposeView) bindings[3]
                , (androidx.compose.ui.platform.ComposeView) bindings[4]
                , (android.widget.FrameLayout) bindings[2]
                , (kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper) bindings[1]
        );
        // Slot 0 is the root FrameLayout, held here because the base constructor is not given it.
        this.shoppingWebContainer2 = (android.widget.FrameLayout) bindings[0];
        this.shoppingWebContainer2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, since there are no variables to hold.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 keeps hasPendingBindings true until executeBindings clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Only clears the flags; there are no bound expressions, so no view is written.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
