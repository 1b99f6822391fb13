/*
 * Binds a screen made of a toolbar wrapper, a title, a description and three warning text views on
 * a ConstraintLayout root, with no bound values. mapBindings fills a seven-slot array from
 * viewsWithIds, and the constructor hands slots 1 to 6 to the superclass and keeps slot 0 as
 * rootLayout. The dirtyFlags lifecycle is limited to invalidateAll setting it, hasPendingBindings
 * reading it and executeBindings clearing it, all under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public class ToolbarDescriptionBinding extends EwgDicContentBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 6. The size 7 passed to mapBindings must be one more than the
        // highest slot.
        viewsWithIds.put(R.id.toolbar_wrapper, 1);
        viewsWithIds.put(R.id.title_text_view, 2);
        viewsWithIds.put(R.id.description_text_view, 3);
        viewsWithIds.put(R.id.warning_low_view, 4);
        viewsWithIds.put(R.id.warning_middle_view, 5);
        viewsWithIds.put(R.id.warning_high_view, 6);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x1.
     */
    public long dirtyFlags = -1;
    public ToolbarDescriptionBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }
    public ToolbarDescriptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order does not follow the slots. Description (3) comes before title (2),
        // and the warning views come as high (6), low (4), then middle (5), so a mismatch would
        // hand the wrong TextView to a field.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (CustomToolbarWrapper) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves 0x1 set, so one pass runs after construction and clears it.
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
        // Every id is reported as set, and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The pass has nothing to write, so it only resets the flag, and hasPendingBindings then
        // returns false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
