package app.dto3

import app.deal4.DailySpecialsMetaDto as DailySpecialsMeta
import app.deal4.PromotionStampDto
import app.deal4.toDomain
import app.deal4.toPeriod
import app.goods.entity.GoodsEntity
import app.goods.entity.GroupPurchaseInfoEntity
import com.google.gson.annotations.SerializedName

/**
 * Several Kotlin names differ from their JSON keys: "savings_from_recent_high" becomes
 * savingPriceThanRecent, "available_stockcnt" becomes availableStockCount and
 * "is_ongoing_daily_sales" becomes isDailySpecialsOngoing. Renaming a property leaves parsing
 * alone, but editing a SerializedName string changes which key is read. Nullable types mark the
 * fields the mapping lets be absent.
 */
data class GoodsDto(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("partner") val partner: PartnerDto,
    @SerializedName("title_images") val titleImages: List<String>,
    @SerializedName("description_images") val descriptionImages: List<String>,
    @SerializedName("notice_images") val noticeImages: List<String>,
    @SerializedName("short_notice") val shortNotice: String?,
    @SerializedName("capacity") val capacity: String?,
    @SerializedName("discount_rate") val discountRate: Int?,
    @SerializedName("consumer_price") val consumerPrice: Int,
    @SerializedName("price") val price: Int,
    @SerializedName("savings_from_recent_high") val savingPriceThanRecent: Int,
    @SerializedName("available_stockcnt") val availableStockCount: Int,
    @SerializedName("max_purchase_count") val maxPurchaseCount: Int?,
    @SerializedName("min_purchase_count") val minPurchaseCount: Int,
    @SerializedName("option_id") val optionId: Int,
    @SerializedName("ask_count") val askCount: Int,
    @SerializedName("wish_index") val wishIndex: Int?,
    @SerializedName("is_promotion_set") val isPromotionSet: Boolean,
    @SerializedName("has_related_goods") val hasRelatedGoods: Boolean,
    @SerializedName("has_applicable_coupon") val hasApplicableCoupon: Boolean,
    @SerializedName("delivery_price") val deliveryPrice: String,
    @SerializedName("delivery_free_condition") val deliveryFreeCondition: String?,
    @SerializedName("delivery_additional_price") val deliveryAdditionalPrice: String?,
    @SerializedName("delivery_company") val deliveryCompany: String,
    @SerializedName("expected_delivery_preparation_days") val expectedDeliveryPreparationDays: Int?,
    @SerializedName("sale_status") val saleStatus: SaleStatusDto,
    @SerializedName("gift") val gift: GoodsGiftDto?,
    @SerializedName("badges") val badges: List<String>,
    @SerializedName("stamp") val stamp: PromotionStampDto?,
    @SerializedName("estimated_rewards") val estimatedRewards: EstimatedRewardsDto,
    @SerializedName("sample_sale_goods_id") val sampleSaleGoodsId: Int?,
    @SerializedName("type") val type: SaleGoodsType?,
    @SerializedName("is_ongoing_daily_sales") val isDailySpecialsOngoing: Boolean,
    @SerializedName("daily_sales_period") val dailySpecialsPeriod: DailySpecialsMeta.PeriodDto?,
    @SerializedName("group_purchase_info") val groupPurchaseInfo: GroupPurchaseInfoDto,
    @SerializedName("is_preview_available") val isPreviewAvailable: Boolean,
) {
    companion object {
        fun GoodsDto.toDomain(): GoodsEntity {
            // Every argument is named, so the order here need not match GoodsEntity's parameter
            // order. For example, expectedDeliveryPreparationDays is passed near the end although
            // it sits mid-list in the DTO. Adding a field to the DTO does not reach the entity
            // until it is also passed here.
            return GoodsEntity(
                id = id,
                name = name,
                partner = PartnerDto.run { partner.toDomain() },
                titleImages = titleImages,
                descriptionImages = descriptionImages,
                noticeImages = noticeImages,
                shortNotice = shortNotice,
                capacity = capacity,
                discountRate = discountRate,
                consumerPrice = consumerPrice,
                price = price,
                savingPriceThanRecent = savingPriceThanRecent,
                availableStockCount = availableStockCount,
                maxPurchaseCount = maxPurchaseCount,
                minPurchaseCount = minPurchaseCount,
                optionId = optionId,
                askCount = askCount,
                wishIndex = wishIndex,
                isPromotionSet = isPromotionSet,
                hasRelatedGoods = hasRelatedGoods,
                hasApplicableCoupon = hasApplicableCoupon,
                deliveryPrice = deliveryPrice,
                deliveryFreeCondition = deliveryFreeCondition,
                deliveryAdditionalPrice = deliveryAdditionalPrice,
                deliveryCompany = deliveryCompany,
                saleStatus = SaleStatusDto.run { saleStatus.toDomain() },
                gift = gift?.let { GoodsGiftDto.convert(it) },
                badges = badges,
                stamp = stamp?.toDomain(),
                estimatedRewards = EstimatedRewardsDto.run { estimatedRewards.toEstimatedRewards() },
                sampleSaleGoodsId = sampleSaleGoodsId,
                type = SaleGoodsTypeMapper.toDomain(type),
                isDailySpecialsOngoing = isDailySpecialsOngoing,
                dailySpecialsPeriod = dailySpecialsPeriod?.toPeriod(),
                expectedDeliveryPreparationDays = expectedDeliveryPreparationDays,
                groupPurchaseInfo = groupPurchaseInfo?.run { GroupPurchaseInfoEntity(saleStartDatetime, saleEndDatetime, affiliateLinkCode) },
                isPreviewAvailable = isPreviewAvailable
            )
        }
    }
}
