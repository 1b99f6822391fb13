/*
 * Binds a layout whose root is a CoordinatorLayout holding an AppBarLayout, a
 * CustomToolbarWrapper, a SubTab and a ViewPager, each passed to the superclass. No variables are
 * bound. The single dirty bit is set during construction by invalidateAll, which also requests a
 * rebind, and it is cleared by executeBindings; hasPendingBindings reports whether it is still
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.sign.signin.view.component.SubTab;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public class TabsViewPagerBindingImpl extends ActivityMypageScrapBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // The root takes slot 0, so appbar, toolbar_wrapper, tabs and viewpager take slots 1 to 4,
        // giving the array size of 5.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.appbar, 1);
        viewIdMap.put(R.id.toolbar_wrapper, 2);
        viewIdMap.put(R.id.tabs, 3);
        viewIdMap.put(R.id.viewpager, 4);
    }
    // views
    @NonNull
    public final CoordinatorLayout coordinatorRoot;

    public long dirtyFlags = -1L;
    public TabsViewPagerBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array once from the root's view tree, and the second constructor
        // then reads it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    public TabsViewPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The tabs from slot 3 come before the toolbar from slot 2 because the arguments follow
        // the superclass parameter order.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (SubTab) bindings[3]
            , (CustomToolbarWrapper) bindings[2]
            , (ViewPager) bindings[4]
            );
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        // Clears the tag that placed the CoordinatorLayout in slot 0.
        this.coordinatorRoot.setTag(null);
        // Records this binding on the root view so that a lookup on that view finds it.
        setRootTag(root);
        invalidateAll();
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
        // Reports success for any variable id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-bits value with the single bit this binding uses.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass has no view updates, so only the flag is reset.
            dirtyFlags = 0;
        }
    }
}
