package kr.co.dralero.valrazo.presentation.productdetail.model

import app.shopping.model.SaleGoodsBadge
import app.goods.entity.EstimatedRewardsEntity
import app.goods.entity.GoodsEntity
import app.goods.entity.GoodsGiftEntity
import app.goods.entity.GoodsType
import app.goods.entity.SaleStatus
import kr.co.dralero.valrazo.presentation.shopping.model.PromotionStamp
import app.model4.PartnerEntity
import shopping.model.DailySpecialsPeriod
import shopping.toDailySpecialsPeriod
import shopping.toPromotionStamp

/**
 * wishIndex is the only var, and it takes part in equals and hashCode, so changing it alters
 * equality for this instance.
 */
data class Goods(
    val id: Int,
    val name: String,
    val partner: PartnerEntity,
    val titleImages: List<String>,
    val detailImages: List<String>,
    val shortNotice: String?,
    val capacity: String?,
    val discountRate: Int,
    val consumerPrice: Int,
    val price: Int,
    val savingPriceThanRecent: Int,
    val availableStockCount: Int,
    val maxPurchaseCount: Int,
    val minPurchaseCount: Int,
    val optionId: Int,
    val askCount: Int,
    var wishIndex: Int?,
    val isPromotionSet: Boolean,
    val hasRelatedGoods: Boolean,
    val hasApplicableCoupon: Boolean,
    val deliveryPrice: String,
    val deliveryFreeCondition: String?,
    val deliveryAdditionalPrice: String?,
    val deliveryCompany: String,
    val expectedDeliveryPreparationDays: Int?,
    val saleStatus: SaleStatus,
    val gift: GoodsGiftEntity?,
    val badges: List<String>,
    val stamp: PromotionStamp?,
    val estimatedRewards: EstimatedRewardsEntity,
    val type: GoodsType,
    val isDailySpecialsOngoing: Boolean,
    val dailySpecialsPeriod: DailySpecialsPeriod?,
    val groupPurchaseInfo: GroupPurchaseInfo? = null,
    val isPreviewAvailable: Boolean = false
) {
    /**
     * Computed once at construction and kept out of equals and hashCode. copy() recomputes it from
     * the new badges. It keeps only the three special badges, in the input order, including
     * duplicates.
     */
    val specialBadges: List<String> = badges.filter {
        it in listOf(
            SaleGoodsBadge.ONLY_VALRAZO.value,
            SaleGoodsBadge.ONE_PLUS_ONE.value,
            SaleGoodsBadge.GIFT.value
        )
    }

    val isSample: Boolean get() = type == GoodsType.SAMPLE

    /**
     * Only SOLD_OUT counts here. STOP_SELLING and END_OF_SALE are covered by isSaleEnded, so a
     * stopped item is not sold out.
     */
    val isSoldOut: Boolean
        get() = saleStatus in listOf(SaleStatus.SOLD_OUT)

    val isTarget: Boolean get() = type == GoodsType.TARGET

    val hasDiscount: Boolean get() = discountRate > 0

    val hasEstimatedRewards: Boolean get() = estimatedRewards.canEarnReward()

    val isSaleEnded: Boolean
        get() = saleStatus in listOf(SaleStatus.STOP_SELLING, SaleStatus.END_OF_SALE)

    /**
     * Exact match against the display text, so a label worded or spaced differently counts as paid
     * delivery.
     */
    val isFreeDelivery: Boolean get() = deliveryPrice == "무료배송"

    val hasGroupPurchaseInfo: Boolean
        get() = groupPurchaseInfo != null

    val isGroupType: Boolean
        get() = type == GoodsType.GROUP

    /**
     * Blank capacity and the DEVICE and TOOL types both give "" rather than null, so callers
     * always get a String.
     */
    fun getCapacityFor(productType: ProductType): String =
        if (capacity.isNullOrBlank() || (productType in listOf(ProductType.DEVICE, ProductType.TOOL)))
            ""
        else
            capacity

    companion object {
        /**
         * Missing maximum becomes Int.MAX_VALUE, so purchase count is unbounded; missing discount
         * becomes 0, so hasDiscount is false. The timer flag only affects how dailySpecialsPeriod
         * is built.
         */
        fun fromEntity(
            entity: GoodsEntity,
            isDailySpecialsPeriodWithTimer: Boolean = true
        ): Goods {
            return Goods(
                id = entity.goodsIdValue,
                name = entity.goodsName,
                partner = entity.partner,
                titleImages = entity.titleImagesValue,
                detailImages = entity.descriptionImagesValue,
                shortNotice = entity.shortNoticeValue,
                capacity = entity.capacityValue,
                discountRate = entity.discountRateValue ?: 0,
                consumerPrice = entity.consumerPriceValue,
                price = entity.priceValue,
                savingPriceThanRecent = entity.savingPriceThanRecentValue,
                availableStockCount = entity.availableStockCount,
                maxPurchaseCount = entity.maxPurchaseCountValue ?: Int.MAX_VALUE,
                minPurchaseCount = entity.minPurchaseCountValue,
                optionId = entity.optionIdValue,
                askCount = entity.askCount,
                wishIndex = entity.wishIndexValue,
                isPromotionSet = entity.isPromotionSetValue,
                hasRelatedGoods = entity.hasRelatedGoodsValue,
                hasApplicableCoupon = entity.hasApplicableCouponValue,
                deliveryPrice = entity.deliveryPriceValue,
                deliveryFreeCondition = entity.deliveryFreeConditionValue,
                deliveryAdditionalPrice = entity.deliveryAdditionalPriceValue,
                deliveryCompany = entity.deliveryCompanyValue,
                expectedDeliveryPreparationDays = entity.expectedDeliveryPreparationDaysValue,
                saleStatus = entity.saleStatus,
                gift = entity.gift,
                badges = entity.badges,
                stamp = entity.stamp?.toPromotionStamp(),
                estimatedRewards = entity.estimatedRewardsValue,
                type = entity.typeValue,
                isDailySpecialsOngoing = entity.isDailySpecialsOngoingValue,
                dailySpecialsPeriod = entity.dailySpecialsPeriodValue?.toDailySpecialsPeriod(
                    isDailySpecialsPeriodWithTimer
                ),
                groupPurchaseInfo = entity.groupPurchaseInfoValue?.toGroupPurchaseInfo(),
                isPreviewAvailable = entity.isPreviewAvailableValue
            )
        }
    }
}
