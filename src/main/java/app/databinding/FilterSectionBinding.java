/*
 * Wraps a ConstraintLayout section and passes five child views, located by resource id, to the
 * superclass; no data is bound to any of them. Counting the root, mapBindings fills six slots. The
 * only state is dirtyFlags, which the constructor sets through invalidateAll and the first
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public class FilterSectionBinding extends ItemCategoryTotalBinding {
    
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    
    @androidx.annotation.Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    
    static {
        // Each id maps to a slot in the bindings array. Slot 0 belongs to the root, so the ids
        // start at 1 and run to 5.
        viewIds.put(R.id.name_text_view, 1);
        viewIds.put(R.id.all_button, 2);
        viewIds.put(R.id.bottom_barrier, 3);
        viewIds.put(R.id.line_view, 4);
        viewIds.put(R.id.sub_list_layout, 5);
    }
    
    /**
     * Starts with every bit set, so the binding counts as pending from construction onward.
     */
    public long dirtyFlags = -1L;
    
    @NonNull
    public final ConstraintLayout rootLayout;
    public FilterSectionBinding(@androidx.annotation.Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Six slots are the root plus the five ids in viewIds. Adding an id to the map requires
        // raising this count to match.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }
    
    
    public FilterSectionBinding(final DataBindingComponent bindingComponent, final View root,
                                final Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example, slot 2
        // (all_button) comes first and slot 1 (name_text_view) comes fourth.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (Barrier) bindings[3]
                , (View) bindings[4]
                , (TextView) bindings[1]
                , (LinearLayout) bindings[5]
        );
        // The root is kept in this class's own field because the superclass constructor receives
        // only the five children.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the pass that resets it.
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
