/*
 * Binds a view showing a label and forwards taps on container, with an index, to a listener.
 * setLabel, setIndex and setListener store their values and mark bits. executeBindings sets
 * productName's text when the label changes and attaches one click callback to container on a full
 * refresh. Index and listener are never pushed to views: the click handler reads both fields when
 * a tap happens, so later setIndex or setListener calls take effect without re-attaching anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.generated.callback.ClickCallback;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewList.ReviewListFragment;

public class ProductLinkBinding extends OriginalProductBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        // iv_link and iv_arrow_right are located by id into slots 2 and 3 of the 4 slots given to
        // mapBindings, so they carry no binding tag.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_link, 2);
        viewsWithIds.put(R.id.iv_arrow_right, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout container;
    /**
     * Created once in the constructor and attached to container by executeBindings on a full
     * refresh.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback283;

    public ProductLinkBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    public ProductLinkBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 2 and 1 are handed to the superclass in that order; only the tagged views
        // container and productName have their tags cleared.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.productName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback283 = new ClickCallback(this, 1);
        // The click callback is built with this binding as its listener and source id 1 before
        // invalidateAll, so the first pass has it ready to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is kept, so the first pass attaches the callback and sets the text
                // (mask 0xc includes 0x8).
                mDirtyFlags = 0x8L;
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
            // productId goes to setIndex, clickListener to setListener and productName to
            // setLabel; a value of another type fails the cast with ClassCastException.
            if (BR.productId == variableId) {
                setIndex((java.lang.Integer) variable);
            }
            else if (BR.clickListener == variableId) {
                setListener((ReviewListFragment.OnRenewalProductInfoClickListener) variable);
            }
            else if (BR.productName == variableId) {
                setLabel((java.lang.String) variable);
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
    public void setIndex(@Nullable java.lang.Integer ProductId) {
        // Bit 0x1 triggers no view work in executeBindings; the click handler reads this.index
        // directly.
        this.index = ProductId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.productId);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable ReviewListFragment.OnRenewalProductInfoClickListener ClickListener) {
        // Likewise bit 0x2 updates no view: the attached callback picks up the new listener on the
        // next click.
        this.listener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable java.lang.String ProductName) {
        this.label = ProductName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.productName);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear of the bits under the lock, so a setter racing with this pass
        // schedules another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = this.label;
        long labelFlags = 0xcL & dirtyFlags;
        // Attached only on a full refresh (0x8). A changed listener needs no re-attachment,
        // because _internalCallbackOnClick reads this.listener on every click.
        if ((dirtyFlags & 0x8L) != 0) {
            this.container.setOnClickListener(mCallback283);
        }
        // 0xc is the label bit plus full refresh; a null label is passed to setText unchanged.
        if (labelFlags != 0) {
            TextViewBindingAdapter.setText(this.productName, label);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.lang.Integer index = this.index;
        // Fields are read into locals once so the null check and the call see the same listener. A
        // null listener makes the click do nothing; the index is unboxed for the call.
        ReviewListFragment.OnRenewalProductInfoClickListener listener = this.listener;

        // sourceId and the clicked view are not consulted; the constructor creates only one
        // callback, with id 1.
        if (listener != null) {
            listener.onClick(index);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): index
        flag 1 (0x2L): listener
        flag 2 (0x4L): label
        flag 3 (0x8L): null
    flag mapping end*/
}
