/*
 * Binds a layout with a LinearLayout root that holds a toolbar wrapper and a
 * FragmentContainerView, and exposes both through the superclass. No variables are bound. A single
 * dirty bit is set by invalidateAll during construction and cleared by executeBindings, and
 * hasPendingBindings reports whether that bit is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public class AwardFragmentBindingImpl extends ActivityValrazoBeautyAwardBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slot 0 belongs to the root, so the two ids take slots 1 and 2. That gives the array size
        // of 3 used in the constructor.
        viewIdMap.put(R.id.toolbar_wrapper, 1);
        viewIdMap.put(R.id.award_fragment, 2);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Every bit is set until invalidateAll replaces the value with 0x1.
     */
    public long dirtyFlags = -1L;
    public AwardFragmentBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    public AwardFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The fragment container from slot 2 comes before the toolbar from slot 1, matching the
        // superclass parameter order.
        super(bindingComponent, root, 0
            , (FragmentContainerView) bindings[2]
            , (CustomToolbarWrapper) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root tag that placed this view in slot 0, then records the binding on the
        // root through setRootTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass. Until executeBindings runs, hasPendingBindings returns true.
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
        boolean variableSet = true;
        // Returns true for any id even though nothing is kept.
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // The flag is written under the lock, but the rebind request is made outside it.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass only resets the dirty flag because no view properties are bound.
            dirtyFlags = 0;
        }
    }
}
