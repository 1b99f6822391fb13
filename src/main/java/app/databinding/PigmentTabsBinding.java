/*
 * Binds the pigment image gallery screen: a toolbar wrapper, two tab rows, a RecyclerView and a
 * scroll-to-top button under a ConstraintLayout root. It declares no variables and observes no
 * fields, so its dirty flag only tracks the single pass scheduled at construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public class PigmentTabsBinding extends ActivityPigmentImageGalleryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Five ids map to slots 1 to 5, and mapBindings puts the root at slot 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar_wrapper, 1);
        sparseIntArray.put(R.id.tab_skin_tone, 2);
        sparseIntArray.put(R.id.tab_category, 3);
        sparseIntArray.put(R.id.rv_pigment, 4);
        sparseIntArray.put(R.id.btn_scroll_to_top, 5);
    }

    public PigmentTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in total: the root plus the five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public PigmentTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor: slot 5, the scroll-to-top button,
        // goes first, and the category tab (slot 3) comes before the skin-tone tab (slot 2).
        super(bindingComponent, root, 0, (ImageButton) bindings[5], (RecyclerView) bindings[4], (TabLayout) bindings[3], (TabLayout) bindings[2], (CustomToolbarWrapper) bindings[1]);
        // With all bits set, everything is stale until invalidateAll narrows the flag to 1 below.
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending exactly while any dirty bit remains.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id without storing anything.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // No view is bound from data, so the pass only clears the flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
