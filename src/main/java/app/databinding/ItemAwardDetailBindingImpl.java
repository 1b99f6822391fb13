/*
 * Binds one award product row from an award product item. It fills capacity, the brand and product
 * name as HTML, review count, rating, point info, category rank and the product image, and toggles
 * the optional parts on or off. Two included price layouts are child bindings that receive the
 * same item. Lifecycle owner, invalidation, pending checks and execution are forwarded to them, so
 * they stay in step with this row. Bit 0x1 marks a new item and 0x2 a full refresh; 0x4 and 0x8
 * are set only in the local copy during executeBindings, to record whether goods are present.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import kr.co.dralero.valrazo.presentation.BR;
import app.binding.adapters.CustomBindingAdaptersKt;
import image.ImageSize;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.util.BindingAdapterTextUtilKt;

public class ItemAwardDetailBindingImpl extends ItemAwardDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // Sized 14 to match the bindings array. Both includes live inside slot 6, the price
        // LinearLayout, and their child bindings fill slots 10 and 11.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        INCLUDES.setIncludes(6
            , new String[] {"layout_item_award_product_price", "layout_item_award_goods_price"}
            , new int[] {10, 11}
            , new int[] {R.layout.layout_item_award_product_price, R.layout.layout_item_award_goods_price});
        VIEW_IDS = new SparseIntArray();
        // Slots 12 and 13 are found by id. The other expression views are mapped by tag and have
        // their tags cleared in the constructor.
        VIEW_IDS.put(R.id.rank_desc_view, 12);
        VIEW_IDS.put(R.id.rank_desc_space, 13);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final LayoutItemAwardProductPriceBinding layoutProductPrice;
    @Nullable
    public final AwardGoodsPriceBinding layoutGoodsPrice;
    @NonNull
    public final TextView pointInfoText;
    public ItemAwardDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, numbered 0 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDES, VIEW_IDS));
    }
    public ItemAwardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.Space) bindings[13]
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[8]
                );
        this.capacityText.setTag(null);
        this.companyProductNameText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutProductPrice = (LayoutItemAwardProductPriceBinding) bindings[10];
        // Registers the included binding as a child of this one, so the parent can drive its
        // rebinds.
        setContainedBinding(this.layoutProductPrice);
        this.layoutGoodsPrice = (AwardGoodsPriceBinding) bindings[11];
        setContainedBinding(this.layoutGoodsPrice);
        this.pointInfoText = (TextView) bindings[9];
        this.pointInfoText.setTag(null);
        this.priceLayout.setTag(null);
        this.productImage.setTag(null);
        this.rankDescText.setTag(null);
        this.ratingText.setTag(null);
        this.reviewCountText.setTag(null);
        this.shoppingBadgeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without forwarding, LiveData used inside the included price layouts would not be
        // observed against this owner.
        layoutProductPrice.setLifecycleOwner(lifecycleOwner);
        layoutGoodsPrice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // A full refresh must reach the children too, or their views would keep stale contents.
        layoutProductPrice.invalidateAll();
        layoutGoodsPrice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending if it or either included layout still has pending bindings.
        if (layoutProductPrice.hasPendingBindings()) {
            return true;
        }
        if (layoutGoodsPrice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The variable id is BR.awardProduct, but it is stored through setItem. Any other id
        // returns false.
        if (BR.awardProduct == variableId) {
            setItem((award.AwardsProducts) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable award.AwardsProducts AwardProduct) {
        this.item = AwardProduct;
        synchronized(this) {
            // Bit 0x1 sends executeBindings through the 0x3 branch, which re-reads every item
            // property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.awardProduct);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        award.AwardsProducts item = this.item;
        int itemExpectedPointsValue = 0;
        String pointInfoTextResourcesIdStringIdsMaximumPointInfoItemExpectedPointsValue = null;
        boolean itemReviewAverageValueNotNull = false;
        java.lang.String companyProductNameTextResourcesIdStringIdsAwardCompanyAndProductName = null;
        boolean itemReviewCountValueNotNull = false;
        boolean itemGoodsValueNotNull = false;
        java.lang.String itemCategoryRankText = null;
        java.lang.String itemReviewAverageValue = null;
        java.lang.String productImageUrl = null;
        String reviewCountTextResourcesIdStringIdsReviewCntReviewCount = null;
        java.lang.String capacityText = null;
        boolean itemCapacityVisible = false;

        // The mask 0x3 covers a new item (0x1) and a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.String itemCapacity = null;
                award4.AwardsProductsEntity.ProductEntity itemProductValue = null;
                java.lang.Integer itemReviewCountValue = null;
                award4.AwardsProductsEntity.GoodsEntity itemGoodsValue = null;

                // With a null item every read keeps its default: null strings, 0 expected points
                // and false visibility.
                if (item != null) {
                    // read item.capacity
                    itemCapacity = item.getThumbnailUrl();
                    // read item.product
                    itemProductValue = item.getProduct();
                    // read item.reviewCount
                    itemReviewCountValue = item.getReviewCount();
                    // read item.expectedPoints
                    itemExpectedPointsValue = item.getExpectedPoints();
                    // read item.categoryRankText
                    itemCategoryRankText = item.getCategoryRankDesc();
                    // read item.capacityVisible
                    itemCapacityVisible = item.hasDisplayableGoods();
                    // read item.reviewAverage
                    itemReviewAverageValue = item.getReviewAverage();
                    // read item.goods
                    itemGoodsValue = item.getGoods();
                }


                // read " / " + item.capacity
                capacityText = " / " + itemCapacity;
                // The review count may be null here and is still formatted. The view itself is
                // hidden in that case by the check below.
                reviewCountTextResourcesIdStringIdsReviewCntReviewCount = this.reviewCountText.getResources().getString(R.string.review_cnt, itemReviewCountValue);
                // read item.reviewCount != null
                itemReviewCountValueNotNull = (itemReviewCountValue) != (null);
                // Expected points are boxed for the format. They are 0 when the item is null.
                pointInfoTextResourcesIdStringIdsMaximumPointInfoItemExpectedPointsValue = this.pointInfoText.getResources().getString(R.string.maximum_point_info, Integer.valueOf(itemExpectedPointsValue));
                // read item.reviewAverage != null
                itemReviewAverageValueNotNull = (itemReviewAverageValue) != (null);
                // read item.goods != null
                itemGoodsValueNotNull = (itemGoodsValue) != (null);
                // Always true inside this block. It records goods presence as 0x8 (present) or 0x4
                // (absent) in the local copy only, never in mDirtyFlags.
                if((dirtyFlags & 0x3L) != 0) {
                        if(itemGoodsValueNotNull) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                }
                java.lang.String itemProductValueNameText = null;
                java.lang.String itemProductValueBrandNameText = null;
                // A null product leaves brand, name and image URL null, and those nulls flow into
                // the name format and the image loader.
                if (itemProductValue != null) {
                    // read item.product.name
                    itemProductValueNameText = itemProductValue.getNameText();
                    // read item.product.brandName
                    itemProductValueBrandNameText = itemProductValue.getBrandNameText();
                    // read item.product.imageUrl
                    productImageUrl = itemProductValue.getImageUrlText();
                }
                // Brand and product name are combined by one string resource, and the result is
                // later rendered as HTML.
                companyProductNameTextResourcesIdStringIdsAwardCompanyAndProductName = this.companyProductNameText.getResources().getString(R.string.award_company_and_product_name, itemProductValueBrandNameText, itemProductValueNameText);
        }
        // the shopping badge shows only for goods with expected points
        boolean shoppingBadgeLayoutVisible = ((dirtyFlags & 0x3L) != 0) ? ((itemGoodsValueNotNull) ? (((dirtyFlags & 0x8L) != 0) ? (itemExpectedPointsValue > 0) : (false)) : (false)) : (false);
        // Every view write sits under the same mask as the reads, so a pass without changes
        // touches no views.
        if ((dirtyFlags & 0x3L) != 0) {

            // The text always starts with " / ", so a null capacity yields " / null". Its
            // visibility comes separately from hasDisplayableGoods.
            TextViewBindingAdapter.setText(this.capacityText, capacityText);
            CustomBindingAdaptersKt.setVisible(this.capacityText, itemCapacityVisible);
            BindingAdapterTextUtilKt.setHtmlText(this.companyProductNameText, companyProductNameTextResourcesIdStringIdsAwardCompanyAndProductName);
            // Both price layouts get the same item and decide their own contents from it.
            this.layoutProductPrice.setPrice(item);
            this.layoutGoodsPrice.setPrice(item);
            TextViewBindingAdapter.setText(this.pointInfoText, pointInfoTextResourcesIdStringIdsMaximumPointInfoItemExpectedPointsValue);
            // The product image is loaded at size S. The URL may be null when the product is
            // missing.
            imageloader.SizedImageLoader.load(this.productImage, productImageUrl, ImageSize.S);
            TextViewBindingAdapter.setText(this.rankDescText, itemCategoryRankText);
            TextViewBindingAdapter.setText(this.ratingText, itemReviewAverageValue);
            CustomBindingAdaptersKt.setVisible(this.ratingText, itemReviewAverageValueNotNull);
            TextViewBindingAdapter.setText(this.reviewCountText, reviewCountTextResourcesIdStringIdsReviewCntReviewCount);
            CustomBindingAdaptersKt.setVisible(this.reviewCountText, itemReviewCountValueNotNull);
            // Example: goods present with 300 expected points sets 0x8, and 300 > 0, so the badge
            // shows. Goods present with 0 points, or null goods, hides it.
            CustomBindingAdaptersKt.setVisible(this.shoppingBadgeLayout, shoppingBadgeLayoutVisible);
        }
        // Runs any pending bindings in the children after the parent's writes, whatever the
        // parent's flags were, so a change made only inside a child is still applied in this pass.
        executeBindingsOn(layoutProductPrice);
        executeBindingsOn(layoutGoodsPrice);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
