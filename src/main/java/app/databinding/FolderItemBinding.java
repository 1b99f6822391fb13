/*
 * Binds a folder list item that has no data variables. mapBindings fills six slots: the root
 * FrameLayout at 0 and the five ids at 1 to 5. The constructor forwards those five to the
 * superclass in an order that differs from their slot numbers. invalidateAll and executeBindings
 * only set and clear one dirty bit, so a rebind changes no view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FolderItemBinding extends FolderListItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.text_name_folder_item, 1);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.text_count_folder_item, 2);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.linear_edit_control_folder_item, 3);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.tv_modify_button_folder_item, 4);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.tv_delete_button_folder_item, 5);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.FrameLayout mContainer;

    public FolderItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the array size needed for slot 0 plus the highest mapped index, 5.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FolderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mContainer = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that identified the root during mapping; setRootTag then registers this
        // binding on the same view.
        this.mContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1 with the single bit 0x1, so hasPendingBindings turns
                // true and the scheduled rebind has something to clear.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variableId as accepted, because no branch sets the flag to false; nothing
        // is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
