/*
 * Drives the visibility of three fragment containers, a Lottie animation, a loading text and a
 * separator from five nullable Boolean variables. Each setter stores its value, sets its own dirty
 * bit and requests a rebind. executeBindings then snapshots and clears the bits under the lock and
 * unboxes only the values whose bits are set, with null counting as false. It calls setVisible
 * only on the views those bits affect. The animation shows when refreshing is true or, otherwise,
 * when empty is true. invalidateAll sets bit 32, which every mask includes, forcing a full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;

import app.binding.adapters.CustomBindingAdaptersKt;
import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public class PouchStateBinding extends ActivityTorroVexBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray SPARSE_VIEWS = new SparseIntArray();

    static {
        // The toolbar goes to slot 7, the highest of the eight slots the array constructor reads.
        SPARSE_VIEWS.put(R.id.toolbar_wrapper, 7);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View separatorView;

    public long dirtyFlags = -1L;





    public PouchStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indexes 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, SPARSE_VIEWS));
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }




    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean isHanded = false;
        // Each variable id is routed to a setter by this fixed table, for example isLoadingVisible
        // to setRefreshing and isTorroVexLoadingVisible to setEmpty. An unmatched id returns
        // false. A non-Boolean value throws ClassCastException at the cast.
        if (BR.isLoadingVisible == variableId) {
            setRefreshing((Boolean) variable);
            isHanded = true;
        } else if (BR.isSelectProductVisible == variableId) {
            setLoading((Boolean) variable);
            isHanded = true;
        } else if (BR.isInfoVisible == variableId) {
            setError((Boolean) variable);
            isHanded = true;
        } else if (BR.isTorroVexLoadingVisible == variableId) {
            setEmpty((Boolean) variable);
            isHanded = true;
        } else if (BR.isProductVisible == variableId) {
            setSelected((Boolean) variable);
            isHanded = true;
        }
        return isHanded;
    }










    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 32 (0x20) is the full-rebind bit, and it is OR-ed into every mask in
                // executeBindings.
                dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // sets its bit for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean refreshing = this.refreshing;
        java.lang.Boolean loading = this.loading;
        java.lang.Boolean error = this.error;
        java.lang.Boolean empty = this.empty;
        java.lang.Boolean selected = this.selected;
        boolean refreshingOrEmptySafeUnboxNull = false;
        boolean refreshingSafeUnboxNull;

        // 0x29 is refreshing (1) plus empty (8) plus full (32): the bits that can change the
        // animation's visibility.
        if ((dirtyFlags & 0x29L) != 0) {



                    // read safeUnbox(refreshing)
                    refreshingSafeUnboxNull = ViewDataBinding.safeUnbox(refreshing);
            if((dirtyFlags & 0x29L) != 0) {
                if(refreshingSafeUnboxNull) {
                        // 0x80 and 0x40 live only in this local copy. 0x80 marks refreshing as
                        // true, and 0x40 marks it false, which means empty must be consulted.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        else {
            refreshingSafeUnboxNull = false;
        }
        // Each value is unboxed only when its own bit or the full bit is set. Otherwise false is
        // kept, but the same mask guards the view update, so that false is never applied.
        boolean loadingSafeUnboxNull = (dirtyFlags & 0x22L) != 0 ? ViewDataBinding.safeUnbox(loading) : false;
        boolean errorSafeUnboxNull = (dirtyFlags & 0x24L) != 0 ? ViewDataBinding.safeUnbox(error) : false;
        boolean emptySafeUnboxNull = (dirtyFlags & 0x28L) != 0 ? ViewDataBinding.safeUnbox(empty) : false;
        boolean selectedSafeUnboxNull = (dirtyFlags & 0x30L) != 0 ? ViewDataBinding.safeUnbox(selected) : false;
        // empty is read again when refreshing is false
        boolean emptySafeUnboxNull1 = (dirtyFlags & 0x40L) != 0 ? ViewDataBinding.safeUnbox(empty) : emptySafeUnboxNull;
        // When refreshing is true, the animation is shown whatever empty holds; when it is false,
        // the animation follows empty.
        if ((dirtyFlags & 0x29L) != 0) {

                // read safeUnbox(refreshing) ? true : safeUnbox(empty)
                refreshingOrEmptySafeUnboxNull = refreshingSafeUnboxNull ? true : emptySafeUnboxNull1;
        }
        if ((dirtyFlags & 0x24L) != 0) {
            CustomBindingAdaptersKt.setVisible(this.fragmentInfo, errorSafeUnboxNull);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            CustomBindingAdaptersKt.setVisible(this.fragmentProduct, selectedSafeUnboxNull);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            CustomBindingAdaptersKt.setVisible(this.fragmentSelect, loadingSafeUnboxNull);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            CustomBindingAdaptersKt.setVisible(this.lottieLoading, refreshingOrEmptySafeUnboxNull);
        }
        // The separator and the loading text follow empty, but only when the empty bit or the full
        // bit is set. After setRefreshing alone, they keep their previous visibility.
        if ((dirtyFlags & 0x28L) != 0) {
            CustomBindingAdaptersKt.setVisible(this.separatorView, emptySafeUnboxNull1);
            CustomBindingAdaptersKt.setVisible(this.tvLoading, emptySafeUnboxNull1);
        }
    }
    // dirty flag = 00000000000000000000000000000010 = 2
    @Override
    public void setLoading(@Nullable java.lang.Boolean IsSelectProductVisible) {
        // The value is stored and bit 2 is set before observers of isSelectProductVisible are
        // notified. The view itself changes only when the requested rebind runs executeBindings.
        this.loading = IsSelectProductVisible;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSelectProductVisible);
        super.requestRebind();
    }
    // dirty flag = 00000000000000000000000000001000 = 8
    @Override
    public void setEmpty(@Nullable java.lang.Boolean IsTorroVexLoadingVisible) {
        // Setting empty also sets bit 8, which is part of the 0x29 mask, so the animation is
        // recomputed too.
        this.empty = IsTorroVexLoadingVisible;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isTorroVexLoadingVisible);
        super.requestRebind();
    }
    // dirty flag = 00000000000000000000000000000100 = 4
    @Override
    public void setError(@Nullable java.lang.Boolean IsInfoVisible) {
        this.error = IsInfoVisible;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isInfoVisible);
        super.requestRebind();
    }
    // dirty flag = 00000000000000000000000000000001 = 1
    @Override
    public void setRefreshing(@Nullable java.lang.Boolean IsLoadingVisible) {
        // Bit 1 triggers only the animation's recomputation; empty is re-read there when this
        // value is false.
        this.refreshing = IsLoadingVisible;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLoadingVisible);
        super.requestRebind();
    }
    // dirty flag = 00000000000000000000000000010000 = 16
    @Override
    public void setSelected(@Nullable java.lang.Boolean IsProductVisible) {
        this.selected = IsProductVisible;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isProductVisible);
        super.requestRebind();
    }

    public PouchStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root0, Object[] bindings) {
        // The superclass gets slots 1, 3, 2, 5, 7 and 6 in its own parameter order. Slot 0 (root)
        // and slot 4 (separator) go into this class's fields.
        super(bindingComponent, root0, 0
            , (FragmentContainerView) bindings[1]
            , (FragmentContainerView) bindings[3]
            , (FragmentContainerView) bindings[2]
            , (LottieAnimationView) bindings[5]
            , (CustomToolbarWrapper) bindings[7]
            , (TextView) bindings[6]
            );
        // Tags are cleared on the views this class updates; the toolbar at slot 7 keeps its tag.
        this.fragmentInfo.setTag(null);
        this.fragmentProduct.setTag(null);
        this.fragmentSelect.setTag(null);
        this.lottieLoading.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.separatorView = (View) bindings[4];
        this.separatorView.setTag(null);
        this.tvLoading.setTag(null);
        setRootTag(root0);
        // Sets the full bit, so the first pass applies all six visibilities.
        invalidateAll();
    }
}
