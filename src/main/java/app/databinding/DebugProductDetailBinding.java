/*
 * Holds a layout with three text views and a fragment container, and binds no variables into them.
 * It only gives callers typed view references. The constructor maps five slots, clears the root
 * tag and invalidates. executeBindings does nothing but clear the dirty bit, so hasPendingBindings
 * stays true from construction until that first pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public class DebugProductDetailBinding extends FragmentProductDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root LinearLayout, so the id-mapped views take slots 1 to 4.
        viewIdMap.put(R.id.tv_goods_id, 1);
        viewIdMap.put(R.id.tv_encrypted_product_id, 2);
        viewIdMap.put(R.id.tv_product_id, 3);
        viewIdMap.put(R.id.fragment_debug_product_detail, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    // dirty flag
    public  long dirtyFlags = -1;
    /**
     * @param bindingComponent The DataBindingComponent for this binding.
     * @param root The root view of the layout.
     * @param bindings The views found in the layout, by binding index.
     */
    public DebugProductDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (androidx.fragment.app.FragmentContainerView) bindings[4]
              , (android.widget.TextView) bindings[2]
              , (android.widget.TextView) bindings[1]
              , (android.widget.TextView) bindings[3]
              );
        // Only the root is kept in this class; the four id-mapped views go to the super class
        // through the call above.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public DebugProductDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist here, so any id returns true without anything being stored.
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses. It only makes hasPendingBindings report
                // true until executeBindings clears it.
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
        synchronized(this) {
            // Nothing is bound. Zeroing the flags is the whole pass and lets hasPendingBindings
            // return false afterwards.
            this.dirtyFlags = 0;
        }
    }
}
