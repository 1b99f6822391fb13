/*
 * Holds the views of a shopping tab screen, with no bound data, inside a coordinator root: an app
 * bar, a Compose toolbar, a tab strip, a pager and a tooltip frame. setVariable has no cases,
 * onFieldChange ignores all fields, and executeBindings only clears the dirty mask. The
 * constructor maps six slots by id. Its closing invalidateAll sets the single bit that the first
 * pass clears.
 */
package app.databinding;

import androidx.annotation.NonNull;

public class ShoppingTabsBinding extends FragmentBottomShoppingBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final  android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.appbar_shopping, 1);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.compose_toolbar, 2);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.tab_shopping, 3);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.viewpager_shopping, 4);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.layout_tooltip, 5);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    // runtime
    public long mDirtyFlags = -1;

    public ShoppingTabsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Six slots: the root at 0 and the five id-mapped views at 1 to 5. The super call takes
        // them in its own parameter order, not in slot order.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ShoppingTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            , (kr.co.valrazo.designsystem.component.tooltip.HDSTooltipFrameLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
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
        // With no cases, every id returns true.
        switch (variableId) {
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, marking only that a pass is due.
                mDirtyFlags = 0x1L;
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
            // Clearing the mask is the entire pass. Afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
