/*
 * Binds the favorite brands screen, whose layout embeds a delete-button container layout as a
 * nested binding. The constructor maps eight slots, wires the included binding in as a contained
 * child and observes it as local field 0. A whole-object change there sets dirty bit 1, while
 * invalidateAll sets bit 2 and also invalidates the child. Pending state, executeBindings and the
 * lifecycle owner are all passed on to the child, so the pair rebinds together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public class BrandFavoriteBinding extends ActivityFavoriteBrandBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags;

    static {
        // Sized to the eight binding slots; only slot 1 holds an include.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        sIncludes = includedLayouts;
        // The included layout sits inside the view at slot 1, and its binding is placed in slot 2,
        // which the constructor later casts to DeleteButtonContainerBinding.
        includedLayouts.setIncludes(1, new String[]{"layout_delete_button_container"}, new int[]{2}, new int[]{R.layout.layout_delete_button_container});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar_wrapper, 3);
        sparseIntArray.put(R.id.list_brand_favorite, 4);
        sparseIntArray.put(R.id.linear_empty_list, 5);
        sparseIntArray.put(R.id.tv_empty_description, 6);
        sparseIntArray.put(R.id.ibtn_search_brand, 7);
    }

    public BrandFavoriteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public BrandFavoriteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observation slot 0 for the included binding, which
        // onFieldChange matches.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[1], (ImageButton) bindings[7], (DeleteButtonContainerBinding) bindings[2], (LinearLayout) bindings[5], (RecyclerView) bindings[4], (CustomToolbarWrapper) bindings[3], (TextView) bindings[6]);
        this.dirtyFlags = -1L;
        this.contentLayout.setTag(null);
        // Registers this binding as the child's container, so rebind requests from the child are
        // handled through this binding.
        setContainedBinding(this.deleteButtonContainer);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only a whole-object change (BR._all) marks this binding dirty; any other field id returns
     * false and leaves the flags untouched.
     */
    public final boolean onChangeDeleteButtonContainer(DeleteButtonContainerBinding LayoutDeleteButtonContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the child on the same lifecycle owner, so its lifecycle-aware observation follows
        // this screen's owner.
        this.deleteButtonContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, so the child's own pending flags also count as
        // pending work here.
        if (this.deleteButtonContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.deleteButtonContainer);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Example: after construction dirtyFlags is 2; if the child then fires a BR._all
            // change before a rebind, it becomes 3.
            this.dirtyFlags = 2L;
        }
        this.deleteButtonContainer.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeDeleteButtonContainer((DeleteButtonContainerBinding) object, fieldId);
    }
}
