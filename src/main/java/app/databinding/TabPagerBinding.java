/*
 * Binds a tab-and-pager screen layout that has no data variables. mapBindings fills five slots:
 * the root NestedCoordinatorLayout at 0 and the app bar, tab wrapper, tab layout and ViewPager2 at
 * 1 to 4. The constructor forwards those four to the superclass in its argument order. One dirty
 * bit is set by invalidateAll and cleared by executeBindings, which writes no view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TabPagerBinding extends AwardDetailMainTabBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.app_bar_layout, 1);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.tab_layout_wrapper, 2);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.tab_layout, 3);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.tab_view_pager, 4);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final kr.co.dralero.valrazo.presentation.view.NestedCoordinatorLayout mContainer;

    public TabPagerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is slot 0 for the root plus the highest mapped index, 4.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public TabPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.mContainer = (kr.co.dralero.valrazo.presentation.view.NestedCoordinatorLayout) bindings[0];
        // Clears the tag used to find the root while mapping, before setRootTag attaches this
        // binding to it.
        this.mContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with 0x1, so hasPendingBindings is true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId without storing anything, so the returned flag is true in all
        // cases.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the dirty bit is all a rebind does here, since no view depends on a
            // variable.
            mDirtyFlags = 0;
        }
    }
}
