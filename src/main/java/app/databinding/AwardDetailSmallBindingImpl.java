/*
 * Binds an AwardsProducts item to a small award detail card. setAwardItem, or setVariable with
 * BR.awardProduct, stores the item, sets dirty bit 0x1 and requests a rebind; executeBindings
 * later reads the item once, derives labels and visibility flags, and writes them into the views.
 * The two included price layouts are held as contained bindings, and invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to both of them.
 * mDirtyFlags is shared between the setter and executeBindings, and is read and cleared under the
 * object's lock.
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
import kr.co.dralero.valrazo.presentation.BR;
import image.ImageSize;
import imageloader.SizedImageLoader;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.util.BindingAdapterTextUtilKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AwardDetailSmallBindingImpl extends AwardDetailSmallBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The table covers 14 binding slots; the entry for slot 8 places the product price include
        // in slot 12 and the goods price include in slot 13, both inside the view at slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(8, 
            new String[] {"layout_item_award_product_price", "layout_item_award_goods_price"},
            new int[] {12, 13},
            new int[] { R.layout.layout_item_award_product_price, R.layout.layout_item_award_goods_price});
        sViewsWithIds = null;
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView maximumPointText;
    @NonNull
    public final TextView rankText;
    @Nullable
    public final LayoutItemAwardProductPriceBinding productPriceLayout;
    @Nullable
    public final AwardGoodsPriceBinding goodsPriceLayout;

    public AwardDetailSmallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and returns a 14-element array indexed by these
        // slots; the second constructor unpacks that array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Slot positions are fixed: 0 is the root, 2 the rank text, 11 the maximum point text, and 12
     * and 13 the included bindings; the remaining slots go to the superclass in its parameter
     * order.
     */
    public AwardDetailSmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.maximumPointText = (TextView) bindings[11];
        this.maximumPointText.setTag(null);
        this.rankText = (TextView) bindings[2];
        this.rankText.setTag(null);
        this.productPriceLayout = (LayoutItemAwardProductPriceBinding) bindings[12];
        // Registering the include as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.productPriceLayout);
        this.goodsPriceLayout = (AwardGoodsPriceBinding) bindings[13];
        setContainedBinding(this.goodsPriceLayout);
        this.priceLayout.setTag(null);
        this.productImage.setTag(null);
        this.productNameText.setTag(null);
        this.rankImage.setTag(null);
        this.ratingText.setTag(null);
        this.reviewCountText.setTag(null);
        this.shoppingBadgeLayout.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value of mDirtyFlags is
        // replaced by 0x2 and the first executeBindings does a full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1 bit, but 0x2 alone still matches
                // the 0x3 mask in executeBindings, so the item is still bound.
                mDirtyFlags = 0x2L;
        }
        productPriceLayout.invalidateAll();
        goodsPriceLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either include counts as pending here, even when this card's own
        // flags are clear.
        if (productPriceLayout.hasPendingBindings()) {
            return true;
        }
        if (goodsPriceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.awardProduct is handled; any other id returns false and leaves state untouched.
        if (BR.awardProduct == variableId) {
            setAwardItem((AwardsProducts) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAwardItem(@Nullable AwardsProducts AwardProduct) {
        this.awardItem = AwardProduct;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.awardProduct);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes receive the same lifecycle owner as this binding.
        productPriceLayout.setLifecycleOwner(lifecycleOwner);
        goodsPriceLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false because no observable fields are tracked, so changes inside
        // the item appear only after setAwardItem or invalidateAll is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshot and cleared under the lock, so a setter that runs during the rest
        // of this method sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AwardsProducts awardProduct = this.awardItem;
        String productName = null;
        String capacity = null;
        int maximumPoint = 0;
        String companyName = null;
        String productImageUrl = null;
        boolean ratingVisible = false;
        int rank = 0;
        boolean rankVisible = false;
        boolean capacityVisible = false;
        String reviewCountLabel = null;
        String rankLabel = null;
        String maximumPointLabel = null;
        boolean reviewCountVisible = false;
        boolean hasGoods = false;
        String rating = null;

        // The 0x3 mask covers the item bit and the full-rebind bit; with neither set, every local
        // keeps its default and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            AwardsProductsEntity.ProductEntity product = null;
            Integer reviewCount = null;
            AwardsProductsEntity.GoodsEntity goods = null;
            Integer awardRank = null;

            // A null item leaves every value null, zero or false, so the review, rating, rank and
            // capacity views are hidden and the point label is formatted with 0.
            if (awardProduct != null) {
                capacity = awardProduct.getThumbnailUrl();
                product = awardProduct.getProduct();
                reviewCount = awardProduct.getReviewCount();
                maximumPoint = awardProduct.getExpectedPoints();
                capacityVisible = awardProduct.hasDisplayableGoods();
                rating = awardProduct.getReviewAverage();
                goods = awardProduct.getGoods();
                awardRank = awardProduct.getRank();
            }
            if (product != null) {
                productName = product.getNameText();
                companyName = product.getBrandNameText();
                productImageUrl = product.getImageUrlText();
            }
            // The review count goes to the format string as a possibly null Integer; the text's
            // visibility comes separately from the null check on the next line.
            reviewCountLabel = this.reviewCountText.getResources().getString(R.string.review_cnt, reviewCount);
            reviewCountVisible = reviewCount != null;
            maximumPointLabel = this.maximumPointText.getResources().getString(R.string.maximum_point_info, Integer.valueOf(maximumPoint));
            ratingVisible = rating != null;
            hasGoods = goods != null;
            // safeUnbox turns a null rank into 0. Example: rank 2 gives rankVisible false and
            // image level 2; rank 7 gives rankVisible true and level 7.
            rank = ViewDataBinding.safeUnbox(awardRank);
            // The label is formatted from the boxed awardRank rather than the unboxed rank, and is
            // later rendered as HTML.
            rankLabel = this.rankText.getResources().getString(R.string.award_rank, awardRank);
            rankVisible = rank > 3;
        }
        // the shopping badge needs goods and a positive maximum point
        boolean shoppingBadgeVisible = (dirtyFlags & 0x3L) != 0 && hasGoods && maximumPoint > 0;
        // Example for the badge: goods present with maximumPoint 0 keeps it hidden, while goods
        // present with 150 shows it.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.capacityText, capacity);
            CustomBindingAdaptersKt.setVisible(this.capacityText, capacityVisible);
            TextViewBindingAdapter.setText(this.companyNameText, companyName);
            TextViewBindingAdapter.setText(this.maximumPointText, maximumPointLabel);
            BindingAdapterTextUtilKt.setHtmlText(this.rankText, rankLabel);
            CustomBindingAdaptersKt.setVisible(this.rankText, rankVisible);
            // Both includes receive the whole item and compute their own price display; their
            // views are updated by executeBindingsOn at the end.
            this.productPriceLayout.setPrice(awardProduct);
            this.goodsPriceLayout.setPrice(awardProduct);
            // productImageUrl is null when the item or its product is missing, and it is passed to
            // the loader at size S in either case.
            SizedImageLoader.load(this.productImage, productImageUrl, ImageSize.S);
            TextViewBindingAdapter.setText(this.productNameText, productName);
            // The rank drawable is switched by level, and level 0 is used when the rank is
            // missing.
            this.rankImage.setImageLevel(rank);
            TextViewBindingAdapter.setText(this.ratingText, rating);
            CustomBindingAdaptersKt.setVisible(this.ratingText, ratingVisible);
            TextViewBindingAdapter.setText(this.reviewCountText, reviewCountLabel);
            CustomBindingAdaptersKt.setVisible(this.reviewCountText, reviewCountVisible);
            CustomBindingAdaptersKt.setVisible(this.shoppingBadgeLayout, shoppingBadgeVisible);
        }
        // The includes are executed even when this card had no dirty bits, because they may have
        // pending changes of their own.
        ViewDataBinding.executeBindingsOn(productPriceLayout);
        ViewDataBinding.executeBindingsOn(goodsPriceLayout);
    }
    // dirty flags: 0x1 awardItem, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
