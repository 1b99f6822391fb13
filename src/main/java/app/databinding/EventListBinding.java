/*
 * Binds a list screen holding a Compose view and a RecyclerView, both found by id, and takes no
 * variables. The public constructor maps the root into a three-slot array, and the private one
 * hands slots 1 and 2 to the superclass. The rebind queued by invalidateAll only clears
 * mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import kr.co.dralero.valrazo.presentation.R;

/**
 * Binds fragment_event_apply_list, whose views are found by id and take no variables.
 */
public class EventListBinding extends FragmentEventApplyListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 must stay the ComposeView and slot 2 the RecyclerView to match the casts below,
        // because slot 0 is the root.
        sViewsWithIds.put(R.id.event_compose_view, 1);
        sViewsWithIds.put(R.id.event_list, 2);
    }

    /**
     * Starts nonzero, so hasPendingBindings reports a pending pass before the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public EventListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EventListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ComposeView) bindings[1]
            , (RecyclerView) bindings[2]
            );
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
        // No variables are declared, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view changes here, and the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
