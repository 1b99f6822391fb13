/*
 * Wraps a favourite-brand row made of a check box found by id and an included item_brand layout
 * that has its own binding. invalidateAll, setLifecycleOwner and hasPendingBindings all pass
 * through to the included binding. executeBindings clears this binding's flags and then runs the
 * included one. Flag 0x2 marks a full rebind and 0x1 a change reported for local field 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import kr.co.dralero.valrazo.presentation.R;

/**
 * Binds item_favorite_brand: a check box found by id and the included item_brand; it takes no variables.
 */
public class ItemFavoriteBrandBindingImpl extends FavoriteBrandItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The item_brand layout included directly under the root, slot 0, is placed in slot 2 and
        // gets its own binding object.
        sIncludes.setIncludes(0, new String[]{"item_brand"},
                new int[]{2},
                new int[]{R.layout.item_brand});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_favorite_brand, 1);
    }

    private long mDirtyFlags = -1L;

    public ItemFavoriteBrandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemFavoriteBrandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is handled by onFieldChange.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[1]
            , (ItemBrandBinding) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setContainedBinding(this.itemBrand);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        itemBrand.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags can be clear while itemBrand still has work. Its lock is taken only after this
        // one is released.
        return itemBrand.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemBrand.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any field id from local field 0 sets 0x1, so every change reported for it counts as
        // pending.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before the included pass. A change reported while that pass runs
        // therefore sets them again instead of being overwritten.
        executeBindingsOn(itemBrand);
    }
}
