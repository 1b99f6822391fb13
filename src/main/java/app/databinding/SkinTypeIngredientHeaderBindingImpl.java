/*
 * Binds one string variable, title, to the header title TextView of a skin-type ingredient header.
 * setHeaderTitle stores the string, sets bit 0x1 and requests a rebind, while invalidateAll sets
 * the full-refresh bit 0x2. executeBindings copies and clears the bits under the lock and writes
 * the text when either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.BR;

public class SkinTypeIngredientHeaderBindingImpl extends SkinTypeIngredientHeaderBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public SkinTypeIngredientHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the title view at 1, which goes to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public SkinTypeIngredientHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.headerTitleView.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, kept apart from the title bit 0x1 so the 0x3 mask
                // catches either.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // The layout's title id maps to setHeaderTitle; a value that is not a String fails the
        // cast with a ClassCastException.
        if (BR.title == variableId) {
            setHeaderTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing together under the lock keeps a concurrent setter's bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String title = this.mHeaderTitle;
        if ((dirtyFlags & 0x3L) != 0) {
            // The field is read after the flags are cleared, so a title set during this pass is
            // shown now and written again on the next pass.
            TextViewBindingAdapter.setText(this.headerTitleView, title);
        }
    }

    @Override
    public void setHeaderTitle(@Nullable java.lang.String title) {
        this.mHeaderTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The change is announced first, then the rebind request schedules executeBindings with
        // bit 0x1 set.
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
}
