/*
 * Shows or hides a shimmer loading layout from a single nullable Boolean. setLoading, or
 * setVariable with the isLoading id, stores the value, sets dirty bit 1 and requests a rebind.
 * executeBindings then unboxes the value and passes it to the shared setVisible adapter for the
 * shimmer view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.BR;
import app.binding.adapters.CustomBindingAdaptersKt;
import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.annotation.Nullable;

public class LoadingShimmerBinding extends ReviewWriteLoadingBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags;

    public LoadingShimmerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Any id other than isLoading returns false, telling the caller the variable was not
        // applied.
        if (BR.isLoading != variableId) {
            handled = false;
        } else {
            setLoading((Boolean) variable);
        }
        return handled;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the invalidate-all bit; together with the loading bit 1 it forms the mask 3
            // checked in executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean visible = false;
        Boolean isLoading = this.loading;
        if ((dirtyFlags & 3) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset loading value reaches the
            // adapter as false.
            visible = safeUnbox(isLoading);
        }
        if ((dirtyFlags & 3) != 0) {
            CustomBindingAdaptersKt.setVisible(this.shimmerLayout, visible);
        }
    }

    @Override
    public void setLoading(@Nullable Boolean isLoading) {
        this.loading = isLoading;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    public LoadingShimmerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The shimmer layout is both the root and the only mapped view, at index 0 of the bindings
        // array.
        super(bindingComponent, root, 0, (ShimmerFrameLayout) bindings[0]);
        this.mDirtyFlags = -1;
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
