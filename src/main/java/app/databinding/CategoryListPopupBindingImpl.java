/*
 * Binds the category list popup layout, which has no variables. The constructor maps six views,
 * passes five of them to PopupCategorySelectBinding, keeps the ConstraintLayout container in its
 * own field, and marks the binding dirty. dirtyFlags is the only state, and it is read and written
 * under the object's lock. invalidateAll sets it to 1 and requests a rebind, executeBindings
 * clears it to 0 without touching any view, and hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.common.view.CategoryListWindow;

public class CategoryListPopupBindingImpl extends PopupCategorySelectBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the container,
     * so these ids take slots 1 to 5.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    // views
    @NonNull
    public final ConstraintLayout container;

    // non-zero while a rebind is pending
    public long dirtyFlags = -1L;
    static {
        viewsWithIds.put(R.id.title_text_view, 1);
        viewsWithIds.put(R.id.popup_category_close, 2);
        viewsWithIds.put(R.id.bottom_barrier, 3);
        viewsWithIds.put(R.id.line_view, 4);
        viewsWithIds.put(R.id.popup_category_list, 5);
    }

    public CategoryListPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is one slot for the container plus the five ids in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }
    public CategoryListPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not the slot numbers:
        // slots 3, 4, 2, 5, then 1.
        super(bindingComponent, root, 0
            , (Barrier) bindings[3]
            , (View) bindings[4]
            , (ImageView) bindings[2]
            , (CategoryListWindow) bindings[5]
            , (TextView) bindings[1]
        );

        this.container = (ConstraintLayout) bindings[0];
        // The tag on container is cleared before setRootTag stores this binding on root, so the
        // binding can be looked up from the root view.
        container.setTag(null);
        setRootTag(root);
        // dirtyFlags starts at -1, so the binding already reads as pending, and this call sets it
        // to 1 and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Returns whether any bindings are waiting to be executed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        // Any non-zero value counts as pending, including the initial -1.
        return true;
    }

    /**
     * Marks all the variables as dirty forcing a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // The rebind is requested outside the lock, after the flag is set.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                // localFieldCount is 0, so no field is observed and every id returns false.
                return false;
        }
    }

    /**
     * This layout declares no variables; every id is accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

}
