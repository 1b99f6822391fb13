/*
 * Fills the title ComposeView, the dialog LinearLayout and the RecyclerView of
 * ProductActionSheetDialogBinding. The public constructor finds these views through the static id
 * table, and the private one casts them and marks the binding dirty. Nothing is observed, so a
 * binding pass only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import kr.co.dralero.valrazo.presentation.R;

/**
 * Binds fragment_product_action_sheet_dialog, whose views are found by id and take no variables.
 */
public class ActionSheetDialogBinding extends ProductActionSheetDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 3 are the ones the private
     * constructor casts.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.compose_title, 1);
        sViewsWithIds.put(R.id.layout_dialog, 2);
        sViewsWithIds.put(R.id.rv_action_sheet, 3);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActionSheetDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 must exceed the largest slot, which is 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActionSheetDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ComposeView) bindings[1]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[3]
            );
        // Tags the root with this binding, so DataBindingUtil.getBinding can find the binding from
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag ends the pending state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
}
