/*
 * Binds a layout with a ConstraintLayout root and one TextView registered under R.id.title, and
 * has no variables, so binding only clears a dirty flag. The constructor maps the views, passes
 * the TextView up to the superclass, tags the root and schedules a first bind. hasPendingBindings
 * reports true until executeBindings zeroes mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public class ConstraintTitleBinding extends ReviewBlockUserCoverBinding    {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Puts R.id.title in slot 1 of the array that mapBindings fills; slot 0 holds the root,
        // which is why the constructor reads bindings[0] and bindings[1].
        sViewsWithIds.put(R.id.title, 1);
    }
    // views
    @NonNull
    public final ConstraintLayout mLayout;

    /**
     * Starts with every bit set, so a new binding reports pending work before its first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    public ConstraintTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ConstraintTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mLayout = (ConstraintLayout) bindings[0];
        this.mLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind as the last constructor step, once every final field
        // is assigned.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true ;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and returns true without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            mDirtyFlags = 0;
        }
    }
}
