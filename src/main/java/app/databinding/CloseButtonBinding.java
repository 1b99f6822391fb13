/*
 * Binds a layout with a CoordinatorLayout root and a MaterialButton located by id. It declares no
 * variables or observed fields, so its binding cycle only sets and clears a dirty flag. The button
 * is handed to the superclass, and the root is kept here as rootLayout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public class CloseButtonBinding extends GgomReviewWriteBottomSheetBinding {

    @Nullable
    public static final IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // btn_close has an id but no binding expression, so it is found by id and placed in slot
        // 1. Slot 0 is always the root.
        VIEWS_WITH_IDS.put(R.id.btn_close, 1);
    }
    public long dirtyFlags = -1L;
    @NonNull
    public final CoordinatorLayout rootLayout;

    public CloseButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots in all: the root at index 0 and the close button at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }
    public CloseButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[1]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // The root, reached by tag, has its tag cleared after mapping. The button was located by
        // id and gets no such call.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single pending bit 0x1, which the first executeBindings clears.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int id, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as handled and no state changes.
        boolean returnValue = true;
        return returnValue;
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
        // There are no observed fields, so no change notification ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a pass only resets the flags to zero.
            this.dirtyFlags = 0;
        }
    }
}
