/*
 * Holds the views of a tabbed detail screen and binds no data: a toolbar wrapper, a tab strip, a
 * pager and a Compose loading view. setVariable has no cases, onFieldChange ignores every field,
 * and executeBindings only clears the dirty mask. The constructor maps five slots by id, clears
 * the root tag and invalidates. hasPendingBindings then reports true until the first pass clears
 * the single bit.
 */
package app.databinding;

import androidx.annotation.NonNull;

public class ProductDetailTabsBinding extends ActivityTabIngredientDetailBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final  android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.toolbar_wrapper, 1);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.detail_tab, 2);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.detail_pager, 3);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.compose_loading_spinner, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // runtime
    public long mDirtyFlags = -1;

    public ProductDetailTabsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Five slots: the root at 0 and the four id-mapped views at 1 to 4.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ProductDetailTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // With no cases, variableSet is never cleared, so the method returns true for every id.
        switch (variableId) {
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag, and it only marks that a pass is due.
                mDirtyFlags = 1L;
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
        synchronized(this) {
            // Nothing is bound, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
