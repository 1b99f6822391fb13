// Stand-in for the app's backend (its servers can't be had here): the product page. A product and its goods (by product
// id, encrypted id or goods id) with its brand, categories, rating, prices and the user's wish; its ingredients and their
// summary counted by EWG grade, purpose and skin type; its brand and the user's favourite brands.
package backend

import app.deal4.PointExchangeBannerDto
import app.deal4.Purchase
import app.dto3.BrandDetailDto
import app.dto3.BrandDto
import app.dto3.CommonDto
import app.dto3.EstimatedRewardsDto
import app.dto3.GoodsDto
import app.dto3.GoodsProductDto
import app.dto3.GroupPurchaseInfoDto
import app.dto3.PartnerDto
import app.dto3.ProductDto
import app.dto3.ProductGoodsPairDto
import app.dto3.ProductSummaryDto
import app.dto3.SaleGoodsType
import app.dto3.SaleStatusDto
import app.dto3.SubProductDto
import app.model.ProductIdConvertDto
import app.purpose.IngredientDto
import app.purpose.IngredientsSummaryDto
import app.purpose.PurposeDto
import dto.BrandFavoriteDto
import dto.BrandFavoriteRequest
import dto.FavoriteBrandDto
import dto.FavoriteBrandsRequest
import app.category.model2.Category as ProductCategory

object ProductHandlers {

    fun register(r: Router, db: Db) {
        r.get("v2/products/product-goods-pair") { call ->
            val product = call.queryInt("product_id")?.let(db::product)
                ?: call.query("encrypted_product_id")?.let(db::product)
                ?: call.queryInt("goods_id")?.let { id -> db.product(db.goods(id).productIds.first()) }
                ?: throw ApiException(400, "product_id, encrypted_product_id or goods_id is needed")
            val me = call.userId?.let { id -> db.users.firstOrNull { it.id == id } }
            val goods = call.queryInt("goods_id")?.let(db::goods) ?: db.goodsOf(product)
            ok(ProductGoodsPairDto(
                CommonDto(db.rating(product), db.reviewsOf(product).size, null, null, emptyList(), emptyList()),
                productDto(db, product, me),
                goods?.let { goodsDto(db, it, me) },
            ))
        }
        r.get("goods/{goods_index}/products") { call ->
            val me = call.queryInt("user_index")
            db.goods(call.pathInt("goods_index")).productIds.map(db::product).map { p ->
                GoodsProductDto(ProductSummaryDto(p.id, p.encryptedId, p.name, db.image(p.image), 0),
                    me != null && db.reviews.none { it.userId == me && it.productId == p.id })
            }
        }
        r.get("v2/products/{productId}/buyable") { call ->
            val goods = db.goods.filter { call.pathInt("productId") in it.productIds && it.stock > 0 }
            Purchase(goods.maxOfOrNull { it.discountRate } ?: 0, goods.map { it.id })
        }
        r.get("v2/products/{productId}/encrypted-id") { call ->
            val p = db.product(call.pathInt("productId"))
            ok(ProductIdConvertDto(p.id, p.encryptedId))
        }
        r.get("v2/products/encrypted/{encryptedProductId}/id") { call ->
            val p = db.product(call.path("encryptedProductId"))
            ok(ProductIdConvertDto(p.id, p.encryptedId))
        }
        r.get("v2/brands/{brandId}/sub-products") { ok(emptyList<SubProductDto>()) }
        // No brand of the data set sends messages, so no brand has a banner for them.
        r.get("v2/brands/{brandId}/alim-talk-banner") { call -> db.brand(call.pathInt("brandId")); ok(null) }
        r.get("point-exchanges/event-banners") { ok(PointExchangeBannerDto(null)) }

        r.get("v2/products/{productId}/ingredients") { call ->
            val p = db.product(call.pathInt("productId"))
            val all = ingredients(db, p)
            ok(all.take(call.queryInt("count") ?: all.size).map { i ->
                IngredientDto(i.id, i.name, i.ewg, i.purpose, i.purpose?.let { listOf(PurposeDto(it, it)) }, i.allergy,
                    i.twenty, i.skinTypes.orEmpty(), null, null, null, null, emptyList())
            })
        }
        r.get("v2/products/{productId}/ingredients/summary") { call ->
            val all = ingredients(db, db.product(call.pathInt("productId")))
            fun groups(keys: List<String?>, name: (String) -> String = { it }) =
                keys.filterNotNull().groupingBy { it }.eachCount().map { (k, n) -> IngredientsSummaryDto.GroupDto(k, name(k), n) }
            ok(listOf(IngredientsSummaryDto(null, all.size, all.count { it.twenty }, all.count { it.allergy },
                emptyList(), groups(all.map { ewgGroup(it.ewg) }), groups(all.map { it.purpose }),
                groups(all.flatMap { it.skinTypes.orEmpty() }))))
        }

        r.get("v2/brands/{brandId}") { call ->
            val b = db.brand(call.pathInt("brandId"))
            ok(BrandDetailDto(b.id, b.name, db.image(b.image), b.alias, b.fullName,
                db.favoriteBrands.values.count { b.id in it }, db.products.count { it.brandId == b.id }))
        }
        r.get("v2/users/me/favorite-brands/{brandId}") { call ->
            ok(BrandFavoriteDto(call.pathInt("brandId") in db.favoriteBrands[db.me(call).id].orEmpty()))
        }
        r.post("v2/users/me/favorite-brands") { call ->
            val b = db.brand(call.body(BrandFavoriteRequest::class.java).brandId)
            db.favoriteBrands.getOrPut(db.me(call).id) { mutableSetOf() } += b.id
            ok(FavoriteBrandDto(BrandDto(b.id, b.name, b.fullName, db.image(b.image))))
        }
        r.post("v2/users/me/favorite-brands/delete") { call ->
            val request = call.body(FavoriteBrandsRequest::class.java)
            val favorites = db.favoriteBrands.getOrPut(db.me(call).id) { mutableSetOf() }
            if (request.isAll) favorites.clear() else favorites -= request.brandIds.toSet()
            done()
        }
    }

    private fun ingredients(db: Db, p: Product) = p.ingredientIds.map { id ->
        db.ingredients.firstOrNull { it.id == id } ?: throw ApiException(500, "No ingredient $id")
    }

    /** EWG grades 1-2 are low hazard, 3-6 moderate, 7-10 high; an ingredient without a grade is unknown. */
    private fun ewgGroup(ewg: String?) = when (ewg?.substringBefore('_')?.toIntOrNull()) {
        null -> "unknown"
        in 1..2 -> "low"
        in 3..6 -> "mid"
        else -> "high"
    }

    /** The product's category and those above it, the top first, coded as the app's categories are ("101:1"). */
    private fun categoryPath(db: Db, p: Product): List<Category> =
        generateSequence(db.category(p.categoryId)) { c -> c.parentId?.let(db::category) }.toList().reversed()

    fun productDto(db: Db, p: Product, me: User?): ProductDto {
        val b = db.brand(p.brandId)
        return ProductDto(p.id, p.encryptedId, p.name, BrandDto(b.id, b.name, b.fullName, db.image(b.image)), false,
            p.capacity, p.price, categoryPath(db, p).map { ProductCategory(it.id, it.code, it.name, null, it.depth) },
            me != null && db.reviews.any { it.userId == me.id && it.productId == p.id }, db.image(p.image), 0, null,
            null, null)
    }

    fun goodsDto(db: Db, g: Goods, me: User?) = GoodsDto(
        id = g.id, name = g.name,
        partner = PartnerDto(1, "ValraZo Store", null),
        titleImages = listOf(db.image(g.image)), descriptionImages = emptyList(), noticeImages = emptyList(),
        shortNotice = null, capacity = db.product(g.productIds.first()).capacity, discountRate = g.discountRate,
        consumerPrice = g.consumerPrice, price = g.price, savingPriceThanRecent = 0, availableStockCount = g.stock,
        maxPurchaseCount = g.stock, minPurchaseCount = 1, optionId = g.id, askCount = 0,
        wishIndex = g.id.takeIf { me != null && it in db.wishes[me.id].orEmpty() },
        isPromotionSet = g.productIds.size > 1, hasRelatedGoods = false, hasApplicableCoupon = false,
        deliveryPrice = if (g.price >= HomeHandlers.FREE_DELIVERY) "0" else "3000",
        deliveryFreeCondition = "${HomeHandlers.FREE_DELIVERY}원 이상 무료배송", deliveryAdditionalPrice = null,
        deliveryCompany = "CJ대한통운", expectedDeliveryPreparationDays = 1,
        saleStatus = if (g.stock == 0) SaleStatusDto.SOLD_OUT else SaleStatusDto.SELLING, gift = null,
        badges = emptyList(), stamp = null,
        estimatedRewards = EstimatedRewardsDto(g.price / 100, 100, 500, "구매 금액의 1% 적립"),
        sampleSaleGoodsId = null, type = SaleGoodsType.NORMAL, isDailySpecialsOngoing = false,
        dailySpecialsPeriod = null, groupPurchaseInfo = GroupPurchaseInfoDto("", "", ""), isPreviewAvailable = false,
    )
}
