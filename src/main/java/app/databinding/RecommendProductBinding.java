/*
 * Fills a recommendation ranking item from a RecommendProductEntity. It binds the image, a
 * brand-prefixed name, capacity, review count, score, discount and two price texts, and chooses
 * which price block and logo are visible. setProduct stores the entity and sets bit 0x1,
 * invalidateAll sets 0x2, and executeBindings works only when one of them (mask 0x3) is set.
 * Inside, it adds local bits 0x8 and 0x20 for a nonzero price, or 0x4 and 0x10 otherwise. As a
 * result the two price strings are formatted only when they will be shown, and a dash appears in
 * their place otherwise.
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

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.BR;
import app.binding.adapters.CustomBindingAdaptersKt;
import app.makeup.RecommendProductEntity;
import image.ImageSize;
import imageloader.SizedImageLoader;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.util.BindingAdapterTextUtilKt;

public class RecommendProductBinding extends ItemMakeupRecommendRankingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 16 to 19 hold views that are referenced only; slot 0 is the root and slots 1 to 15
        // are the views whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.cl_product_commerce_info, 16);
        sViewsWithIds.put(R.id.tv_product_valrazo_price_won, 17);
        sViewsWithIds.put(R.id.tv_product_fixed_price_title, 18);
        sViewsWithIds.put(R.id.tv_product_fixed_price_won, 19);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public RecommendProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots, indexes 0 to 19, so the count must stay one above the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public RecommendProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The nineteen views go to the superclass in its parameter order, not in slot order, so
        // each index must match the view that parameter expects.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[12]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[17]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.valrazoCommercePriceInfo.setTag(null);
        this.noValrazoCommercePriceInfo.setTag(null);
        this.valrazoShoppingLogo.setTag(null);
        this.productImage.setTag(null);
        // The root is the only view this class keeps itself; every other view is a superclass
        // field.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productCapacity.setTag(null);
        this.productFixedPrice.setTag(null);
        this.valrazoCapacity.setTag(null);
        this.valrazoDiscountPercent.setTag(null);
        this.valrazoPrice.setTag(null);
        this.valrazoPriceTitle.setTag(null);
        this.valrazoSlashForCapacity.setTag(null);
        this.productName.setTag(null);
        this.productSlashForCapacity.setTag(null);
        this.reviewCount.setTag(null);
        this.scorePoint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; bits 0x4 to 0x20 are added only to the local copy in
                // executeBindings, never by invalidateAll or setProduct.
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
        if (BR.product == variableId) {
            setProduct((RecommendProductEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable RecommendProductEntity RecommendProduct) {
        this.product = RecommendProduct;
        synchronized(this) {
            // Every bound view depends on the product, so this one bit drives a recompute of the
            // whole item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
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
            // Copying and clearing under the lock lets a setProduct call made during binding set a
            // fresh bit and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecommendProductEntity product = this.product;
        java.lang.String productCapacityText = null;
        java.lang.String productImageUrl = null;
        boolean hasDiscountRate = false;
        java.lang.String discountRateText = null;
        boolean hasNoValrazoShopping = false;
        java.lang.String productNameText = null;
        int productPrice = 0;
        boolean hasCapacityText = false;
        boolean hasNoDiscountRate = false;
        boolean hasPrice = false;
        boolean hasValrazoShopping = false;
        java.lang.String scoreText = null;
        java.lang.String reviewCountText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            int productReviewCount = 0;
            float productRating = 0.0f;
            java.lang.String productNameValue = null;
            int productDiscountRate = 0;
            java.lang.String productBrandName = null;
            // With a null product every input keeps its default (zero count, price and discount,
            // 0.0 rating, null strings, no shopping flag), so both prices show a dash and capacity
            // and the discount are hidden.
            if (product != null) {
                productReviewCount = product.getReviewCount();
                productCapacityText = product.getCapacity();
                productRating = product.getReviewRating();
                productImageUrl = product.getImageUrl();
                productNameValue = product.getName();
                productDiscountRate = product.getDiscountRate();
                hasValrazoShopping = product.getHasValraZoShopping();
                productPrice = product.getPrice();
                productBrandName = product.getBrandName();
            }
            reviewCountText = java.lang.String.format(this.reviewCount.getResources().getString(R.string.review_cnt), Integer.valueOf(productReviewCount));
            // String.format uses the default locale with two decimals, so a rating of 4.5 shows as
            // 4.50, or with a comma where the locale uses one.
            scoreText = java.lang.String.format("%.2f", Float.valueOf(productRating));
            // Both flags are kept so the discount percent shows only with a discount and
            // valrazoPriceTitle only without one.
            hasDiscountRate = productDiscountRate != 0;
            hasNoDiscountRate = productDiscountRate == 0;
            discountRateText = this.valrazoDiscountPercent.getResources().getString(R.string.format_discountrate, Integer.valueOf(productDiscountRate));
            hasNoValrazoShopping = !hasValrazoShopping;
            hasPrice = productPrice != 0;
            // The brand text is later joined directly to the product name, and setHtmlText renders
            // the result at the end of this method.
            java.lang.String brandNameText = java.lang.String.format(this.productName.getResources().getString(R.string.product_brand_name), productBrandName);
            // the formatted price texts are only needed when there is a price
            dirtyFlags |= hasPrice ? 0x28L : 0x14L;
            // A null capacity counts as length 0, so capacity and both slash separators are hidden
            // for null as well as for an empty string.
            int capacityTextLength = productCapacityText != null ? productCapacityText.length() : 0;
            productNameText = brandNameText + productNameValue;
            hasCapacityText = capacityTextLength > 0;
        }
        java.lang.String fixedPriceText = null;
        // Example: a price of 12000 added 0x28 (0x20 | 0x8) above, so this format_price call runs;
        // a price of 0 added 0x14, whose bits no block tests, so the text stays null.
        if ((dirtyFlags & 0x20L) != 0) {
            fixedPriceText = this.productFixedPrice.getResources().getString(R.string.format_price, Integer.valueOf(productPrice));
        }
        // Uses bit 0x8 from the same 0x28 pair, so this text is formatted exactly when
        // fixedPriceText is.
        java.lang.String valrazoPriceText = (dirtyFlags & 0x8L) != 0
                ? this.valrazoPrice.getResources().getString(R.string.format_price, Integer.valueOf(productPrice))
                : null;
        java.lang.String fixedPriceOrDash = null;
        java.lang.String valrazoPriceOrDash = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a price of 0 both price views show "-" rather than a formatted zero.
            fixedPriceOrDash = hasPrice ? fixedPriceText : "-";
            valrazoPriceOrDash = hasPrice ? valrazoPriceText : "-";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The commerce price block and the logo follow the shopping flag while the other block
            // follows its negation, so exactly one of the two price blocks is visible.
            CustomBindingAdaptersKt.setVisible(this.valrazoCommercePriceInfo, hasValrazoShopping);
            CustomBindingAdaptersKt.setVisible(this.noValrazoCommercePriceInfo, hasNoValrazoShopping);
            CustomBindingAdaptersKt.setVisible(this.valrazoShoppingLogo, hasValrazoShopping);
            // Loads the image at ImageSize.S; a null URL from a null product is passed through
            // unchanged.
            SizedImageLoader.loadImage(this.productImage, productImageUrl, ImageSize.S);
            TextViewBindingAdapter.setText(this.productCapacity, productCapacityText);
            CustomBindingAdaptersKt.setVisible(this.productCapacity, hasCapacityText);
            TextViewBindingAdapter.setText(this.productFixedPrice, fixedPriceOrDash);
            TextViewBindingAdapter.setText(this.valrazoCapacity, productCapacityText);
            CustomBindingAdaptersKt.setVisible(this.valrazoCapacity, hasCapacityText);
            TextViewBindingAdapter.setText(this.valrazoDiscountPercent, discountRateText);
            CustomBindingAdaptersKt.setVisible(this.valrazoDiscountPercent, hasDiscountRate);
            TextViewBindingAdapter.setText(this.valrazoPrice, valrazoPriceOrDash);
            CustomBindingAdaptersKt.setVisible(this.valrazoPriceTitle, hasNoDiscountRate);
            CustomBindingAdaptersKt.setVisible(this.valrazoSlashForCapacity, hasCapacityText);
            BindingAdapterTextUtilKt.setHtmlText(this.productName, productNameText);
            CustomBindingAdaptersKt.setVisible(this.productSlashForCapacity, hasCapacityText);
            TextViewBindingAdapter.setText(this.reviewCount, reviewCountText);
            TextViewBindingAdapter.setText(this.scorePoint, scoreText);
        }
    }
}
