/*
 * Holds the view references of a following-list screen: a root layout, a toolbar wrapper, a list
 * view and an empty view, with no variables or observed data. mapBindings fills a four-entry array
 * that the second constructor casts by index. executeBindings only clears the dirty flag because
 * there are no expressions to evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FollowingListBinding extends FollowingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        // Index 0 is the root, kept as rootLayout; indices 1 to 3 are passed to the parent class
        // in the order empty view, list view, toolbar wrapper.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.toolbar_wrapper, 1);
        viewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.following_list_view, 2);
        viewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.following_empty_view, 3);
    }
    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;
    public FollowingListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public FollowingListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are declared, which is why onFieldChange has no cases to handle.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ListView) bindings[2]
            , (kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets 0x1 and requests a rebind, so hasPendingBindings stays true until the first
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
