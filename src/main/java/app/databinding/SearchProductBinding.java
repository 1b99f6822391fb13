/*
 * Holds the views of a text search result screen: app bar, header container, two compose views,
 * product list, scroll-to-top button and a tooltip frame layout. It also carries an included
 * empty-view binding and has no variables of its own. The one observed local field, id 0, is that
 * included binding, and whole-object changes to it set dirty bit 0x1. invalidateAll sets 0x2 and
 * also invalidates the child. executeBindings binds nothing here, clears the bits and runs the
 * child's bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;

public class SearchProductBinding extends FragmentTextSearchResultProductBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        // The include sits inside slot 1, the CoordinatorLayout, and is bound into slot 2, so the
        // id-mapped views take 3 to 8.
        includedLayouts.setIncludes(1, new String[]{"layout_search_product_empty_view"}, new int[]{2}, new int[]{R.layout.layout_search_product_empty_view});
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.appbar_layout, 3);
        viewIdMap.put(R.id.additional_header_container, 4);
        viewIdMap.put(R.id.filters_compose_view, 5);
        viewIdMap.put(R.id.product_recycler_view, 6);
        viewIdMap.put(R.id.btn_scroll_to_top, 7);
        viewIdMap.put(R.id.tooltip_compose_view, 8);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    // dirty flag
    public  long dirtyFlags = -1;
    /**
     * @param bindingComponent The DataBindingComponent for this binding.
     * @param root The root view of the layout.
     * @param bindings The views found in the layout, by binding index.
     */
    public SearchProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which onFieldChange receives as id 0 for the
        // included empty-view binding.
        super(bindingComponent, root, 1
              , (android.widget.LinearLayout) bindings[4]
              , (com.google.android.material.appbar.AppBarLayout) bindings[3]
              , (android.widget.ImageView) bindings[7]
              , (androidx.compose.ui.platform.ComposeView) bindings[5]
              , (android.widget.FrameLayout) bindings[0]
              , (SearchProductEmptyViewBinding) bindings[2]
              , (androidx.recyclerview.widget.RecyclerView) bindings[6]
              , (kr.co.valrazo.designsystem.component.tooltip.HDSTooltipFrameLayout) bindings[8]
              );
        this.impressionTrackingView.setTag(null);
        // Slot 1, not slot 0, holds the CoordinatorLayout here. Slot 0 is the root and reaches the
        // super class as a FrameLayout.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.rootLayout.setTag(null);
        // The included empty view is linked to this binding as its parent before the first
        // invalidation.
        setContainedBinding(this.productEmptyView);
        setRootTag(root);
        invalidateAll();
    }
    public SearchProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps any LiveData observed by the empty view tied to the same
        // lifecycle.
        productEmptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included empty view may have pending work when this binding has none, so both are
        // checked.
        if (productEmptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist: every id returns true and nothing is stored.
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its bindings rerun when executeBindings calls it at the
        // end of the pass.
        productEmptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; any other id falls through to false.
                return onChangeEmptyView((SearchProductEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEmptyView(SearchProductEmptyViewBinding ProductEmptyView, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty. Returning true lets the
        // base class schedule a rebind, while other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // The child's bindings run here on each pass, since this binding has no views of its own
        // to update.
        ViewDataBinding.executeBindingsOn(productEmptyView);
    }
}
