/*
 * Binds the search product ingredient layout, which declares no variables. The constructor maps
 * five views, passes four to SearchProductSelectedIngredientBinding, keeps the LinearLayout
 * container in its own field, and marks the binding dirty. dirtyFlags is the only state and is
 * read and written under the object's lock. invalidateAll sets it and requests a rebind, while
 * executeBindings clears it without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public class SearchProductIngredientBindingImpl extends SearchProductSelectedIngredientBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    /**
     * Ids map to slots 1 to 4 of the array that mapBindings fills; slot 0 is the container.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    // views
    @NonNull
    public final LinearLayout container;

    // non-zero while a rebind is pending
    public long dirtyFlags = -1L;
    static {
        viewsWithIds.put(R.id.search_product_ingredient_card, 1);
        viewsWithIds.put(R.id.text_included_ingredient, 2);
        viewsWithIds.put(R.id.text_excluded_ingredient, 3);
        viewsWithIds.put(R.id.arrow_imageview, 4);
    }

    public SearchProductIngredientBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the container slot plus the four ids in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    public SearchProductIngredientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order: slot 4, then 1, 3 and 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (FrameLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
        );

        this.container = (LinearLayout) bindings[0];
        // The container's tag is cleared before setRootTag stores this binding on root, so the
        // binding can be found from the root view.
        container.setTag(null);
        setRootTag(root);
        // Moves dirtyFlags from its initial -1 to 1 and schedules the first executeBindings.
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
        // dirtyFlags starts at -1, so this already returns true before the constructor's
        // invalidateAll runs.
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
            // Nothing is bound, so resetting the flag is the whole job.
            dirtyFlags = 0x0L;
        }
    }

}
