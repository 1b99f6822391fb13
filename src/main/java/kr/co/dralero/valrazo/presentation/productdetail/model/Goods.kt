/*
 * Turns a goods entity into the product-detail screen's model and works out display flags from it.
 * fromEntity copies most fields straight across. It fills defaults for nullable counts and
 * converts the stamp, daily-specials period and group-purchase info through their own mapping
 * functions. The computed properties then read saleStatus, type, badges, deliveryPrice and
 * rentaRia to answer the screen's yes/no questions. wishIndex is the only var, so a caller can
 * change it on an existing instance without copying.
 */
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
import shopping.model.toDailySpecialsPeriod
import shopping.model.toPromotionStamp
import productdetail.model.GroupPurchaseInfo
import productdetail.model.ProductType
import productdetail.model.toGroupPurchaseInfo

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
    val isPreviewAvailable: Boolean = false,
    val isRestricted: Boolean = false,
    val rentaRia: RentaRia? = null
) {
    /**
     * Computed once when the object is built: it keeps only the badges whose text equals one of
     * three SaleGoodsBadge values, in their original order and with any duplicates. For example,
     * badges ["x", GIFT] yields [GIFT].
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
     * Only SOLD_OUT counts here. The stopped and ended statuses are reported by isSaleEnded, so no
     * goods is both sold out and sale-ended.
     */
    val isSoldOut: Boolean
        get() = saleStatus in listOf(SaleStatus.SOLD_OUT)

    val isTarget: Boolean get() = type == GoodsType.TARGET

    val hasDiscount: Boolean get() = discountRate > 0

    val hasEstimatedRewards: Boolean get() = estimatedRewards.canEarnReward

    /**
     * STOP_SELLING appears here and in isExposureStopped. Stopped goods are therefore both
     * sale-ended and exposure-stopped, while END_OF_SALE goods are sale-ended but not
     * exposure-stopped.
     */
    val isSaleEnded: Boolean
        get() = saleStatus in listOf(SaleStatus.STOP_SELLING, SaleStatus.END_OF_SALE)

    /**
     * An exact string match against a fixed label. Any other text, such as a numeric price or the
     * same label with different spacing, gives false.
     */
    val isFreeDelivery: Boolean get() = deliveryPrice == "무료배송"

    val hasGroupPurchaseInfo: Boolean
        get() = groupPurchaseInfo != null

    val isGroupType: Boolean
        get() = type == GoodsType.GROUP

    /** Goods whose sale was stopped are no longer shown. */
    val isExposureStopped: Boolean
        get() = saleStatus == SaleStatus.STOP_SELLING

    /** Goods that a beauty editor picked carry the editor's sale. */
    val isCuratedGoods: Boolean
        get() = rentaRia != null

    /**
     * Needs a RentaRia whose endTime is non-null. A RentaRia with a null endTime makes the goods
     * curated but leaves this false.
     */
    val hasRentaRiaSale: Boolean
        get() = rentaRia?.endTime != null

    /** A beauty editor's sale of these goods: when it ends, and the editor's affiliate link code. */
    data class RentaRia(val endTime: String?, val affiliateLinkCode: String?)

    /**
     * Returns an empty string when capacity is null or blank, and for DEVICE or TOOL products
     * whatever their capacity holds. Otherwise it returns the capacity unchanged. For example,
     * "50ml" with DEVICE gives "", and "50ml" with any other type gives "50ml".
     */
    fun getCapacityFor(productType: ProductType): String =
        if (capacity.isNullOrBlank() || (productType in listOf(ProductType.DEVICE, ProductType.TOOL)))
            ""
        else
            capacity

    companion object {
        /**
         * A null discountRate becomes 0, so hasDiscount is false, and a null maxPurchaseCount
         * becomes Int.MAX_VALUE. isRestricted and rentaRia are not read from the entity and stay
         * at their defaults, so goods built here are never curated and have no editor sale.
         * isDailySpecialsPeriodWithTimer is only passed on to the daily-specials period
         * conversion.
         */
        fun fromEntity(
            entity: GoodsEntity,
            isDailySpecialsPeriodWithTimer: Boolean = true
        ): Goods {
            return Goods(
                id = entity.id,
                name = entity.name,
                partner = entity.partner,
                titleImages = entity.titleImages,
                detailImages = entity.descriptionImages,
                shortNotice = entity.shortNotice,
                capacity = entity.capacity,
                discountRate = entity.discountRate ?: 0,
                consumerPrice = entity.consumerPrice,
                price = entity.price,
                savingPriceThanRecent = entity.savingPriceThanRecent,
                availableStockCount = entity.availableStockCount,
                maxPurchaseCount = entity.maxPurchaseCount ?: Int.MAX_VALUE,
                minPurchaseCount = entity.minPurchaseCount,
                optionId = entity.optionId,
                askCount = entity.askCount,
                wishIndex = entity.wishIndex,
                isPromotionSet = entity.isPromotionSet,
                hasRelatedGoods = entity.hasRelatedGoods,
                hasApplicableCoupon = entity.hasApplicableCoupon,
                deliveryPrice = entity.deliveryPrice,
                deliveryFreeCondition = entity.deliveryFreeCondition,
                deliveryAdditionalPrice = entity.deliveryAdditionalPrice,
                deliveryCompany = entity.deliveryCompany,
                expectedDeliveryPreparationDays = entity.expectedDeliveryPreparationDays,
                saleStatus = entity.saleStatus,
                gift = entity.gift,
                badges = entity.badges,
                stamp = entity.stamp?.toPromotionStamp(),
                estimatedRewards = entity.estimatedRewards,
                type = entity.type,
                isDailySpecialsOngoing = entity.isDailySpecialsOngoing,
                dailySpecialsPeriod = entity.dailySpecialsPeriod?.toDailySpecialsPeriod(
                    isDailySpecialsPeriodWithTimer
                ),
                groupPurchaseInfo = entity.groupPurchaseInfo?.toGroupPurchaseInfo(),
                isPreviewAvailable = entity.isPreviewAvailable
            )
        }
    }
}
