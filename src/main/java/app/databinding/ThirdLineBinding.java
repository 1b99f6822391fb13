/*
 * Shows or hides ivLine3 according to a Boolean set through setLoading, which is reached with the
 * variable id BR.showThirdLine. The other ImageViews are only mapped and exposed, never changed
 * here. setLoading marks bit 0x1, invalidateAll marks 0x2, and executeBindings applies the
 * visibility whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;

public class ThirdLineBinding extends app.databinding.SampleGoodsLoadingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these three ImageViews get fixed slots (2, 3 and 4). ivLine3 in slot 1 is found
        // by its tag.
        sViewsWithIds.put(R.id.iv_product, 2);
        sViewsWithIds.put(R.id.iv_line1, 3);
        sViewsWithIds.put(R.id.iv_line2, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ThirdLineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5-element array holds the root at 0, ivLine3 at 1, and the three id views at 2 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ThirdLineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order bindings[3], [4], [1], [2] must match the superclass constructor's parameter
        // order. A mismatch would assign the wrong ImageView to each field.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            );
        // ivLine3 is set by super from bindings[1], so its tag is cleared only after super
        // returns.
        this.ivLine3.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.showThirdLine == variableId) {
            // The value is cast to Boolean, and a null value is allowed through.
            setLoading((Boolean) variable);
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


    // Setters
    @Override
    public void setLoading(@Nullable Boolean showThirdLine) {
        this.mLoading = showThirdLine;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified under BR.showThirdLine, the same id setVariable accepts.
        notifyPropertyChanged(BR.showThirdLine);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean loading = mLoading;
        boolean loadingBoolean = false;

        // 0x3 covers both the flag bit and invalidate-all. safeUnbox maps a null Boolean to false.
        if ((dirtyFlags & 0x3L) != 0) {



                // read loading
                loadingBoolean = ViewDataBinding.safeUnbox(loading);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // null and false both reach setVisible as false.
            app.binding.adapters.CustomBindingAdaptersKt.setVisible(this.ivLine3, loadingBoolean);
        }
    }
    // dirty flag: 0x1 third line flag, 0x2 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
