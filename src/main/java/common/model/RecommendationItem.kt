/*
 * Turns a recommendation entity into a flat list-item model and that model into Android Bundles.
 * fromEntity picks product or goods data by the entity type and adds expected points looked up in
 * caller-supplied maps. The badge-derived properties are computed once, when the item is
 * constructed. The three bundle methods then write the item's id, badges, stamp and request data
 * under fixed keys, together with a caller-given UI name and position.
 */
package common.model

import android.os.Bundle
import app.category.list.MoreProducts
import app.shopping.model.SaleGoodsBadge
import androidx.core.os.bundleOf
import com.google.gson.Gson
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import designsystem.productlist.HdsProductListItem
import recommendation.RecommendationsEntity

/**
 * Property initializers in the body run in the primary constructor, so copy() also recomputes
 * isProduct and the badge lists from the new fields.
 */
data class RecommendationItem(
    val requestId: String,
    val id: Int,
    val rank: Int? = null,
    val source: String,
    val adPurchaseId: Int,
    val type: String,
    val goodsType: String,
    val thumbnailUrl: String,
    val stamp: String = "",
    val stampId: Int? = null,
    val outOfStock: Boolean = false,
    val badges: List<SaleGoodsBadge> = emptyList(),
    val brandName: String,
    val productName: String,
    val awardInfo: String = "",
    val reason: String = "",
    val reviewAverage: Float? = null,
    val reviewCount: Int? = null,
    val discountRate: Int? = null,
    val discountPrice: Int? = null,
    val regularPrice: Int? = null,
    val productCapacity: String? = null,
    val goodsCapacity: String? = null,
    val reviewTopics: List<String> = emptyList(),
    val reviewText: String = "",
    val moreProducts: MoreProducts? = null,
    val hasIngredientCompare: Boolean = false,
    val expectedPointEarned: Int,
    val userId: String = "",
) {
    /**
     * Derived from the type string, as the entity's isProduct that fromEntity uses.
     */
    val isProduct: Boolean = type == "product"

    /** The id as a product's or a goods' id (the other is empty), as the list's more-products sheet takes them. */
    val productId: String get() = if (isProduct) id.toString() else ""
    val goodsId: String get() = if (isProduct) "" else id.toString()

    /**
     * Keeps only badges listed in SaleGoodsBadge.benefits, in their original order and with
     * duplicates, each turned into its display text.
     */
    val badgeLabels: List<String> =
        badges.filter { it in SaleGoodsBadge.benefits }.map { it.getDisplayText() }

    /**
     * True when FREE_DELIVERY appears anywhere in badges, whether or not benefits or specialInfos
     * include it.
     */
    val hasFreeDelivery: Boolean = badges.contains(SaleGoodsBadge.FREE_DELIVERY)

    /**
     * Only LOWEST_PRICE and LIMITIED_PRICE map to a badge type, and every other badge is dropped.
     * For example, [FREE_DELIVERY, LOWEST_PRICE] yields [LOWEST].
     */
    val pointBadges: ImmutableList<HdsProductListItem.PriceBadges.BadgeType> =
        badges.mapNotNull {
            when (it) {
                SaleGoodsBadge.LOWEST_PRICE -> HdsProductListItem.PriceBadges.BadgeType.LOWEST
                SaleGoodsBadge.LIMITIED_PRICE -> HdsProductListItem.PriceBadges.BadgeType.LIMITED
                else -> null
            }
        }.toImmutableList()

    /**
     * A filter on SaleGoodsBadge.specialInfos that is separate from badgeLabels, so one badge can
     * appear in both lists.
     */
    val priceBadges: List<SaleGoodsBadge> = badges.filter { it in SaleGoodsBadge.specialInfos }

    companion object {
        /**
         * Both point maps are keyed by product or goods id. An id missing from its map gives 0
         * points rather than an error.
         */
        fun fromEntity(
            entity: RecommendationsEntity,
            hasIngredientCompare: Boolean = false,
            productPointsMap: Map<Int, Int> = emptyMap(),
            goodsPointsMap: Map<Int, Int> = emptyMap(),
            userId: String = "",
        ): RecommendationItem {
            // Exactly one of product and goods can be non-null, chosen by isProduct. Both are
            // null when the matching info is missing.
            val product = entity.product?.takeIf { entity.isProduct }
            val goods = entity.goods?.takeUnless { entity.isProduct }
            // For product entries, this first goods supplies the discount rate, discount price and
            // points. For goods entries it is null, so those values come from the goods itself.
            val mainGoods = product?.goods?.firstOrNull()

            // A product without goods earns product points; otherwise the points of its first goods apply.
            val expectedPointEarned = if (entity.isProduct) {
                val goodsList = product?.goods
                // Worked example: product 7 with no goods and productPointsMap {7: 50} earns 50.
                // The same product with goods [3] and goodsPointsMap {3: 20} earns 20, and its
                // product-map entry is ignored.
                if (goodsList.isNullOrEmpty()) {
                    product?.id?.let { productPointsMap[it] } ?: 0
                } else {
                    mainGoods?.id?.let { goodsPointsMap[it] } ?: 0
                }
            } else {
                // For goods entries, a missing goods or an id absent from the map also gives
                // 0.
                goods?.id?.let { goodsPointsMap[it] } ?: 0
            }

            // goodsType, stamp, stampId, outOfStock and badges read entity.goods directly, so
            // they are filled even for product entries. Badge values that SaleGoodsBadge.fromValue
            // cannot map are dropped, and id falls back to 0 when neither source has one.
            return RecommendationItem(
                requestId = entity.requestId,
                id = product?.id ?: goods?.id ?: 0,
                rank = entity.rank,
                source = entity.source,
                adPurchaseId = entity.adPurchaseId ?: 0,
                type = entity.type,
                goodsType = entity.goods?.goodsType ?: "",
                thumbnailUrl = product?.imageUrl ?: goods?.imageUrl ?: "",
                stamp = entity.goods?.stamp?.imageUrl ?: "",
                stampId = entity.goods?.stamp?.id,
                outOfStock = entity.goods?.isSoldout ?: false,
                badges = entity.goods?.badges?.mapNotNull { SaleGoodsBadge.fromValue(it) } ?: emptyList(),
                brandName = product?.brand?.name ?: goods?.brand?.name ?: "",
                productName = product?.name ?: goods?.name ?: "",
                awardInfo = entity.achievement ?: "",
                reason = entity.reason ?: "",
                reviewAverage = (product?.avgRatings ?: goods?.avgRatings)?.toFloat(),
                reviewCount = product?.reviewCount ?: goods?.reviewCount,
                discountRate = mainGoods?.discountRate ?: goods?.discountRate,
                discountPrice = mainGoods?.discountPrice ?: goods?.discountPrice,
                regularPrice = product?.price ?: goods?.price,
                productCapacity = entity.product?.capacity,
                goodsCapacity = entity.product?.goods?.firstOrNull()?.capacity,
                reviewTopics = entity.features ?: emptyList(),
                reviewText = entity.review ?: "",
                moreProducts = (product?.orderableGoodsStat ?: goods?.orderableGoodsStat)?.let {
                    // Built only when an orderable-goods stat exists. The product's stat wins over
                    // the goods' stat.
                    MoreProducts(
                        thumbnailImageUrl = it.thumbnailImage,
                        count = it.count,
                    )
                },
                hasIngredientCompare = hasIngredientCompare,
                expectedPointEarned = expectedPointEarned,
                userId = userId,
            )
        }
    }

    /**
     * The item type is fixed to "goods" even when isProduct is true. The index comes from the rank
     * argument, not from the rank field.
     */
    fun toGoodsBundle(uiName: String, rank: Int): Bundle {
        val bundle = bundleOf(
            "ui_name" to uiName,
            "item_type" to "goods",
            "item_id" to id,
            "index" to rank,
        )
        if (badges.isNotEmpty()) {
            // Writes the badges' value fields as a JSON array, one element per badge and in badge
            // order. The key is absent when there are no badges.
            bundle.putString("creative_name", Gson().toJson(badges.map { it.value }))
        }
        // stamp_id is written only when the entity had a stamp id.
        stampId?.let { bundle.putInt("stamp_id", it) }
        return bundle
    }

    /**
     * Unlike toGoodsBundle, this method chooses item_type from isProduct and adds the request id.
     */
    fun toPromotionBundle(uiName: String, rank: Int): Bundle {
        val bundle = bundleOf(
            "ui_name" to uiName,
            "item_type" to if (isProduct) "product" else "goods",
            "item_id" to id,
            "index" to rank,
            "request_id" to requestId,
        )
        // An empty source leaves promotion_name out instead of writing an empty string.
        if (source.isNotEmpty()) {
            bundle.putString("promotion_name", source)
        }
        if (badges.isNotEmpty()) {
            bundle.putString("creative_name", Gson().toJson(badges.map { it.value }))
        }
        stampId?.let { bundle.putInt("stamp_id", it) }
        return bundle
    }

    /**
     * Uses none of the item's own fields: index goes under "product" and rank under "product2".
     */
    fun toProductBundle(uiName: String, index: Int, rank: Int): Bundle {
        return bundleOf(
            "ui_name" to uiName,
            "product" to index,
            "product2" to rank,
        )
    }
}
