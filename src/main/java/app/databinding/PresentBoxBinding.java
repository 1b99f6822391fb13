/*
 * Shows either the closed or the opened state of a present box, driven by one nullable Boolean.
 * setCompleteFlag, or setVariable with BR.isPresentBoxOpen, stores the value, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings clears the bits and, when
 * either bit is set, toggles three views. The open button and the close animation are visible
 * while the box is closed, and the open animation is visible while it is open.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.BR;
import app.binding.adapters.CustomBindingAdaptersKt;
import kr.co.dralero.valrazo.presentation.R;

public class PresentBoxBinding extends FragmentEventCompleteBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids for the container and the two text views, which carry no expressions; slots 0 to 3
        // hold the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_present_box_container, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    // dirty flag
    public long mDirtyFlags = -1L;

    public PresentBoxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public PresentBoxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[3]
                , (LinearLayoutCompat) bindings[4]
                , (LottieAnimationView) bindings[1]
                , (LottieAnimationView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                );
        this.openPresentBoxButton.setTag(null);
        this.closeAnimation.setTag(null);
        this.openAnimation.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes the first pass apply visibility even if the flag was never set.
                mDirtyFlags = 2L;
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
        if (BR.isPresentBoxOpen == variableId) {
            // The cast accepts null, and executeBindings treats null as a closed box.
            setCompleteFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompleteFlag(@Nullable Boolean IsPresentBoxOpen) {
        this.completeFlag = IsPresentBoxOpen;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isPresentBoxOpen);
        super.requestRebind();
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
            mDirtyFlags = 0L;
        }
        Boolean completeFlag = this.completeFlag;
        boolean boxOpen;
        boolean boxClosed;
        if ((dirtyFlags & 0x3L) != 0L) {
            // safeUnbox maps null to false, so a null flag shows the closed state: the button and
            // close animation are visible and the open animation is hidden.
            boxOpen = ViewDataBinding.safeUnbox(completeFlag);
            boxClosed = ViewDataBinding.safeUnbox(!boxOpen);
        }
        else {
            // These defaults are never applied, because the view updates sit under the same 0x3
            // mask.
            boxOpen = false;
            boxClosed = false;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            CustomBindingAdaptersKt.setVisible(this.openPresentBoxButton, boxClosed);
            CustomBindingAdaptersKt.setVisible(this.closeAnimation, boxClosed);
            CustomBindingAdaptersKt.setVisible(this.openAnimation, boxOpen);
        }
    }
}
