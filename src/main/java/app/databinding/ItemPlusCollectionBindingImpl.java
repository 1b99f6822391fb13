/*
 * Shows one collection's name as the text of the RadioButton in slot 1, inside the root
 * LinearLayout in slot 0. setCollection stores the object, sets bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings then copies and clears the flags under the
 * lock and writes the text when either bit is set. The position is stored but drives no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import kr.co.dralero.valrazo.data.lorlezo.model.LorleZoCollection;
import kr.co.dralero.valrazo.presentation.BR;

/**
 * Binds item_lorlezo_collection: a collection's chip, with the collection's name.
 * Dirty bits: 0x1 collection, 0x2 full rebind.
 */
public class ItemPlusCollectionBindingImpl extends LorleZoCollectionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public ItemPlusCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at 0 and the RadioButton at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemPlusCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (RadioButton) bindings[1]);
        this.collectionContainer.setTag(null);
        this.collectionItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment, so any pending 0x1 is dropped; that is harmless because 0x2 also
            // passes the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.position is routed here. Any other id, collection's included, returns false and
        // stores nothing.
        if (BR.position == variableId) {
            setPosition((Integer) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCollection(@Nullable LorleZoCollection collection) {
        this.collection = collection;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        // Stores the value only: no dirty bit is set and no rebind is requested, so no view
        // changes.
        this.position = position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null collection sets null text, which leaves the button label empty.
            this.collectionItem.setText(collection != null ? collection.getName() : null);
        }
    }
}
