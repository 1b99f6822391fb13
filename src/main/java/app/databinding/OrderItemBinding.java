/*
 * Binds one sort-order row: the order's name and tooltip go to the title and subtitle, and a
 * checked flag toggles the check mark, the title's selected state and its bold face. Each setter
 * raises its own dirty bit, and executeBindings updates only the views tied to the bits that
 * changed, so toggling the check leaves the texts alone and swapping the order leaves the check
 * state alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;
import app.binding.adapters.CustomBindingAdaptersKt;
import app.binding.adapters.TypefaceBindingAdapter;
import app.entrance.SortOrder;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.co.dralero.valrazo.presentation.BR;

public class OrderItemBinding extends ItemSearchOrderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = null;
    }

    /**
     * Bit 0x1 marks checked, 0x2 the sort order and 0x4 a full refresh.
     */
    public long mDirtyFlags = -1L;

    public OrderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root layout at 0, title at 1, subtitle at 2, check image at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    public OrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.checkImage.setTag(null);
        this.itemLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        if (BR.isSelected == variableId) {
            // The value is cast to Boolean and unboxed, so passing null for isSelected throws
            // NullPointerException.
            setChecked((Boolean) variable);
        }
        else if (BR.order == variableId) {
            setSearchOrder((SortOrder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit, which both masks 0x5 and 0x6 include, so every view
            // is rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock so a setter call during the pass
        // raises a bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean checked = this.checked;
        SortOrder searchOrder = this.searchOrder;
        java.lang.String searchOrderOrderName = null;
        java.lang.String searchOrderOrderTooltip = null;

        // Mask 0x6 covers a new order or a full refresh; a null order leaves name and tooltip
        // null, so both texts are cleared.
        if ((dirtyFlags & 0x6L) != 0) {

            if (searchOrder != null) {
                searchOrderOrderName = searchOrder.getName();
                searchOrderOrderTooltip = searchOrder.getTooltip();
            }
        }
        // Mask 0x5 covers a changed checked flag or a full refresh; for example, setChecked(true)
        // gives 0x1, and 0x1 & 0x5 is nonzero while 0x1 & 0x6 is zero, so only these three calls
        // run.
        if ((dirtyFlags & 0x5L) != 0) {
            CustomBindingAdaptersKt.setVisible(this.checkImage, checked);
            // The check mark, selected state and bold face all follow the same flag, so they stay
            // in step.
            this.titleText.setSelected(checked);
            TypefaceBindingAdapter.setBold(this.titleText, checked);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, searchOrderOrderTooltip);
            TextViewBindingAdapter.setText(this.titleText, searchOrderOrderName);
        }
    }

    @Override
    public void setChecked(boolean checked) {
        // The field is stored before the bit is raised so the next pass sees the new value.
        this.checked = checked;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }

    @Override
    public void setSearchOrder(@Nullable SortOrder searchOrder) {
        // Stores the order, then raises bit 0x2 so only the title and subtitle texts are
        // refreshed.
        this.searchOrder = searchOrder;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

}
