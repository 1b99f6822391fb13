/*
 * Binds a category layout that holds a horizontal tab view and a category grid; there are no
 * variables or expressions to bind, so the dirty flags only track whether the first pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.component.HorizontalScrollTabView;

public class ProductCategoryBindingImpl extends HorizontalCategoryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The tab view and the grid are found by id and put in slots 1 and 2. The root, in slot 0,
        // is found by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.horizontal_tabview, 1);
        sViewsWithIds.put(R.id.grid_category_third_category, 2);
    }
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;

    public ProductCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-entry array, indexed by the slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ProductCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Slot 2 goes to the base class as the grid, and slot 1 as the tab
        // view.
        super(bindingComponent, root, 0
            , (GridLayout) bindings[2]
            , (HorizontalScrollTabView) bindings[1]
            );
        // The root layout is kept as a field of this class, and its binding tag is cleared like
        // those of the other views.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable id is handled, yet every call reports true without storing anything.
            return variableSet;
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 only marks that a pass is pending, so hasPendingBindings returns true
                // until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change notice returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, a pass only clears the bits, after which hasPendingBindings
        // reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
