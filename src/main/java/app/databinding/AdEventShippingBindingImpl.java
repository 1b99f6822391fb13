/*
 * Binds a nullable shipping-info object into the company name, tracking number and copy-text views
 * of an event winner's shipping layout. setShippingInfo stores the object, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets the full-refresh bit 0x2. executeBindings takes and
 * clears the bits under the lock and recomputes the three views whenever either bit is set. A null
 * object hides the copy text and falls back to a dash and a placeholder string.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.databinding.adapters.TextViewBindingAdapter;
import event.AdEventWinnerContent;
import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;

public class AdEventShippingBindingImpl extends AdEventShippingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that are only looked up by id get the array slots after the bound ones (4 to 6);
        // they reach the base class but receive no values here.
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.company_title, 5);
        sViewsWithIds.put(R.id.tv_tracking_number_title, 6);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with just the
     * full-refresh bit.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public AdEventShippingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 7 slots: the root at 0, the bound views at 1 to 3 and the id-only views
        // at 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AdEventShippingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Tags on bound views are cleared once mapBindings has used them to place each view in its
        // slot.
        this.companyName.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.copyText.setTag(null);
        this.trackingNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means refresh everything and stays separate from the variable bit 0x1, so
                // the 0x3 mask in executeBindings matches either cause.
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
        // Only the shippingInfo id is accepted; any other id returns false so the caller can tell
        // it was not handled.
        if (BR.shippingInfo == variableId) {
            setShippingInfo((event.AdEventWinnerContent.ShippingInfo) variable);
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
            // Copying and zeroing under the lock means a setter running during this pass adds its
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdEventWinnerContent.ShippingInfo shippingInfo = this.mShippingInfo;
        long shippingInfoDirty = dirtyFlags & 0x3L;
        String companyNameText = null;
        boolean companyNameMissing = false;
        String trackingCode;
        String shippingCompanyName;
        boolean trackingCodeMissing;
        int copyTextVisibility;
        if (shippingInfoDirty != 0L) {
            if (shippingInfo != null) {
                trackingCode = shippingInfo.getTrackingNumber();
                shippingCompanyName = shippingInfo.getCompanyName();
            } else {
                trackingCode = null;
                shippingCompanyName = null;
            }
            boolean hasShippingInfo = shippingInfo != null;
            if (shippingInfoDirty != 0L) {
                // The bits from 0x4 to 0x80 only record which branch each value took; nothing
                // later in this method reads them.
                dirtyFlags |= hasShippingInfo ? 0x80L : 0x40L;
            }
            trackingCodeMissing = trackingCode == null;
            boolean companyNameNull = shippingCompanyName == null;
            // The copy text is shown only when shippingInfo is non-null, even if its tracking
            // number is null.
            copyTextVisibility = hasShippingInfo ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= trackingCodeMissing ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= companyNameNull ? 0x8L : 0x4L;
            }
            companyNameMissing = companyNameNull;
        } else {
            // These defaults are never written out, because bindDirty below uses the same 0x3 mask
            // and is also zero on this path.
            trackingCode = null;
            shippingCompanyName = null;
            copyTextVisibility = View.VISIBLE;
            trackingCodeMissing = false;
        }
        long bindDirty = dirtyFlags & 0x3L;
        String trackingNumberText;
        if (bindDirty != 0L) {
            // missing values fall back to a dash and a placeholder message
            companyNameText = companyNameMissing ? "-" : shippingCompanyName;
            // The placeholder is read through the tracking number view's resources, so a null
            // shippingInfo shows "-" for the company and this placeholder for the tracking number.
            trackingNumberText = trackingCodeMissing
                    ? this.trackingNumber.getResources().getString(R.string.adeventwinner_trackingnumber_empty)
                    : trackingCode;
        } else {
            trackingNumberText = null;
        }
        if (bindDirty != 0L) {
            TextViewBindingAdapter.setText(this.companyName, companyNameText);
            this.copyText.setVisibility(copyTextVisibility);
            TextViewBindingAdapter.setText(this.trackingNumber, trackingNumberText);
        }
    }

    @Override
    public void setShippingInfo(@Nullable event.AdEventWinnerContent.ShippingInfo shippingInfo) {
        this.mShippingInfo = shippingInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The property change is announced before the rebind request, which later runs
        // executeBindings with bit 0x1 set.
        notifyPropertyChanged(BR.shippingInfo);
        super.requestRebind();
    }

}
