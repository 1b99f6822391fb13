/*
 * Fills a recommended-goods card from four variables: a SaleGoods, a point amount, a show-sold-out
 * flag and a click listener. Each setter stores its field, ORs in its dirty bit and requests a
 * rebind. executeBindings then snapshots the bits, recomputes only the view groups whose masks
 * meet them, and finally runs the included promotion stamp binding. The included binding shares
 * this binding's invalidation, pending state and lifecycle owner, so one refresh covers both.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.co.dralero.valrazo.presentation.BR;
import app.shopping.model.SaleGoods;
import app.shopping.model.SaleGoodsBadge;
import app.binding.adapters.CustomBindingAdaptersKt;
import image.ImageSize;
import imageloader.SizedImageLoader;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.shopping.model.PromotionStamp;
import kr.co.dralero.valrazo.presentation.util.BindingAdapterTextUtilKt;
import kr.co.dralero.valrazo.presentation.util.GoodsBadgeUtilKt;

/**
 * Binds a sale goods item with a sold-out overlay, a point label and an included promotion stamp.
 * Dirty bits are 0x1 highlighted (show sold-out), 0x2 rank (point), 0x4 clickListener, 0x8 goods and 0x10 full
 * invalidation. Bits from 0x20 up record which branch a derived value took during one bind pass.
 */
public class RecommendGoodsBindingImpl extends RecommendGoodsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 slots: root at 0, bound views from 1 to 14, the included stamp at 15 and id-only
        // views from 16 to 19.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // Index 0 places the include directly under the root; its binding goes into slot 15.
        sIncludes.setIncludes(0, 
            new String[] {"layout_promotion_stamp"},
            new int[] {15},
            new int[] {R.layout.layout_promotion_stamp});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_recommend_origin_price_won, 16);
        sViewsWithIds.put(R.id.tv_recommend_discount_price_won, 17);
        sViewsWithIds.put(R.id.v_soldout, 18);
        sViewsWithIds.put(R.id.tv_soldout, 19);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    @NonNull
    public final android.widget.TextView pointInfoText;
    @Nullable
    public final PromotionStampBinding mPromotionStampBinding;
    @NonNull
    public final androidx.constraintlayout.widget.Group soldOutGroup;

    public RecommendGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must match the 20 used by sIncludes, or mapBindings cannot fill slots 15
        // to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public RecommendGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the base constructor's parameters; a wrong order
        // would put the wrong view in a field or fail a cast.
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[12]
            , (com.google.android.flexbox.FlexboxLayout) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (android.view.View) bindings[18]
            );
        this.primaryBadges.setTag(null);
        this.secondaryBadges.setTag(null);
        this.discountGroup.setTag(null);
        this.goodsImage.setTag(null);
        this.starImage.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mPromotionStampBinding = (PromotionStampBinding) bindings[15];
        // Registers the stamp binding as a child of this one.
        setContainedBinding(this.mPromotionStampBinding);
        this.soldOutGroup = (androidx.constraintlayout.widget.Group) bindings[14];
        this.soldOutGroup.setTag(null);
        this.pointInfoText = (android.widget.TextView) bindings[8];
        this.pointInfoText.setTag(null);
        this.shoppingPoint.setTag(null);
        this.discountPrice.setTag(null);
        this.discountRate.setTag(null);
        this.goodsName.setTag(null);
        this.originPrice.setTag(null);
        this.reviewCount.setTag(null);
        this.reviewRating.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask in executeBindings, so a full invalidation recomputes
                // every view.
                mDirtyFlags = 0x10L;
        }
        // The stamp is invalidated as well, so it redraws on the same refresh.
        mPromotionStampBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending if only the included stamp has work left.
        if (mPromotionStampBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout's showSoldOut variable is stored through setHighlighted, and point through
        // setRank.
        if (BR.showSoldOut == variableId) {
            setHighlighted((java.lang.Boolean) variable);
        }
        else if (BR.point == variableId) {
            setRank((java.lang.Integer) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.goods == variableId) {
            setGoods((app.shopping.model.SaleGoods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included stamp uses the same lifecycle.
        mPromotionStampBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean showSoldOut = this.mHighlighted;
        int point = this.mRank;
        View.OnClickListener clickListener = this.mClickListener;
        SaleGoods goods = this.mGoods;
        // 0x19 is showSoldOut (0x1), goods (0x8) and full refresh (0x10), because the sold-out
        // overlay depends on both variables.
        long showSoldOutDirty = dirtyFlags & 0x19L;
        boolean showSoldOutValue;
        if (showSoldOutDirty != 0L) {
            // safeUnbox turns a null Boolean into false, so a null flag hides the overlay.
            showSoldOutValue = ViewDataBinding.safeUnbox(showSoldOut);
            if (showSoldOutDirty != 0L) {
                if (showSoldOutValue) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            showSoldOutValue = false;
        }
        String maximumPointInfo;
        // 0x12 is point or full refresh; for example, a point of 500 formats maximum_point_info
        // with 500.
        if ((dirtyFlags & 0x12L) != 0L) {
            maximumPointInfo = pointInfoText.getResources()
                    .getString(R.string.maximum_point_info, Integer.valueOf(point));
        } else {
            maximumPointInfo = null;
        }
        // 0x1a covers point, goods and full refresh, because shoppingPoint's visibility needs both
        // the point and the goods' sample state.
        long pointDirty = dirtyFlags & 0x1aL;
        boolean hasPoint = true;
        String discountPriceText;
        String stampText;
        boolean badgesVisible;
        boolean primaryBadgesVisible;
        boolean reviewRatingVisible;
        boolean pointIncluded;
        String goodsNameText;
        List<SaleGoodsBadge> badges;
        String reviewRating;
        String imageUrl;
        boolean reviewCountVisible;
        boolean appreciationPointVisible;
        String reviewCountText;
        List<SaleGoodsBadge> primaryBadges;
        String originPriceText;
        String discountRate;
        if (pointDirty != 0L) {
            // Goods fields are re-read only when goods or full refresh changed; after a point-only
            // change they stay null or false, and the 0x18 guard on the view writes keeps them
            // from being applied.
            if ((dirtyFlags & 0x18L) != 0L) {
                int reviewCount;
                PromotionStamp stamp;
                int discountPrice;
                int originPrice;
                String productName;
                String brandName;
                if (goods != null) {
                    badges = goods.getBadges();
                    appreciationPointVisible = goods.getHasDiscount();
                    reviewCount = goods.getReviewCount();
                    primaryBadges = goods.getPrimaryBadges();
                    stamp = goods.getStamp();
                    discountPrice = goods.getDiscountPrice();
                    productName = goods.getGoodsName();
                    brandName = goods.getBrandName();
                    discountRate = goods.getDiscountRateText();
                    reviewRating = goods.getReviewAvgDisplay();
                    originPrice = goods.getOriginalPrice();
                    imageUrl = goods.getImageUrl();
                } else {
                    productName = null;
                    brandName = null;
                    badges = null;
                    appreciationPointVisible = false;
                    reviewCount = 0;
                    primaryBadges = null;
                    stamp = null;
                    discountPrice = 0;
                    discountRate = null;
                    reviewRating = null;
                    originPrice = 0;
                    imageUrl = null;
                }
                // Only a negative count hides the review count, so null goods (count 0) still show
                // a zero count.
                reviewCountVisible = reviewCount >= 0;
                reviewCountText = this.reviewCount.getResources()
                        .getString(R.string.review_cnt, Integer.valueOf(reviewCount));
                Resources resources = this.discountPrice.getResources();
                // The same point_amount format is used for both the discounted and the original
                // price.
                int pointAmount = R.string.point_amount;
                discountPriceText = resources.getString(pointAmount, Integer.valueOf(discountPrice));
                goodsNameText = goodsName.getResources()
                        .getString(R.string.brand_product_name, brandName, productName);
                originPriceText = this.originPrice.getResources().getString(pointAmount, Integer.valueOf(originPrice));
                // A null list counts as not empty, so the badge rows stay visible when the list is
                // null and hide only when it is empty.
                boolean badgesEmpty = badges != null ? badges.isEmpty() : false;
                boolean primaryBadgesEmpty = primaryBadges != null ? primaryBadges.isEmpty() : false;
                stampText = stamp != null ? stamp.getImageUrl() : null;
                // Likewise, a null rating keeps the star and rating visible, and only an empty
                // string hides them.
                boolean reviewRatingEmpty = reviewRating != null ? reviewRating.isEmpty() : false;
                badgesVisible = !badgesEmpty;
                primaryBadgesVisible = !primaryBadgesEmpty;
                reviewRatingVisible = !reviewRatingEmpty;
            } else {
                goodsNameText = null;
                originPriceText = null;
                badgesVisible = false;
                primaryBadgesVisible = false;
                reviewCountText = null;
                discountPriceText = null;
                stampText = null;
                reviewRatingVisible = false;
                badges = null;
                appreciationPointVisible = false;
                primaryBadges = null;
                discountRate = null;
                reviewRating = null;
                imageUrl = null;
                reviewCountVisible = false;
            }
            // Samples earn no points (as in GoodsItemBinding); with no goods, points count as included.
            pointIncluded = !(goods != null ? goods.isSample() : false);
            if (pointDirty != 0L) {
                if (pointIncluded) {
                    // 0x100 marks points as included and 0x80 marks them as excluded; only 0x100
                    // is read below to derive hasPoint.
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            imageUrl = null;
            discountRate = null;
            appreciationPointVisible = false;
            badgesVisible = false;
            primaryBadgesVisible = false;
            badges = null;
            primaryBadges = null;
            discountPriceText = null;
            stampText = null;
            reviewRatingVisible = false;
            reviewCountText = null;
            pointIncluded = false;
            originPriceText = null;
            goodsNameText = null;
            reviewRating = null;
            reviewCountVisible = false;
        }
        // 0x100 is set only when points are included, so hasPoint is true only for an included
        // point above zero. For example, point 500 on goods that are not point-excluded shows
        // shoppingPoint, while point 0 or a sample hides it.
        if ((dirtyFlags & 0x100L) != 0L) {
            if (point <= 0) {
                hasPoint = false;
            }
        } else {
            hasPoint = false;
        }
        boolean soldOut;
        // The goods' sold-out state is read only if 0x400 was set this pass, which happens only
        // when showSoldOut unboxed to true.
        if ((dirtyFlags & 0x400L) != 0L && goods != null) {
            soldOut = goods.isSoldOut();
        } else {
            soldOut = false;
        }
        boolean pointVisible;
        if ((dirtyFlags & 0x1aL) != 0L) {
            // Visible only when points are included and hasPoint holds, so a sample with point 500
            // still hides shoppingPoint.
            pointVisible = !pointIncluded ? false : hasPoint;
        } else {
            pointVisible = false;
        }
        long soldOutDirty = dirtyFlags & 0x19L;
        int soldOutVisibility;
        if (soldOutDirty != 0L) {
            // the sold-out overlay is only shown when requested by the variable
            if (!showSoldOutValue) {
                soldOut = false;
            }
            if (soldOutDirty != 0L) {
                // 0x40 and 0x20 only record whether the overlay is shown; they are not read again.
                dirtyFlags |= soldOut ? 0x40L : 0x20L;
            }
            if (!soldOut) {
                soldOutVisibility = View.GONE;
            } else {
                soldOutVisibility = View.VISIBLE;
            }
        } else {
            // This default is never applied, since the overlay visibility is written only under
            // the same 0x19 mask.
            soldOutVisibility = View.VISIBLE;
        }
        // Every goods-derived view is written together whenever goods or full refresh changed.
        if ((dirtyFlags & 0x18L) != 0L) {
            CustomBindingAdaptersKt.setVisible(this.primaryBadges, primaryBadgesVisible);
            GoodsBadgeUtilKt.addGoodsBadges(this.primaryBadges, primaryBadges, Boolean.TRUE, null);
            CustomBindingAdaptersKt.setVisible(this.secondaryBadges, badgesVisible);
            GoodsBadgeUtilKt.addGoodsBadges(this.secondaryBadges, badges, null, 3);
            CustomBindingAdaptersKt.setVisible(this.discountGroup, appreciationPointVisible);
            ImageView imageView = this.goodsImage;
            // Loads the image at size M and passes the dp_2 dimension converted to pixels.
            SizedImageLoader.loadImage(imageView, imageUrl, ImageSize.M,
                    imageView.getResources().getDimension(R.dimen.dp_2));
            CustomBindingAdaptersKt.setVisible(this.starImage, reviewRatingVisible);
            // The stamp's label is set before its binding runs at the end, so the new URL shows in
            // the same pass.
            mPromotionStampBinding.setLabel(stampText);
            TextViewBindingAdapter.setText(this.discountPrice, discountPriceText);
            TextViewBindingAdapter.setText(this.discountRate, discountRate);
            BindingAdapterTextUtilKt.setHtmlText(this.goodsName, goodsNameText);
            TextViewBindingAdapter.setText(this.originPrice, originPriceText);
            TextViewBindingAdapter.setText(this.reviewCount, reviewCountText);
            CustomBindingAdaptersKt.setVisible(this.reviewCount, reviewCountVisible);
            TextViewBindingAdapter.setText(this.reviewRating, reviewRating);
            CustomBindingAdaptersKt.setVisible(this.reviewRating, reviewRatingVisible);
        }
        if ((0x14L & dirtyFlags) != 0L) {
            // 0x14 is clickListener or full refresh; a null listener is passed through to the
            // root.
            this.mRoot.setOnClickListener(clickListener);
        }
        if ((0x19L & dirtyFlags) != 0L) {
            this.soldOutGroup.setVisibility(soldOutVisibility);
        }
        if ((0x12L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.pointInfoText, maximumPointInfo);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            CustomBindingAdaptersKt.setVisible(this.shoppingPoint, pointVisible);
        }
        // Runs the included stamp binding after this binding's writes, so it also executes any
        // pending changes of its own.
        ViewDataBinding.executeBindingsOn(mPromotionStampBinding);
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setGoods(@Nullable app.shopping.model.SaleGoods goods) {
        this.mGoods = goods;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.goods);
        super.requestRebind();
    }

    @Override
    public void setRank(int point) {
        // The point value is kept in mRank and marks bit 0x2, which feeds the 0x12 and 0x1a masks.
        this.mRank = point;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.point);
        super.requestRebind();
    }

    @Override
    public void setHighlighted(@Nullable Boolean showSoldOut) {
        // The showSoldOut flag is kept in mHighlighted and marks bit 0x1, which feeds the 0x19
        // mask.
        this.mHighlighted = showSoldOut;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showSoldOut);
        super.requestRebind();
    }

}
