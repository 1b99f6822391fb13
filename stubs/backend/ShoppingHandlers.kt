// Stand-in for the app's backend (its servers can't be had here): the shopping tab and the user's wishes and cart. The
// shopping tabs and rolling banners of home.json; goods with their prices and discounts from goods.json; a wish or a
// cart item that the app posts is kept for the user and shows in the cart count and the next answers.
package backend

import app.deal4.CartCountResponse
import app.deal4.PointExpireBannerDto
import app.deal4.SaleGoodsDto
import app.deal4.ShoppingTabDto
import app.dto3.AddCartDto
import app.dto3.AddCartRequests
import app.dto3.SaleGoodsType
import app.dto3.WishGoods
import app.dto3.WishGoodsRequest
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
            db.me(call)
            ok(WelcomeDealEligibilityDto(false, null, null, null, null))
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

    fun saleGoods(db: Db, g: Goods): SaleGoodsDto {
        val product = db.product(g.productIds.first())
        return SaleGoodsDto(g.id, db.brand(product.brandId).name, g.name, g.discountRate, g.price, g.consumerPrice,
            db.image(g.image), g.stock == 0, emptyList(), emptyList(), emptyList(), null, db.reviewsOf(product).size,
            db.rating(product).toFloat(), SaleGoodsType.NORMAL, null)
    }
}
