/*
 * Binds a layout that has no variables and no observed fields. The constructor maps the root and
 * one TextView, then invalidateAll marks the binding dirty and requests a rebind. executeBindings
 * only clears that flag, so the binding is pending until its first pass and idle afterward.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import kr.co.dralero.valrazo.presentation.R;

/**
 * Binds layout_birthyear_text, whose views are found by id and take no variables.
 */
public class LayoutBirthyearTextBindingImpl extends LayoutBirthyearTextBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // tv_year takes slot 1 because the root holds slot 0, so mapBindings asks for 2 slots.
        sViewsWithIds.put(R.id.tv_year, 1);
    }

    /**
     * The field starts at -1 until the constructor's invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    public LayoutBirthyearTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LayoutBirthyearTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used; it just keeps hasPendingBindings true until the next
            // pass.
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
        // Every variable id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The count of 0 passed to super means nothing is observed, so no change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No values are pushed to views, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
