// Stand-in for the app's backend (its servers can't be had here): the goods part of the product page. A goods' maximum
// benefit (the shop's coupons that its price meets, each at most what is left, and the user's points), its related goods
// (the other goods that hold one of its products), the free-sample category of a product's category with its count.
package backend

import app.dto3.CouponDto
import app.dto3.GoodsBenefitPointDto
import app.dto3.GoodsMaximumBenefitDto
import app.dto3.RelatedGoodsDto
import app.sample.dto.SampleCategoryDto
import app.sample.dto.SampleCategoryResponse
import backend.HomeHandlers.str

object GoodsHandlers {

    /** Points can be used on an order from this price up. */
    private const val POINT_MIN_PRICE = 10000

    fun register(r: Router, db: Db) {
        r.get("goods/{goods_id}/maximum-benefits") { call ->
            val g = db.goods(call.pathInt("goods_id"))
            val me = call.userId?.let { id -> db.users.firstOrNull { it.id == id } }
            ok(GoodsMaximumBenefitDto(g.price, coupons(db, g),
                GoodsBenefitPointDto(me?.let(db::pointBalance) ?: 0, POINT_MIN_PRICE)))
        }
        r.get("goods/{goods_id}/relation-goods") { call ->
            val g = db.goods(call.pathInt("goods_id"))
            val page = Page(listOf(g) + related(db, g), call.queryInt("offset", 0), call.queryInt("limit", 10))
            ok(page.items.map { o ->
                RelatedGoodsDto(o.id, o.name, db.image(o.image), o.discountRate, o.consumerPrice, o.price, o.stock == 0,
                    emptyList(), emptyList(), null, null)
            }, page.pagination)
        }
        r.get("sample-categories/{categoryCode}") { call ->
            val code = call.path("categoryCode")
            val c = db.categories.firstOrNull { it.code == code } ?: throw ApiException(404, "No category $code")
            val count = db.samples.count { s -> s.productIds.map(db::product).any { p ->
                db.category(p.categoryId)?.code?.let { it == code || it.startsWith("$code:") } == true } }
            ok(SampleCategoryResponse(SampleCategoryDto(c.id, c.name, c.code, count)))
        }
    }

    /** Other goods that hold one of the goods' products (a set and its single items). */
    fun related(db: Db, g: Goods) = db.goods.filter { o -> o.id != g.id && o.productIds.any { it in g.productIds } }

    /** The shop's coupons whose minimum price the goods meets, with what each takes off its price (numbered from 1). */
    fun coupons(db: Db, g: Goods): List<CouponDto> =
        db.home.getAsJsonArray("coupons").map { it.asJsonObject }.mapIndexedNotNull { i, c ->
            if (g.price < (c.get("min_price")?.asInt ?: 0)) return@mapIndexedNotNull null
            val amount = c.get("discount_amount")?.asInt ?: (g.price * (c.get("discount_rate")?.asInt ?: 0) / 100)
            CouponDto(i + 1, c.str("name"), amount)
        }
}
