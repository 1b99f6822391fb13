// Stand-in for the app's backend (its servers can't be had here): the shopping tab and the user's wishes and cart. The
// shopping tabs and rolling banners of home.json; goods with their prices and discounts from goods.json, by category
// (and the shop's own groups: exclusive goods, limited prices) in the order asked; a wish or a cart item that the app
// posts is kept for the user and shows in the cart count and the next answers. The deal events (plannings) of
// home.json; the first-purchase deal for a user who has never bought; coupons downloaded once each; the user's
// delivery address; point balance; free samples (samples.json) and their satisfaction surveys.
package backend

import app.deal4.CartCountResponse
import app.deal4.PointExpireBannerDto
import app.deal4.SaleGoodsDto
import app.deal4.ShoppingTabDto
import app.category.model2.CategoriesResponse
import app.deal4.BenefitDto
import app.deal4.DealEventDto
import app.deal4.DealEventMeta
import app.deal4.DeliveryAddress
import app.deal4.PopularDealEventDto
import app.deal4.ShoppingCategory
import app.dto3.AddCartDto
import app.dto3.AddCartRequests
import app.dto3.SaleGoodsType
import app.dto3.WishGoods
import app.dto3.WishGoodsRequest
import app.dto5.UserPointDto
import app.network.dto.CouponDownloadResponse
import app.sample.dto.ProductTypeDto
import app.sample.dto.SampleGoodsBannerDto
import app.sample.dto.SampleGoodsDto
import app.sample.dto.SampleTabDto
import app.sample.dto.SampleGoodsReviewDto
import app.sample.dto.SampleGoodsReviewWriteRequestDto
import app.api.response.MetaResponse
import app.category.model2.Category as DtoCategory
import event.SuccessResponse
import firstpurchase.dto.FirstPurchaseDealEventDto
import firstpurchase.dto.FirstPurchaseDealEventNoticeDto
import firstpurchase.dto.FirstPurchaseDealOtherGoodsListDto
import backend.HomeHandlers.str
import banner.ShoppingRollingBannerDto
import firstpurchase.dto.WelcomeDealEligibilityDto
import java.time.OffsetDateTime

object ShoppingHandlers {

    fun register(r: Router, db: Db) {
        r.get("deal-events/shopping-tabs") {
            ok(db.home.getAsJsonArray("shopping_tabs").map { it.asJsonObject }.map {
                ShoppingTabDto(it.get("id").asInt, it.str("title"), null,
                    ShoppingTabDto.ShoppingTabType.valueOf(it.str("type")))
            })
        }
        r.get("v2/shop/banners") {
            db.home.getAsJsonArray("shop_banners").map { it.asJsonObject }.map {
                ShoppingRollingBannerDto(null, db.link(it.str("link")), db.image(it.str("image")), it.get("id").asInt)
            }
        }
        r.get("users/me/points/expiring") { call ->
            val me = db.me(call)
            // Points expire a year after they were earned; those within a month of it are about to.
            val soon = OffsetDateTime.now().minusMonths(11)
            val expiring = db.points.filter { it.userId == me.id && it.amount > 0 && OffsetDateTime.parse(it.date).isBefore(soon) }
                .sumOf { it.amount }.coerceAtMost(db.pointBalance(me))
            ok(PointExpireBannerDto(if (expiring > 0) {
                PointExpireBannerDto.PointInfoDto(expiring, "${expiring}P가 곧 소멸돼요")
            } else null))
        }
        r.get("target-sale-event/eligibility") { call ->
            val target = (db.me(call).orderCount ?: 0) == 0
            ok(WelcomeDealEligibilityDto(target, null, null, null,
                if (target) WelcomeDealEligibilityDto.PurchaseCondition(FIRST_DEAL_MIN_PRICE) else null))
        }
        // The first-purchase deal: goods.json's deal goods at 100 won with an order of at least the minimum price.
        r.get("target-sale-event") { call ->
            db.me(call)
            ok(FirstPurchaseDealEventDto("첫 구매 100원 딜", "${FIRST_DEAL_MIN_PRICE}원 이상 구매 시 딜 상품을 100원에",
                "valrazo://main-shopping", FirstPurchaseDealEventDto.PurchaseCondition(FIRST_DEAL_MIN_PRICE)))
        }
        r.get("target-sale-event/goods") { call ->
            db.me(call)
            val excluded = call.queryInts("exclude_sale_goods_id")
            ok(FirstPurchaseDealOtherGoodsListDto("valrazo://main-shopping",
                firstDealGoods(db).filter { it.id !in excluded }.map { saleGoods(db, it) }))
        }
        r.get("target-sale-event/notice") { call ->
            val g = db.goods(call.queryInt("sale_goods_id") ?: throw ApiException(400, "sale_goods_id"))
            if (g !in firstDealGoods(db)) throw ApiException(404, "No deal for goods ${g.id}")
            ok(FirstPurchaseDealEventNoticeDto(listOf("${g.name}은(는) 첫 구매 1회에 한해 100원에 구매할 수 있어요.",
                "주문 금액이 ${FIRST_DEAL_MIN_PRICE}원 이상일 때 적용돼요.")))
        }

        r.get("v2/sale-goods/categories") {
            fun shopCategory(c: Category, index: Int): ShoppingCategory = ShoppingCategory(c.code, c.name).apply {
                this.index = index
                saleGoodsCount = db.goods.count { g -> inCategory(db, g, c.code) }
                children = db.categories.filter { it.parentId == c.id }.mapIndexed { i, child -> shopCategory(child, i) }
            }
            CategoriesResponse(db.categories.filter { it.parentId == null }.mapIndexed { i, c -> shopCategory(c, i) },
                listOf(ShoppingCategory("-2", "발라조 단독").apply { index = -2; saleGoodsCount = db.goods.count { it.exclusive } },
                    ShoppingCategory("-3", "한정가").apply { index = -3; saleGoodsCount = db.goods.count { it.limitedPrice } }))
        }
        r.get("v2/sale-goods/categories/{categoryCode}/goods") { call ->
            val code = call.path("categoryCode")
            val found = db.goods.filter { g ->
                when (code) {
                    "-1" -> true
                    "-2" -> g.exclusive
                    "-3" -> g.limitedPrice
                    else -> inCategory(db, g, code) || g.name.contains(code, ignoreCase = true)
                }
            }
            Page(sorted(found, call.query("order")), call.queryInt("offset", 0), call.queryInt("limit", 20)).items
                .map { saleGoods(db, it) }
        }

        r.get("deal-events/plannings") { call ->
            val all = db.home.getAsJsonArray("deal_events").map { it.asJsonObject }.filter {
                OffsetDateTime.parse(it.str("end")).isAfter(OffsetDateTime.now())
            }
            val page = Page(all, call.queryInt("offset", 0), call.queryInt("limit", 20))
            MetaResponse(DealEventMeta(1000, "success", page.pagination, call.query("random_seed") ?: "0"),
                page.items.map {
                    DealEventDto(it.get("id").asInt, db.image(it.str("image")), it.str("title"), it.str("category_code"),
                        it.str("category_title"), it.str("start"), it.str("end"))
                }, null)
        }
        r.get("deal-events/popularity") { call ->
            val type = when (call.query("exposure_path_code")) {
                "HDDN" -> PopularDealEventDto.EventType.HIDDEN
                "SPTB" -> PopularDealEventDto.EventType.SHOPPING_TAB
                else -> PopularDealEventDto.EventType.EVENT
            }
            ok(db.home.getAsJsonArray("deal_events").map { it.asJsonObject }.sortedByDescending { it.get("views").asInt }
                .take(3).map { PopularDealEventDto(it.get("id").asInt, type, db.image(it.str("image"))) })
        }
        r.post("coupons/{coupon_id}/download") { call ->
            val me = db.me(call)
            val coupon = call.path("coupon_id")
            if (db.home.getAsJsonArray("coupons").none { it.asJsonObject.str("id") == coupon }) {
                throw ApiException(404, "존재하지 않는 쿠폰입니다.")
            }
            if (!db.coupons.getOrPut(me.id) { mutableSetOf() }.add(coupon)) throw ApiException(409, "이미 받은 쿠폰입니다.")
            ok(CouponDownloadResponse("${me.id}-$coupon"))
        }
        r.get("badges") { ok(db.home.getAsJsonArray("badges").map { it.asJsonObject }.map { BenefitDto(it.str("name"), it.str("code")) }) }
        r.get("users/me/point") { call -> ok(UserPointDto(db.pointBalance(db.me(call)))) }
        r.get("v2/users/{userId}/address") { call ->
            val me = db.me(call)
            if (call.path("userId") != me.id.toString()) throw ApiException(403, "Not your address")
            db.addresses[me.id] ?: DeliveryAddress()
        }
        r.post("v2/users/{userId}/address") { call ->
            val me = db.me(call)
            if (call.path("userId") != me.id.toString()) throw ApiException(403, "Not your address")
            val address = call.body(DeliveryAddress::class.java)
            if (address.recipientUserName.isNullOrBlank() || address.recipientZipcode.isNullOrBlank() ||
                address.recipientAddress.isNullOrBlank() || address.splitCellphone().isEmpty()) {
                return@post SuccessResponse(false, "배송지 정보를 모두 입력해 주세요.")
            }
            db.addresses[me.id] = address
            SuccessResponse(true, null)
        }

        r.get("samples") { call ->
            val code = call.query("category_code")
            val samples = db.samples.filter { g -> code == null || inCategory(db, g, code) }
            val ordered = if (call.query("order") == "soldout") samples.sortedBy { it.stock == 0 } else samples
            ok(Page(ordered, call.queryInt("offset", 0), call.queryInt("limit", 20)).items.map { g ->
                val product = db.product(g.productIds.first())
                val category = db.category(product.categoryId)
                SampleGoodsDto(g.id, db.image(g.image), g.name, db.brand(product.brandId).name, g.stock == 0,
                    listOfNotNull(category?.let { DtoCategory(it.id, it.code, it.name) }), "무료 배송", null, null)
            })
        }
        // The sample zone's banners: one for each sample in stock, opening its survey.
        r.get("sample-top-banners") {
            ok(db.samples.filter { it.stock > 0 }.map { SampleGoodsBannerDto(it.id, db.image(it.image), "valrazo://sample-goods-review?id=${it.id}") })
        }
        // Its tabs, of the types asked: all samples, then one for each category that a sample's product is in.
        r.get("sample-tabs") { call ->
            val types = call.query("filter_types").orEmpty().split(',')
            val categories = db.samples.flatMap { it.productIds }.map { db.product(it).categoryId }.distinct().mapNotNull(db::category)
            ok(listOfNotNull(SampleTabDto(0, ProductTypeDto.DEFAULT, "전체", null).takeIf { "default" in types }) +
                categories.filter { "category" in types }.map { SampleTabDto(it.id, ProductTypeDto.CATEGORY, it.name, DtoCategory(it.id, it.code, it.name)) })
        }
        r.get("samples/{goodsId}/surveys") { call ->
            val g = sample(db, call.pathInt("goodsId"))
            val answers = db.sampleSurveys[g.id].orEmpty()
            fun ratio(list: List<Boolean>) = if (list.isEmpty()) 0 else list.count { it } * 100 / list.size
            ok(SampleGoodsReviewDto(
                SampleGoodsReviewDto.AggregationsDto(ratio(answers.values.flatten()), answers.size, answers.isNotEmpty()),
                g.productIds.map(db::product).map { p ->
                    val byProduct = answers.values.mapNotNull { it.getOrNull(g.productIds.indexOf(p.id)) }
                    SampleGoodsReviewDto.ProductReviewDto(SampleGoodsReviewDto.ProductDto(p.id, p.name, db.image(p.image)),
                        ratio(byProduct), byProduct.isNotEmpty())
                }))
        }
        r.post("samples/{goodsId}/surveys") { call ->
            val me = db.me(call)
            val g = sample(db, call.pathInt("goodsId"))
            val answers = call.body(SampleGoodsReviewWriteRequestDto::class.java).products.associate { it.productId to it.satisfaction }
            if (answers.keys != g.productIds.toSet()) throw ApiException(400, "모든 상품의 만족도를 선택해 주세요.")
            val surveys = db.sampleSurveys.getOrPut(g.id) { mutableMapOf() }
            if (me.id in surveys) throw ApiException(409, "이미 리뷰를 작성했습니다.")
            surveys[me.id] = g.productIds.map { answers.getValue(it) }
            done()
        }

        r.get("v2/cart/count") { call -> CartCountResponse(db.carts[db.me(call).id].orEmpty().size) }
        r.post("users/{user_index}/cart-items") { call ->
            val me = db.me(call)
            val cart = db.carts.getOrPut(me.id) { mutableMapOf() }
            call.body(AddCartRequests::class.java).cartList.map { item ->
                val g = db.goods(item.goodsIndex)
                val amount = (cart[g.id] ?: 0) + item.amount
                if (amount > g.stock) throw ApiException(400, "재고가 부족합니다.")
                cart[g.id] = amount
                AddCartDto(g.id, me.id, item.goodsOptionIndex, amount)
            }
        }
        r.post("users/{userId}/wishes") { call ->
            val g = db.goods(call.body(WishGoodsRequest::class.java).goodsIndex)
            db.wishes.getOrPut(db.me(call).id) { mutableSetOf() } += g.id
            WishGoods(g.id)
        }
        r.delete("users/{userId}/wishes/{wish_index}") { call ->
            val id = call.pathInt("wish_index")
            if (db.wishes[db.me(call).id]?.remove(id) != true) throw ApiException(404, "No wish $id")
            WishGoods(id)
        }
    }

    private const val FIRST_DEAL_MIN_PRICE = 15000

    private fun sample(db: Db, id: Int) = db.samples.firstOrNull { it.id == id } ?: throw ApiException(404, "No sample $id")

    private fun firstDealGoods(db: Db) = db.goods.filter { it.firstDeal }

    /** Goods of a category code ("101") or of one below it ("101:1"). */
    private fun inCategory(db: Db, g: Goods, code: String) = g.productIds.map(db::product).any { p ->
        db.category(p.categoryId)?.code?.let { it == code || it.startsWith("$code:") } == true
    }

    /** Goods in the order of the comma-separated sort keys ("-discount,+discount_price"); unknown keys keep the order. */
    private fun sorted(goods: List<Goods>, order: String?): List<Goods> {
        val comparators = order.orEmpty().split(',').filter { it.length > 1 }.mapNotNull { key ->
            val c: Comparator<Goods>? = when (key.drop(1)) {
                "discount", "is_discount" -> compareBy { it.discountRate }
                "discount_price" -> compareBy { it.price }
                "sale_goods_index" -> compareBy { it.id }
                "is_limited_price_badge" -> compareBy { it.limitedPrice }
                else -> null
            }
            if (key.startsWith("-")) c?.reversed() else c
        }
        return comparators.reduceOrNull { a, b -> a.then(b) }?.let(goods::sortedWith) ?: goods
    }

    fun saleGoods(db: Db, g: Goods): SaleGoodsDto {
        val product = db.product(g.productIds.first())
        return SaleGoodsDto(g.id, db.brand(product.brandId).name, g.name, g.discountRate, g.price, g.consumerPrice,
            db.image(g.image), g.stock == 0, emptyList(), emptyList(), emptyList(), null, db.reviewsOf(product).size,
            db.rating(product).toFloat(), SaleGoodsType.NORMAL, null)
    }
}
