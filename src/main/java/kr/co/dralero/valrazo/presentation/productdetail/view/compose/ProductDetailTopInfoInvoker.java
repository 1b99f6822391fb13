/*
 * Freezes the inputs of the product detail top section and passes them to
 * ProductDetailTopInfoKt.invokeProductDetailTopInfo whenever it is invoked with a Composer and
 * change mask. The inputs are the product, ranking, review aggregations, initial score, brand
 * banner, callbacks and modifier. Of the three invokers in this package it carries the most fixed
 * ints: flags, changedFlags and defaultFlags, all sent before the composer. The callbacks mix
 * arities: Function0 for cart, buy and wish, Function1 for item, coupon and position changes,
 * Function2 for impressions, and a RecommendedClickListener object for recommendations.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.deal2.BrandNotificationTalkBannerEntity;
import app.velrara.GoodsReviewEntity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import productdetail.model.ProductDetail;
import productdetail.RankingInfo;

public final class ProductDetailTopInfoInvoker implements Function2 {

    // calls ProductDetailTopInfo with the captured arguments and the given composer
    public final ProductDetail productDetail;
    public final RankingInfo rankingInfo;
    /**
     * AggregationsEntity is the type nested in GoodsReviewEntity; only this nested value is
     * captured, not the whole review entity.
     */
    public final GoodsReviewEntity.AggregationsEntity aggregations;
    /**
     * Boxed Integer, so null may be captured and is forwarded unchanged.
     */
    public final Integer initialScore;
    public final BrandNotificationTalkBannerEntity brandNotificationTalkBanner;
    public final Function1 onItemClick;
    public final Function0 onCartClick;
    public final Function0 onBuyClick;
    public final Function0 onWishClick;
    public final Function1 onCouponClick;
    /**
     * Referred to by its package-qualified name, callback.RecommendedClickListener, since it is
     * not imported. It is an interface object rather than a Kotlin function type, unlike the other
     * callbacks.
     */
    public final callback.RecommendedClickListener onRecommendedClick;
    public final Function2 onReportImpression;
    public final Function1 onTopInfoPositionChanged;
    public final Modifier modifier;
    public final int flags;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Every reference argument is stored without a null check, and the three trailing ints are
     * stored in the order given.
     */
    public ProductDetailTopInfoInvoker(
            ProductDetail productDetail,
            RankingInfo rankingInfo,
            GoodsReviewEntity.AggregationsEntity aggregations,
            Integer initialScore,
            BrandNotificationTalkBannerEntity brandNotificationTalkBanner,
            Function1 onItemClick,
            Function0 onCartClick,
            Function0 onBuyClick,
            Function0 onWishClick,
            Function1 onCouponClick,
            callback.RecommendedClickListener onRecommendedClick,
            Function2 onReportImpression,
            Function1 onTopInfoPositionChanged,
            Modifier modifier,
            int flags,
            int changedFlags,
            int defaultFlags
    ) {
        this.productDetail = productDetail;
        this.rankingInfo = rankingInfo;
        this.aggregations = aggregations;
        this.initialScore = initialScore;
        this.brandNotificationTalkBanner = brandNotificationTalkBanner;
        this.onItemClick = onItemClick;
        this.onCartClick = onCartClick;
        this.onBuyClick = onBuyClick;
        this.onWishClick = onWishClick;
        this.onCouponClick = onCouponClick;
        this.onRecommendedClick = onRecommendedClick;
        this.onReportImpression = onReportImpression;
        this.onTopInfoPositionChanged = onTopInfoPositionChanged;
        this.modifier = modifier;
        this.flags = flags;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return ProductDetailTopInfoKt.invokeProductDetailTopInfo(
                productDetail,
                rankingInfo,
                aggregations,
                initialScore,
                brandNotificationTalkBanner,
                onItemClick,
                onCartClick,
                onBuyClick,
                onWishClick,
                onCouponClick,
                onRecommendedClick,
                onReportImpression,
                onTopInfoPositionChanged,
                modifier,
                flags,
                changedFlags,
                defaultFlags,
                (Composer) composer,
                ((Integer) changed).intValue()
        );
    }
}
