/*
 * Binds an award product's goods price and discount rate into three text views inside a linear
 * layout. Setting the product through setPrice or setVariable sets dirty bit 0x1 and requests a
 * rebind, and invalidateAll sets bit 0x2. When either bit is set, executeBindings redraws all four
 * views from the product's goods. The only state is the single mDirtyFlags word. It is guarded by
 * synchronizing on the binding, so a setter that races with a bind pass cannot lose its bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;
import award.AwardsProducts;
import award4.AwardsProductsEntity;
import kr.co.dralero.valrazo.presentation.BR;
import app.binding.adapters.CustomBindingAdaptersKt;
import kr.co.dralero.valrazo.presentation.R;

public class AwardProductPriceBinding extends AwardGoodsPriceBinding  {

    /**
     * Both tables are null: there are no included layouts and no id-only views, so mapBindings
     * finds views by their binding tags alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout rootLayout;

    public AwardProductPriceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: slot 0 is the root layout, and slots 1 to 3 are the
        // text views passed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AwardProductPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the lookup tags that mapBindings read, now that the views are held in fields.
        this.discountRate.setTag(null);
        this.fixedPriceTextView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.won.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first bind pass fills every view even if no product is
        // ever set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // Any set bit, including the 0x2 from invalidateAll, means executeBindings still
                // has work to do.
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
        boolean handled;
        // Only the awardProduct id is accepted and the value goes to setPrice; a value of another
        // type throws ClassCastException, and any other id returns false.
        if (BR.awardProduct == variableId) {
            setPrice((award.AwardsProducts) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setPrice(@Nullable award.AwardsProducts AwardProduct) {
        this.price = AwardProduct;
        synchronized(this) {
            // ORing keeps a pending full refresh; notifyPropertyChanged then alerts observers of
            // the awardProduct property before the rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.awardProduct);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so every change callback
        // returns false.
        switch (localFieldId) {
            default :
                return false;
        }
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter that arrives during this
            // pass sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AwardsProducts awardProduct = price;
        AwardsProductsEntity.GoodsEntity goods = null;
        java.lang.String discountRateText = null;
        boolean discountRateVisible = false;
        boolean hasGoods;
        java.lang.String priceText;
        boolean priceVisible;

        // Mask 0x3 covers both the price bit and the full-refresh bit.
        if ((dirtyFlags & 0x3L) != 0) {
            if (awardProduct != null) {
                goods = awardProduct.getGoods();
            }
            hasGoods = goods != null;
            int discountRateValue;
            int priceValue;
            // A missing product or missing goods yields zeros, so every visibility flag passed
            // below is false. Example: goods with discount 15 and price 12000 format both strings,
            // and all four views receive true.
            if (goods != null) {
                discountRateValue = goods.getDiscountRateValue();
                priceValue = goods.getPriceValue();
            } else {
                priceValue = 0;
                discountRateValue = 0;
            }
            java.lang.String discountRateString = discountRate.getResources().getString(R.string.award_goods_discount_rate, Integer.valueOf(discountRateValue));
            discountRateVisible = discountRateValue > 0;
            priceText = fixedPriceTextView.getResources().getString(R.string.award_price, Integer.valueOf(priceValue));
            priceVisible = priceValue > 0;
            discountRateText = discountRateString + " ";
        } else {
            // Without 0x3 the update block below is skipped, so these defaults never reach the
            // views.
            priceText = null;
            priceVisible = false;
            hasGoods = false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.discountRate, discountRateText);
                CustomBindingAdaptersKt.setVisible(this.discountRate, discountRateVisible);
                TextViewBindingAdapter.setText(this.fixedPriceTextView, priceText);
                CustomBindingAdaptersKt.setVisible(this.fixedPriceTextView, priceVisible);
                CustomBindingAdaptersKt.setVisible(this.rootLayout, hasGoods);
                // The currency view gets the same flag as the price text, so both depend on a
                // price above zero.
                CustomBindingAdaptersKt.setVisible(this.won, priceVisible);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
