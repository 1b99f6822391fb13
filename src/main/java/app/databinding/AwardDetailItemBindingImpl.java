/*
 * Binds one award product to a ranked list item, filling brand and product name, capacity text,
 * rank label and rank image, point info, rating, review count, product image and a shopping badge.
 * A setter stores the product and raises a dirty bit, then asks for a rebind. The framework later
 * calls executeBindings, which snapshots and clears the bits, derives every label from the
 * product, and pushes the values into the views. The same product is also handed to two included
 * price layouts inside the price container, and their own pending bindings are run at the end of
 * every pass.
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

import androidx.annotation.Nullable;
import app.binding.adapters.CustomBindingAdaptersKt;
import award.AwardsProducts;
import award4.AwardsProductsEntity;
import image.ImageSize;
import imageloader.SizedImageLoader;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.util.BindingAdapterTextUtilKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.co.dralero.valrazo.presentation.BR;

/**
 * Views that have no field in the parent binding (root, rank text, point text and the two
 * includes) are held here; the rest are passed up to the superclass constructor.
 */
public class AwardDetailItemBindingImpl extends AwardDetailItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // Reserves 13 binding slots; slot 7, the price container, hosts the two included layouts,
        // which land in slots 11 and 12 of the bindings array.
        INCLUDES = new ViewDataBinding.IncludedLayouts(13);
        INCLUDES.setIncludes(7,
                new String[]{"layout_item_award_product_price", "layout_item_award_goods_price"},
                new int[]{11, 12},
                new int[]{R.layout.layout_item_award_product_price, R.layout.layout_item_award_goods_price});
        // Every bound view is found through its binding tag, so no id-only lookup table is needed.
        VIEW_IDS = null;
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView pointText;
    @NonNull
    public final TextView rankText;
    @Nullable
    public final LayoutItemAwardProductPriceBinding productPriceInclude;
    @Nullable
    public final AwardGoodsPriceBinding goodsPriceInclude;

    /**
     * Bit 0x1 marks a new awardProduct and 0x2 a full refresh; 0x4 and 0x8 are set during a pass
     * to record whether goods exist. The all-ones start value is replaced by invalidateAll in the
     * constructor.
     */
    public long mDirtyFlags = -1L;

    public AwardDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once and returns an array of 13 entries indexed by the slot
        // numbers the constructor casts from.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, VIEW_IDS));
    }

    public AwardDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (LinearLayout) bindings[7]
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[9]
        );
        // Each mapped view's binding tag is cleared once it is captured, so the marker is not left
        // on the live view.
        this.brandProductName.setTag(null);
        this.capacityText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rankText = (TextView) bindings[1];
        this.rankText.setTag(null);
        this.pointText = (TextView) bindings[10];
        this.pointText.setTag(null);
        this.productPriceInclude = (LayoutItemAwardProductPriceBinding) bindings[11];
        // Registers the child binding so it is tied to this one's lifecycle and rebinding.
        setContainedBinding(this.productPriceInclude);
        this.goodsPriceInclude = (AwardGoodsPriceBinding) bindings[12];
        setContainedBinding(this.goodsPriceInclude);
        this.priceLayout.setTag(null);
        this.productImage.setTag(null);
        this.rankImage.setTag(null);
        this.ratingText.setTag(null);
        this.reviewCountText.setTag(null);
        this.shoppingBadgeLayout.setTag(null);
        setRootTag(root);
        // Must run after both includes are assigned, because invalidateAll also invalidates them.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on to both includes so any lifecycle-aware values inside them follow
        // the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        productPriceInclude.setLifecycleOwner(lifecycleOwner);
        goodsPriceInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the own flags are read under the lock; the includes are then asked separately, so a
        // change pending in either include also counts.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (productPriceInclude.hasPendingBindings()) {
            return true;
        }
        if (goodsPriceInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the awardProduct variable is accepted; a value of another type makes the cast throw
        // ClassCastException, and any other id returns false.
        if (BR.awardProduct == variableId) {
            setAwardProduct((AwardsProducts) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit, which the 0x3 mask in executeBindings treats the
            // same as a new product.
            mDirtyFlags = 2;
        }
        productPriceInclude.invalidateAll();
        goodsPriceInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed field by field, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared in one locked step, so a setter called during the pass
        // raises a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AwardsProducts awardsProducts = awardProduct;
        String capacityLabel = null;
        String reviewCountLabel = null;
        String maximumPointLabel = null;
        String rankLabel = null;
        String companyAndProductName = null;
        String stringValueReviewAverage = null;
        String productEntityImgUrl = null;
        int integerValueExpectedPoints = 0;
        int rankImageLevel = 0;
        boolean hasDisplayableGoods = false;
        boolean hasReviewAverage = false;
        boolean hasReviewCount = false;
        boolean hasRank = false;
        boolean hasGoods = false;
        // Entered when either bit 0x1 or 0x2 is set; for example, a setAwardProduct call gives
        // 0x1, and 0x1 & 0x3 is nonzero, so every label is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            String awardProductThumbnailDescription = null;
            AwardsProductsEntity.ProductEntity productEntityProduct = null;
            Integer integerValueReviewCnt = null;
            AwardsProductsEntity.GoodsEntity goodsEntityGoods = null;
            Integer integerValueRank = null;

            // With a null product every source value stays null, zero or false, so labels are
            // built from nulls and the optional views end up hidden.
            if (awardsProducts != null) {
                awardProductThumbnailDescription = awardsProducts.getThumbnailUrl();
                productEntityProduct = awardsProducts.getProduct();
                integerValueReviewCnt = awardsProducts.getReviewCount();
                integerValueExpectedPoints = awardsProducts.getExpectedPoints();
                hasDisplayableGoods = awardsProducts.hasDisplayableGoods();
                stringValueReviewAverage = awardsProducts.getReviewAverage();
                goodsEntityGoods = awardsProducts.getGoods();
                integerValueRank = awardsProducts.getRank();
            }
            capacityLabel = " / " + awardProductThumbnailDescription;
            reviewCountLabel = this.reviewCountText.getResources().getString(R.string.review_cnt, integerValueReviewCnt);
            hasReviewCount = integerValueReviewCnt != null;
            maximumPointLabel = this.pointText.getResources().getString(R.string.maximum_point_info, integerValueExpectedPoints);
            hasReviewAverage = stringValueReviewAverage != null;
            hasGoods = goodsEntityGoods != null;
            // A null rank unboxes to 0, so the rank image falls back to level 0; rank 3 gives
            // level 3.
            rankImageLevel = ViewDataBinding.safeUnbox(integerValueRank);
            rankLabel = this.rankText.getResources().getString(R.string.award_rank, integerValueRank);
            hasRank = integerValueRank != null;
            // Records which goods branch was taken; the badge check below reads bit 0x8, which is
            // set only when goods exist.
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasGoods) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            String stringValueProductCompanyAndName = null;
            String awardProductBrandLevelThumbnail = null;
            // A missing product entity leaves the name parts and image URL null, and the
            // company-and-name string is still formatted from them.
            if (productEntityProduct != null) {
                stringValueProductCompanyAndName = productEntityProduct.getNameText();
                awardProductBrandLevelThumbnail = productEntityProduct.getBrandNameText();
                productEntityImgUrl = productEntityProduct.getImageUrlText();
            }
            companyAndProductName = this.brandProductName.getResources().getString(
                    R.string.award_company_and_product_name, awardProductBrandLevelThumbnail, stringValueProductCompanyAndName);
        }
        // the shopping badge needs goods and a positive amount of expected points
        boolean shoppingBadgeVisible = (dirtyFlags & 0x3L) != 0 && hasGoods && (dirtyFlags & 0x8L) != 0
                && integerValueExpectedPoints > 0;
        // All views are written only in a pass where product or full-refresh bits were set;
        // otherwise only the includes run.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapterTextUtilKt.setHtmlText(this.brandProductName, companyAndProductName);
            TextViewBindingAdapter.setText(this.capacityText, capacityLabel);
            // The capacity line shows only when the product reports displayable goods.
            CustomBindingAdaptersKt.setVisible(this.capacityText, hasDisplayableGoods);
            BindingAdapterTextUtilKt.setHtmlText(this.rankText, rankLabel);
            CustomBindingAdaptersKt.setVisible(this.rankText, hasRank);
            TextViewBindingAdapter.setText(this.pointText, maximumPointLabel);
            // Both includes receive the same product; each decides for itself what to show.
            this.productPriceInclude.setPrice(awardsProducts);
            this.goodsPriceInclude.setPrice(awardsProducts);
            // Loads the product image at the small size; a null URL is handed to the loader as is.
            SizedImageLoader.loadImage(this.productImage, productEntityImgUrl, ImageSize.S);
            this.rankImage.setImageLevel(rankImageLevel);
            TextViewBindingAdapter.setText(this.ratingText, stringValueReviewAverage);
            CustomBindingAdaptersKt.setVisible(this.ratingText, hasReviewAverage);
            TextViewBindingAdapter.setText(this.reviewCountText, reviewCountLabel);
            CustomBindingAdaptersKt.setVisible(this.reviewCountText, hasReviewCount);
            // The badge shows only with goods and expected points above zero; goods with 500
            // points shows it, goods with 0 points hides it.
            CustomBindingAdaptersKt.setVisible(this.shoppingBadgeLayout, shoppingBadgeVisible);
        }
        // The includes are run on every pass, even when this binding had no dirty bits, so their
        // own changes are applied here.
        ViewDataBinding.executeBindingsOn(this.productPriceInclude);
        ViewDataBinding.executeBindingsOn(this.goodsPriceInclude);
    }

    @Override
    public void setAwardProduct(@Nullable AwardsProducts awardProduct) {
        // The field is written before the dirty bit is raised, so the next pass reads the new
        // product.
        this.awardProduct = awardProduct;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.awardProduct);
        super.requestRebind();
    }

}
