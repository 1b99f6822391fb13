/*
 * Binds a dialog layout that declares no variables, so the binding only wires its views into the
 * superclass fields. mapBindings fills a three-slot array: slot 0 holds the root frame, and slots
 * 1 and 2 hold the views registered in the id table. The constructor casts each slot into the
 * superclass call. The dirty flag only records whether a binding pass is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public class DialogLayoutBinding extends FragmentAwardCategorySheetDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The number is the array slot that mapBindings writes this view to. The constructor casts
        // slot 1 as a LinearLayout and slot 2 as a ComposeView, so the two must agree.
        viewsWithIds.put(R.id.layout_dialog, 1);
        viewsWithIds.put(R.id.compose, 2);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until invalidateAll and then
     * executeBindings reset it.
     */
    public long dirtyFlags = -1L;

    public DialogLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public DialogLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.impressionTrackingView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        return true;
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            this.dirtyFlags = 0;
        }
    }
}
