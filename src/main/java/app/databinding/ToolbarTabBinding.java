/*
 * Binds a screen made of a toolbar wrapper, a TabLayout and a ComposeView under a ConstraintLayout
 * root, and passes the three children to the superclass. No variables or observed fields exist
 * here, so executeBindings has no views to update and only clears the single dirty bit that
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public class ToolbarTabBinding extends ActivityFoodCompareBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;
    static {
        // Ids map to slots 1 to 3; slot 0 holds the root, which is found by its tag.
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.toolbar_wrapper, 1);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.tab_layout, 2);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.compose_view, 3);
    }

    public ToolbarTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array to cover slot 0 and the three id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ToolbarTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ComposeView) bindings[3], (TabLayout) bindings[2]
            , (CustomToolbarWrapper) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the lookup tag on the root; setRootTag then attaches this binding to root so it
        // can be fetched from the view.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit makes hasPendingBindings true until executeBindings runs.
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
        synchronized (this) {
            // Clearing the flags makes hasPendingBindings report false until invalidateAll runs
            // again.
            this.dirtyFlags = 0;
        }
    }
}
