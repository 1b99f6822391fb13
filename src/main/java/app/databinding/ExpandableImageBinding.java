/*
 * Holds references to the views of an expandable image layout and binds no data. The static
 * viewsWithIds table tells mapBindings which array slot each id-bearing view fills (slots 1 to 5),
 * with slot 0 being the root. The constructor hands those six views to the superclass. The
 * dirty-flag methods do no view work: executeBindings only clears the flags that invalidateAll
 * sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public class ExpandableImageBinding extends FragmentGoodsImageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Maps layout ids to binding-array indices. mapBindings places each found view at its
        // index in the six-slot array.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.image_scroll, 1);
        viewsWithIds.put(R.id.image_layout, 2);
        viewsWithIds.put(R.id.collapse_button, 3);
        viewsWithIds.put(R.id.more_layout, 4);
        viewsWithIds.put(R.id.more_button, 5);
    }

    public long dirtyFlags = -1L;

    public ExpandableImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings true until the next executeBindings.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings false until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }

    public ExpandableImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order: 3, 0, 2, 1, 5, 4.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (ScrollView) bindings[1]
            , (LinearLayout) bindings[5]
            , (ConstraintLayout) bindings[4]
            );
        // Only the root has its binding tag cleared, because the other views are located by id
        // rather than by tag.
        this.goodsImageLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
