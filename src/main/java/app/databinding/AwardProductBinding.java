/*
 * Binds one ranked award product to a list row: rank, product image and names, rating, review
 * count, expected points, a shopping badge and two included price layouts. setAwardItem stores the
 * item and marks it dirty. executeBindings then derives every display value from the item in one
 * pass and hands the same item to both price bindings. The two child bindings share this binding's
 * lifecycle owner, pending state and invalidation, and their own pending work runs at the end of
 * every pass. Bits 0x4 and 0x8 are not written to mDirtyFlags by this class; they exist only in
 * the local copy of the flags during a pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import award.AwardsProducts;
import award4.AwardsProductsEntity;
import app.binding.adapters.CustomBindingAdaptersKt;
import kr.co.dralero.valrazo.presentation.BR;
import image.ImageSize;
import imageloader.SizedImageLoader;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.util.BindingAdapterTextUtilKt;

public class AwardProductBinding extends ItemAwardDetailALargeBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout mboundView0;

    @NonNull
    public final TextView pointView;

    @NonNull
    public final TextView rankView;

    @androidx.annotation.Nullable
    public final LayoutItemAwardProductPriceBinding productPriceBinding;

    @androidx.annotation.Nullable
    public final AwardGoodsPriceBinding goodsPriceBinding;

    // 0x1: awardItem changed, 0x2: full rebind, 0x4/0x8: goods absent/present
    public long mDirtyFlags = -1L;

    static {
        // Fourteen slots. The include inside slot 8, the price container, fills slot 12 with the
        // product price layout and slot 13 with the goods price layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(8
            , new String[]{"layout_item_award_product_price", "layout_item_award_goods_price"}
            , new int[]{12, 13}
            , new int[]{R.layout.layout_item_award_product_price
                        , R.layout.layout_item_award_goods_price
            });
        // No view is found by id alone; every bound view carries a binding tag.
        sViewsWithIds = null;
    }

    public AwardProductBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public AwardProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 through 11 are the row's own views; slots 12 and 13 hold the child bindings
        // created for the includes.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[8]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (ImageView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[10]
        );
        this.capacityText.setTag(null);
        this.companyNameText.setTag(null);
        this.priceLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pointView = (TextView) bindings[11];
        this.pointView.setTag(null);
        this.rankView = (TextView) bindings[2];
        this.rankView.setTag(null);
        this.productPriceBinding = (LayoutItemAwardProductPriceBinding) bindings[12];
        // Registering each child binding ties it to this one as its parent, so the child's rebind
        // requests are routed through this binding.
        setContainedBinding(this.productPriceBinding);
        this.goodsPriceBinding = (AwardGoodsPriceBinding) bindings[13];
        setContainedBinding(this.goodsPriceBinding);
        this.productImage.setTag(null);
        this.productNameText.setTag(null);
        this.rankImage.setTag(null);
        this.ratingText.setTag(null);
        this.reviewCountText.setTag(null);
        this.shoppingBadgeImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner, so any lifecycle-aware data in the price layouts
        // follows the row.
        productPriceBinding.setLifecycleOwner(lifecycleOwner);
        goodsPriceBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending while either child still has work, even when this row's own
        // flags are zero.
        if (productPriceBinding.hasPendingBindings()) {
            return true;
        }
        if (goodsPriceBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit 0x2. The children are invalidated too, so the price
                // layouts are rewritten in the same pass.
                mDirtyFlags = 2;
        }
        productPriceBinding.invalidateAll();
        goodsPriceBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false ;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean data =  true;
        // The item is accepted under the awardProduct variable id even though the setter is
        // setAwardItem, so callers must use BR.awardProduct.
        if (BR.awardProduct == variableId) {
            setAwardItem((AwardsProducts) variable);
        } else {
             data= false;
        }
        return data;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // --------------------------------------------------
        // DECLARE BINDING VARIABLE
        // --------------------------------------------------
        AwardsProducts awardItem = this.awardItem;
        String awardItemThumbnailUrl = null;
        AwardsProductsEntity.ProductEntity awardItemProduct = null;
        Integer awardItemReviewCount = null;
        int awardItemExpectedPoints = 0;
        boolean awardItemHasDisplayableGoods = false;
        String awardItemReviewAverage = null;
        AwardsProductsEntity.GoodsEntity awardItemGoods = null;
        Integer awardItemRank = null;
        String capacityTextValue = null;
        String productName = null;
        String productBrandName = null;
        String productThumbnailUrl = null;
        String reviewCountTextValue = null;
        boolean reviewCountVisible = false;
        String pointViewText = null;
        boolean ratingVisible = false;
        boolean goodsNotNull = false;
        int rankImageLevel = 0;
        String rankViewText = null;
        boolean rankVisible = false;

        // --------------------------------------------------
        // INITIATE BINDING VALUE FROM SETTERS
        // --------------------------------------------------
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item every read is skipped: numbers stay 0, booleans false and
            // references null. Rank, rating and review count are then hidden, and the badge is
            // off.
            if (awardItem != null) {
                awardItemThumbnailUrl = awardItem.getThumbnailUrl();
                // read awardItem.product
                awardItemProduct = awardItem.getProduct();
                // read awardItem.reviewCount
                awardItemReviewCount = awardItem.getReviewCount();
                // read awardItem.expectedPoints
                awardItemExpectedPoints = awardItem.getExpectedPoints();
                // read awardItem.hasDisplayableGoods()
                awardItemHasDisplayableGoods = awardItem.hasDisplayableGoods();
                // read awardItem.reviewAverage
                awardItemReviewAverage = awardItem.getReviewAverage();
                // read awardItem.goods
                awardItemGoods = awardItem.getGoods();
                // read awardItem.rank
                awardItemRank = awardItem.getRank();
            }
            // The capacity text is " / " joined to the item's thumbnail URL value. Whether it
            // shows is decided separately by hasDisplayableGoods.
            capacityTextValue = " / " + awardItemThumbnailUrl;
            // read @string/review_cnt
            reviewCountTextValue = reviewCountText.getResources().getString(R.string.review_cnt, awardItemReviewCount);
            // The review count line is shown only when a count exists, but the formatted string is
            // built even when the count is null.
            reviewCountVisible = awardItemReviewCount != null;
            // read @string/maximum_point_info
            pointViewText = pointView.getResources().getString(R.string.maximum_point_info, Integer.valueOf(awardItemExpectedPoints));
            // read awardItem.reviewAverage != null
            ratingVisible = awardItemReviewAverage != null;
            goodsNotNull = awardItemGoods != null;
            // safeUnbox turns a null rank into 0, so the rank drawable drops to level 0; rank 3
            // gives level 3.
            rankImageLevel = ViewDataBinding.safeUnbox(awardItemRank);
            // read @string/award_rank
            rankViewText = rankView.getResources().getString(R.string.award_rank, awardItemRank);
            rankVisible = awardItemRank != null;
            if((dirtyFlags & 0x3L) != 0) {
                // Records whether goods are present in the local flags: 0x8 with goods, 0x4
                // without.
                if(goodsNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Name, brand and image URL stay null when the item has no product.
            if (awardItemProduct != null) {
                // read awardItem.product.name
                productName = awardItemProduct.getNameText();
                // read awardItem.product.brandName
                productBrandName = awardItemProduct.getBrandNameText();
                productThumbnailUrl = awardItemProduct.getImageUrlText();
            }
        }

        // shopping badge: goods present and points above zero
        boolean shoppingBadgeVisible = false;
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: goods present and 500 expected points shows the badge. Goods present with 0
            // points, or no goods at all, hides it.
            shoppingBadgeVisible = goodsNotNull && (dirtyFlags & 0x8L) != 0 && awardItemExpectedPoints > 0;
        }

        // --------------------------------------------------
        // CALLER SETTERS
        // --------------------------------------------------
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.capacityText, capacityTextValue);
            CustomBindingAdaptersKt.setVisible(this.capacityText, awardItemHasDisplayableGoods);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyNameText, productBrandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointView, pointViewText);
            // The rank string goes through the HTML text helper, so markup in award_rank is
            // rendered instead of shown as text.
            BindingAdapterTextUtilKt.setHtmlText(this.rankView, rankViewText);
            CustomBindingAdaptersKt.setVisible(this.rankView, rankVisible);
            // Both price layouts receive the whole item and pick their own fields from it.
            this.productPriceBinding.setPrice(awardItem);
            this.goodsPriceBinding.setPrice(awardItem);
            // The product image loads at size S from the product's URL, not from the item's
            // thumbnail URL.
            SizedImageLoader.load(this.productImage, productThumbnailUrl, ImageSize.S);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameText, productName);
            this.rankImage.setImageLevel(rankImageLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingText, awardItemReviewAverage);
            CustomBindingAdaptersKt.setVisible(this.ratingText, ratingVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewCountText, reviewCountTextValue);
            CustomBindingAdaptersKt.setVisible(this.reviewCountText, reviewCountVisible);
            CustomBindingAdaptersKt.setVisible(this.shoppingBadgeImage, shoppingBadgeVisible);
        }
        // Runs outside the mask, so the children flush work pending from their own setters or
        // invalidation even when this row's item has not changed.
        ViewDataBinding.executeBindingsOn(this.productPriceBinding);
        ViewDataBinding.executeBindingsOn(this.goodsPriceBinding);
    }

    @Override
    public void setAwardItem(@androidx.annotation.Nullable AwardsProducts awardItem) {
        // Stores the item first, then marks bit 0x1. The notification uses BR.awardProduct, the
        // same id setVariable accepts.
        this.awardItem = awardItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.awardProduct);
        super.requestRebind();
    }

}
