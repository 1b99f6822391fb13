/*
 * Pushes a list of collection entries into a RecyclerView and tracks when that list needs to be
 * pushed again. Both setCollectionItems and setVariable store the list, raise a flag and request a
 * rebind, while invalidateAll raises the other flag. executeBindings then reads and clears
 * dirtyFlags under the object's lock and hands the stored list to
 * BindingAdapterRecyclerUtilKt.setCollections. dirtyFlags is the only state that the setters and
 * the bind pass share.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.lorlezo.view.CollectionAdapter;
import kr.co.dralero.valrazo.presentation.util.BindingAdapterRecyclerUtilKt;

public class CollectionTitleBinding extends PopupCollectionSelectedBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final android.util.SparseIntArray VIEWS_BY_ID;
    static {
        // Only the container and close button are looked up by id; slot 0 (root) and slot 1
        // (RecyclerView) are not in this map.
        VIEWS_BY_ID = new android.util.SparseIntArray();
        VIEWS_BY_ID.put(R.id.collection_title_container, 2);
        VIEWS_BY_ID.put(R.id.close_btn, 3);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public CollectionTitleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root layout, 1 RecyclerView, 2 container, 3 close button, matching the
        // casts in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_BY_ID));
    }
    public CollectionTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, and onFieldChange returns
        // false for any id.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.collectionRecyclerView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The -1 from the field initializer is already set here; invalidateAll replaces it with
        // 0x2, so the first pass still pushes the list.
        invalidateAll();
    }
    // Bit 0: collection items changed; bit 1: everything invalidated.
    public long dirtyFlags = -1L ;
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags instead of ORing them, which loses nothing, because
            // executeBindings treats bits 0 and 1 alike.
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.collections == variableId) {
            // This is an unchecked cast, so a non-List value throws ClassCastException, while null
            // is stored as is.
            setCollectionItems((List<CollectionAdapter.CollectionInfo>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setCollectionItems(@Nullable List<CollectionAdapter.CollectionInfo> CollectionItems) {
        // The list is stored before the flag is raised, so a pass triggered by the flag reads the
        // new list.
        this.collectionItems = CollectionItems;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.collections);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int field) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing in one locked step means a setter that runs during the update
            // raises a fresh bit and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List<CollectionAdapter.CollectionInfo> collectionItems = this.collectionItems;
        // For example, flags of 0x1 after setCollectionItems or 0x2 after invalidateAll give a
        // nonzero result under the 0x3 mask, while 0 skips the update.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapterRecyclerUtilKt.setCollections(this.collectionRecyclerView, collectionItems);
        }
    }
}
