/*
 * Binds a sale-goods item from two variables, the goods object and a point count stored in
 * quantity, plus an included promotion-stamp binding. Each setter stores its value, sets its dirty
 * bit and requests a rebind. executeBindings then snapshots and clears the bits, derives text and
 * visibility only for the dirty inputs, and writes just the views whose inputs changed. The gate
 * bits for the discount-rate, badge and point visibility are set inside executeBindings itself
 * from the goods' sample state. invalidateAll, hasPendingBindings and setLifecycleOwner also
 * forward to the included stamp binding, so the two stay in step.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import kr.co.dralero.valrazo.presentation.BR;
import app.binding.adapters.CustomBindingAdaptersKt;
import imageloader.SizedImageLoader;
import kr.co.dralero.valrazo.presentation.shopping.model.PromotionStamp;
import image.ImageSize;
import app.shopping.model.SaleGoods;
import app.shopping.model.SaleGoodsBadge;

public class GoodsItemBinding extends GoodsSelectActionSheetBinding  {

    /**
     * There are sixteen slots in total. The include entry places the layout_promotion_stamp
     * binding at slot 11 under the root at slot 0, and the id table below fills slots 12 to 15.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, 
            new String[] {"layout_promotion_stamp"},
            new int[] {11},
            new int[] { kr.co.dralero.valrazo.presentation.R.layout.layout_promotion_stamp});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.tv_price_unit, 12);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.iv_selected, 13);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.v_soldout, 14);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.tv_soldout, 15);
    }
    // bit 0: point, bit 1: goods, bit 2: everything invalidated; higher bits select derived values
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mContainer;
    @Nullable
    public final PromotionStampBinding promotionStamp;
    @NonNull
    public final androidx.constraintlayout.widget.Group soldOutGroup;
    @NonNull
    public final android.widget.TextView maximumPointText;

    public GoodsItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 must equal the IncludedLayouts size declared in sIncludes.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public GoodsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[9]
            , (com.google.android.flexbox.FlexboxLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.view.View) bindings[14]
            );
        this.primaryBadges.setTag(null);
        this.secondaryBadges.setTag(null);
        this.image.setTag(null);
        this.mContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mContainer.setTag(null);
        this.promotionStamp = (PromotionStampBinding) bindings[11];
        // Registers promotionStamp as a child of this binding, so rebinds it requests are routed
        // through this binding.
        setContainedBinding(this.promotionStamp);
        this.soldOutGroup = (androidx.constraintlayout.widget.Group) bindings[10];
        this.soldOutGroup.setTag(null);
        this.maximumPointText = (android.widget.TextView) bindings[7];
        this.maximumPointText.setTag(null);
        this.shoppingPoint.setTag(null);
        this.discountRate.setTag(null);
        this.name.setTag(null);
        this.price.setTag(null);
        this.sampleGoods.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is contained in the masks 0x5, 0x6 and 0x7 used by executeBindings. A full
                // invalidation therefore recomputes the point text, every goods value and the
                // point visibility together.
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the included stamp binding, so its own bindings run again when
        // executeBindingsOn is called at the end of executeBindings.
        promotionStamp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included stamp binding counts as pending here, because this
        // binding's executeBindings is what runs it.
        if (promotionStamp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.point == variableId) {
            // The cast to int unboxes an Integer, so a null value for BR.point throws
            // NullPointerException here.
            setQuantity((int) variable);
        }
        else if (BR.goods == variableId) {
            setGoods((SaleGoods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuantity(int Point) {
        this.quantity = Point;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.point);
        super.requestRebind();
    }
    @Override
    public void setGoods(@Nullable SaleGoods Goods) {
        this.goods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.goods);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included stamp binding uses the same lifecycle as this one.
        promotionStamp.setLifecycleOwner(lifecycleOwner);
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
        // Snapshots and resets the flags under the lock. A setter that runs during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int point = quantity;
        SaleGoods goods = this.goods;
        // Example: with point 1200, the maximum_point_info string is formatted with 1200. When
        // neither bit 0x1 nor 0x4 is set, the text stays null and is not written below.
        java.lang.String maximumPointInfo = (dirtyFlags & 0x5L) != 0
                ? this.maximumPointText.getResources()
                .getString(kr.co.dralero.valrazo.presentation.R.string.maximum_point_info, Integer.valueOf(point)) : null;
        java.lang.String discountRateText;
        int soldOutVisibility;
        java.lang.String stampLabel;
        boolean notSample;
        List<SaleGoodsBadge> secondaryBadgeList;
        java.lang.String discountPriceText;
        List<SaleGoodsBadge> primaryBadgeList;
        boolean sample;
        java.lang.String goodsName;
        java.lang.String imageUrl;

        // Any of the point, goods or full-invalidation bits enters here. Goods fields are read
        // only under 0x2 or 0x4, while the sample state is read whenever goods is non-null.
        if ((dirtyFlags & 0x7L) != 0) {
            long goodsDirtyFlags = dirtyFlags & 0x6L;
            if (goodsDirtyFlags != 0) {
                int discountRate;
                PromotionStamp stamp;
                boolean soldOut;
                // A null goods gives discount rate 0, not sold out, and null text, lists and
                // stamp. The discount-rate string is still formatted, with 0.
                if (goods != null) {
                    secondaryBadgeList = goods.getSecondaryBadges();
                    discountPriceText = goods.getDiscountPriceText();
                    primaryBadgeList = goods.getPrimaryBadges();
                    discountRate = goods.getDiscountRate();
                    stamp = goods.getStamp();
                    soldOut = goods.isSoldOut();
                    goodsName = goods.getGoodsName();
                    imageUrl = goods.getImageUrl();
                } else {
                    discountRate = 0;
                    soldOut = false;
                    secondaryBadgeList = null;
                    discountPriceText = null;
                    primaryBadgeList = null;
                    stamp = null;
                    goodsName = null;
                    imageUrl = null;
                }
                if (goodsDirtyFlags != 0) {
                    dirtyFlags |= soldOut ? 0x10L : 0x8L;
                }
                discountRateText = this.discountRate.getResources()
                        .getString(kr.co.dralero.valrazo.presentation.R.string.format_discountrate, Integer.valueOf(discountRate));
                soldOutVisibility = soldOut ? View.VISIBLE : View.GONE;
                // The stamp's image URL is what later becomes the included binding's label; a
                // missing stamp gives null.
                stampLabel = stamp != null ? stamp.getImageUrl() : null;
            } else {
                soldOutVisibility = 0;
                discountRateText = null;
                stampLabel = null;
                secondaryBadgeList = null;
                discountPriceText = null;
                primaryBadgeList = null;
                goodsName = null;
                imageUrl = null;
            }
            if (goods != null) {
                sample = goods.isSample();
            } else {
                sample = false;
            }
            // A null goods counts as not a sample, so notSample is true in that case.
            notSample = !sample;
            if ((dirtyFlags & 0x6L) != 0) {
                // 5184 is 0x1440, which sets the gates read below: 0x40 for the discount rate,
                // 0x400 for the primary badges and 0x1000 for the secondary badges. 2592 is 0xA20
                // and sets none of those three, so for a sample all three flags compute as false.
                dirtyFlags |= notSample ? 5184L : 2592L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                // Bit 0x100 gates hasPoint, so the point count matters only for non-samples.
                if (notSample) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            soldOutVisibility = 0;
            sample = false;
            notSample = false;
            discountRateText = null;
            secondaryBadgeList = null;
            primaryBadgeList = null;
            stampLabel = null;
            discountPriceText = null;
            goodsName = null;
            imageUrl = null;
        }
        // The && is evaluated before the ?:, so the result is goods.getHasDiscount() only when bit
        // 0x40 is set and goods is non-null; otherwise it is false.
        boolean discountRateVisible = (dirtyFlags & 0x40L) != 0 && goods != null ? goods.getHasDiscount() : false;
        boolean hasPoint = (dirtyFlags & 0x100L) != 0 && point > 0;
        // A null list counts as non-empty and gives true, an empty list gives false, and without
        // bit 0x400 the result is false. Example: a non-sample goods with two primary badges
        // yields true.
        boolean primaryBadgesVisible = (dirtyFlags & 0x400L) != 0
                ? !(primaryBadgeList != null ? primaryBadgeList.isEmpty() : false) : false;
        boolean secondaryBadgesVisible = (dirtyFlags & 0x1000L) != 0
                ? !(secondaryBadgeList != null ? secondaryBadgeList.isEmpty() : false) : false;
        long goodsFlags = dirtyFlags & 0x6L;
        // When goods are not dirty, the three flags are forced to false. They are applied only
        // inside the matching block below, so the views keep their earlier state.
        if (goodsFlags != 0) {
            // samples show neither discount rate nor badges
            if (!notSample) {
                discountRateVisible = false;
            }
            if (!notSample) {
                primaryBadgesVisible = false;
            }
            if (!notSample) {
                secondaryBadgesVisible = false;
            }
        } else {
            discountRateVisible = false;
            primaryBadgesVisible = false;
            secondaryBadgesVisible = false;
        }
        long pointOrGoodsFlags = dirtyFlags & 0x7L;
        // Example: a non-sample goods with point 500 shows shoppingPoint, while point 0 or a
        // sample goods hides it.
        boolean pointInfoVisible = pointOrGoodsFlags != 0 && notSample ? hasPoint : false;

        // The goods-derived views are written only under bit 0x2 or 0x4, so a change to the point
        // alone leaves them untouched.
        if (goodsFlags != 0) {
            CustomBindingAdaptersKt.setVisible(this.primaryBadges, primaryBadgesVisible);
            kr.co.dralero.valrazo.presentation.util.GoodsBadgeUtilKt.addGoodsBadges(this.primaryBadges, primaryBadgeList, java.lang.Boolean.TRUE, null);
            CustomBindingAdaptersKt.setVisible(this.secondaryBadges, secondaryBadgesVisible);
            kr.co.dralero.valrazo.presentation.util.GoodsBadgeUtilKt.addGoodsBadges(this.secondaryBadges, secondaryBadgeList, null, 3);
            ImageView imageView = this.image;
            // The dp_4 dimension is passed in pixels, as returned by Resources.getDimension.
            SizedImageLoader.load(imageView, imageUrl, ImageSize.S,
                    imageView.getResources().getDimension(kr.co.dralero.valrazo.presentation.R.dimen.dp_4));
            // The label is handed over before the included binding is executed at the end of this
            // method.
            this.promotionStamp.setLabel(stampLabel);
            this.soldOutGroup.setVisibility(soldOutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountRate, discountRateText);
            CustomBindingAdaptersKt.setVisible(this.discountRate, discountRateVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, goodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, discountPriceText);
            CustomBindingAdaptersKt.setVisible(this.sampleGoods, sample);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maximumPointText, maximumPointInfo);
        }
        if (pointOrGoodsFlags != 0) {
            CustomBindingAdaptersKt.setVisible(this.shoppingPoint, pointInfoVisible);
        }
        // Runs the included stamp binding's pending bindings after this binding's own writes,
        // including the label set above.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.promotionStamp);
    }
}
