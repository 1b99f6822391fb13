// Stand-in for the app's backend (its servers can't be had here): the goods part of the product page. A goods' maximum
// benefit (the shop's coupons that its price meets, each at most what is left, and the user's points), its related goods
// (the other goods that hold one of its products), the free-sample category of a product's category with its count;
// the shop's goods lists that the page's sections show (all goods but one; goods by category, word and sale filters).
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

    /** A discount from this rate (%) up is a great one. */
    private const val SUPER_DISCOUNT = 30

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
        // The goods of the shop but one (the page's own), as a bare list.
        r.get("goods") { call ->
            val except = call.queryInt("except_goods_index")
            db.goods.filter { it.id != except }.map { ShoppingHandlers.saleGoods(db, it) }
        }
        // Goods by category (id, sub-category id, or a category code as the keyword) or by a word of their name, with
        // reviews, in stock or at a great discount, sorted and paged after next_id. The data set has no dates or
        // subscriptions: is_new and has_subscription leave the list as it is.
        r.get("v2/sale-goods") { call ->
            val keyword = call.query("keyword")
            val categoryIds = listOfNotNull(call.queryInt("category_id"), call.queryInt("sub_category_id"))
            fun categories(g: Goods) = g.productIds.map(db::product).mapNotNull { db.category(it.categoryId) }
                .flatMap { c -> listOfNotNull(c, c.parentId?.let(db::category)) }
            val found = db.goods.filter { g ->
                categoryIds.all { id -> categories(g).any { it.id == id } } &&
                    (keyword == null || g.name.contains(keyword, true) || categories(g).any { it.code == keyword }) &&
                    (call.queryBoolean("has_review") != true || g.productIds.any { id -> db.reviews.any { it.productId == id } }) &&
                    (call.queryBoolean("is_on_sale") != true || g.stock > 0) &&
                    (call.queryBoolean("is_super_discount") != true || g.discountRate >= SUPER_DISCOUNT)
            }
            val ordered = sorted(found, call.query("order_type"))
            val after = call.queryInt("next_id")?.let { id -> ordered.indexOfFirst { it.id == id } + 1 } ?: 0
            ordered.drop(after).take(call.queryInt("per_page", 20)).map { ShoppingHandlers.saleGoods(db, it) }
        }
        r.get("sample-categories/{categoryCode}") { call ->
            val code = call.path("categoryCode")
            val c = db.categories.firstOrNull { it.code == code } ?: throw ApiException(404, "No category $code")
            val count = db.samples.count { s -> s.productIds.map(db::product).any { p ->
                db.category(p.categoryId)?.code?.let { it == code || it.startsWith("$code:") } == true } }
            ok(SampleCategoryResponse(SampleCategoryDto(c.id, c.name, c.code, count)))
        }
    }

    /** Goods in the order of the comma-separated sort keys ("-discount,+sale_goods_index"); keys of no data keep the order. */
    private fun sorted(goods: List<Goods>, order: String?): List<Goods> =
        order.orEmpty().split(',').filter { it.length > 1 }.mapNotNull { key ->
            val c: Comparator<Goods>? = when (key.drop(1)) {
                "sale_goods_index" -> compareBy { it.id }
                "discount" -> compareBy { it.discountRate }
                "discount_price" -> compareBy { it.price }
                else -> null
            }
            if (key.startsWith("-")) c?.reversed() else c
        }.reduceOrNull { x, y -> x.then(y) }?.let(goods::sortedWith) ?: goods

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
