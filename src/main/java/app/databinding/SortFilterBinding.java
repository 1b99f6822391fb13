/*
 * Binds a shopping screen layout that declares no variables. mapBindings fills an eight-slot
 * array: slot 0 holds the root ConstraintLayout and slots 1 to 7 hold the views listed in the id
 * table. The constructor casts those slots into the superclass fields. The dirty flag only records
 * whether a pass is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public class SortFilterBinding extends ActivityShoppingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Each number is the array slot for that view id. The superclass call reads the slots in
        // its own parameter order: 7, 2, 3, 4, 6, 5, 1. Adding or reordering a view means updating
        // both this table and those casts.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar_wrapper, 1);
        viewsWithIds.put(R.id.appbar_category_sort, 2);
        viewsWithIds.put(R.id.category_filter_view, 3);
        viewsWithIds.put(R.id.compose_product_attribute, 4);
        viewsWithIds.put(R.id.recyclerview_goods, 5);
        viewsWithIds.put(R.id.compose_shadow, 6);
        viewsWithIds.put(R.id.activity_shopping_scroll_to_top, 7);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so the binding reports pending work until a pass clears it.
     */
    public long dirtyFlags = -1L;

    public SortFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root plus the seven ids above. The count must grow with the table,
        // or the added slot would lie outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    public SortFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (kr.co.dralero.valrazo.presentation.view.CategoryFilterView) bindings[3]
            , (androidx.compose.ui.platform.ComposeView) bindings[4]
            , (androidx.compose.ui.platform.ComposeView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper) bindings[1]
            );
        // The root takes slot 0 without an id entry and is kept here rather than passed to the
        // superclass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }


    /**
     * Replaces the flag with 1 and requests a rebind. Because there are no expressions, the
     * resulting pass only resets the flag.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
