/*
 * Fills a winner shipping-address layout from two variables: a ShippingAddressInfo whose name,
 * cellphone and full address go into three TextViews, and a list of notice strings joined with
 * newlines into winnerNotice. setDetails is reached through the variable id BR.notices and
 * setAddress through BR.shippingAddressInfo. Each setter ORs its bit and requests a rebind.
 * executeBindings snapshots and clears the flags under the lock, then writes only the TextViews
 * whose mask (0x6 for the address, 0x5 for the notices) matches.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.BR;
import event.AdEventWinnerContent;
import kr.co.dralero.valrazo.presentation.R;

public class ShippingInfoBinding extends app.databinding.AdEventWinnerAddressBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 8 are found by id; slots 1 to 4, the views executeBindings writes, come from
        // their tags. The root sits at slot 0, for a 9-element array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_winner_title, 6);
        sViewsWithIds.put(R.id.tv_cellphone_title, 7);
        sViewsWithIds.put(R.id.tv_address_title, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ShippingInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ShippingInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The eight TextViews are positional arguments to the superclass constructor. Swapping two
        // indices would silently bind text into the wrong view.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // These four are assigned by super, so their tags are cleared after it returns.
        this.tvAddress.setTag(null);
        this.tvWinnerCellphone.setTag(null);
        this.tvWinnerName.setTag(null);
        this.winnerNotice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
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
        if (BR.notices == variableId) {
            // The raw List cast does not check element types at this point.
            setDetails((List) variable);
        }
        else if (BR.shippingAddressInfo == variableId) {
            setAddress((AdEventWinnerContent.ShippingAddressInfo) variable);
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
    public void setDetails(@Nullable List<String> notices) {
        this.mDetails = notices;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.notices);
        super.requestRebind();
    }
    @Override
    public void setAddress(@Nullable AdEventWinnerContent.ShippingAddressInfo shippingAddressInfo) {
        this.mAddress = shippingAddressInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.shippingAddressInfo);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<String> details = this.mDetails;
        AdEventWinnerContent.ShippingAddressInfo address = this.mAddress;
        String detailsMAndroidWidgetTextViewTVNoticeAndroidWidgetTextViewTVNoticeJoinDe = null;
        String addressPhone = null;
        String addressAddress = null;
        String addressRecipientName = null;

        // 0x6 is the address bit 0x2 plus invalidate-all 0x4, so a notices-only change (0x1) skips
        // reading the address.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null address leaves all three strings null, and they are passed to setText as
                // null.
                if (address != null) {
                    // read address.phone
                    addressPhone = address.getCellphone();
                    // read address.recipientName
                    addressRecipientName = address.getName();
                    // read address.address
                    addressAddress = address.getFullAddress();
                }
        }
        // 0x5 is the notices bit 0x1 plus 0x4. For example, ["A", "B"] joins to "A\nB", an empty
        // list gives "", and a null list leaves the text null.
        if ((dirtyFlags & 0x5L) != 0) {



                // read TextUtils.join("\n", details)
                if (details != null) {
                    detailsMAndroidWidgetTextViewTVNoticeAndroidWidgetTextViewTVNoticeJoinDe = TextUtils.join("\n", details);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // getFullAddress feeds tvAddress, getCellphone feeds tvWinnerCellphone and getName
            // feeds tvWinnerName.
            TextViewBindingAdapter.setText(this.tvAddress, addressAddress);
            TextViewBindingAdapter.setText(this.tvWinnerCellphone, addressPhone);
            TextViewBindingAdapter.setText(this.tvWinnerName, addressRecipientName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.winnerNotice, detailsMAndroidWidgetTextViewTVNoticeAndroidWidgetTextViewTVNoticeJoinDe);
        }
    }
    // dirty flag: 0x1 notices, 0x2 address, 0x4 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
