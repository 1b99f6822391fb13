/*
 * Turns the bound AwardsProducts into a formatted price string and decides whether the whole row
 * is visible. setPrice and invalidateAll each set one dirty bit and request a rebind.
 * executeBindings then takes and clears the flags under the lock and recomputes text and
 * visibility when either bit is set. No observable fields are tracked, so only a new setPrice call
 * or a full invalidation causes a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapters.CustomBindingAdaptersKt;
import award.AwardsProducts;
import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;

/**
 * Shows the product's own price when the award item has no goods; the goods price include
 * (AwardProductPriceBinding) takes the row when goods are present.
 */
public class LayoutItemAwardProductPriceBindingImpl extends LayoutItemAwardProductPriceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout rootLayout;

    public LayoutItemAwardProductPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root LinearLayout, 1 is fixedPriceTextView and 2 is won,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutItemAwardProductPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means nothing is observed, which is why onFieldChange returns
        // false for every id.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.fixedPriceTextView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.won.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first executeBindings pass fills
        // the views even if no product is ever set.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.awardProduct is handled. Any other id returns false and changes nothing.
        if (BR.awardProduct == variableId) {
            setPrice((AwardsProducts) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPrice(@Nullable AwardsProducts AwardProduct) {
        this.price = AwardProduct;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.awardProduct);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AwardsProducts awardProduct = price;
        // The 0x3 mask covers both the price bit and the full-rebind bit, so either one recomputes
        // the row.
        if ((dirtyFlags & 0x3L) != 0) {
            int priceValue = 0;
            boolean hasGoods = false;
            // A null product leaves priceValue at 0 and hasGoods false, which makes priceVisible
            // false and hides the row.
            if (awardProduct != null) {
                priceValue = awardProduct.getProduct().getPriceValue();
                hasGoods = awardProduct.getGoods() != null;
            }
            // For example, a priceValue of 15000 with getGoods() null gives true and the row
            // shows. The same price with goods present, or a price of 0, hides it.
            boolean priceVisible = !hasGoods && priceValue > 0;
            // The text is formatted and set on every pass, even when the row ends up hidden.
            String priceText = fixedPriceTextView.getResources().getString(R.string.award_price, Integer.valueOf(priceValue));
            TextViewBindingAdapter.setText(this.fixedPriceTextView, priceText);
            CustomBindingAdaptersKt.setVisible(this.rootLayout, priceVisible);
        }
    }
    // dirty flags: 0x1 price, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
