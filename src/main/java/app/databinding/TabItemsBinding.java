/*
 * Binds the horizontal tab strip layout, which has no variables and observes no data. The
 * constructor hands the scroll view root and the RadioGroup found by id to the base class, then
 * schedules a single pass that only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public class TabItemsBinding extends HorizontalScrollTabBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot 1 is cast to the RadioGroup in the three-argument constructor.
        viewIdMap.put(R.id.tab_items_group, 1);
    }

    public TabItemsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 covers the root in slot 0 and the RadioGroup in slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }

    public TabItemsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 LiveData slots; the root in slot 0 is passed to the base class rather than kept in a
        // field here.
        super(bindingComponent, root, 0
                , (kr.co.dralero.valrazo.presentation.view.FadingEdgeHorizontalScrollView) bindings[0]
                , (android.widget.RadioGroup) bindings[1]
        );
        // The root is reached through the base class's categoryScrollView field, and its binding
        // tag is cleared there.
        this.categoryScrollView.setTag(null);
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
        boolean variableSet = true;
        // Accepts any id and stores nothing, since there are no variables to hold.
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
