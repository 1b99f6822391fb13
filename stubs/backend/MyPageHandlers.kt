// Stand-in for the app's backend (its servers can't be had here): the my-page tab. The user's counts (reviews, wishes,
// cart, favourite brands), point balance and review points are counted from the data set and the run's state; the
// products the user reviewed, viewed (the history the product page posts) and may still review.
package backend

import api.dto.MyProductDto
import api.dto.OrderGoodsProductDto
import app.dto5.CommerceUserStatsDto
import app.dto5.UserIdentityDto
import app.dto5.UserReviewPointsDto
import app.dto5.UserStatsDto
import kr.co.dralero.valrazo.data.user.PostProductHistoryRequestDto
import review.WritableProductDto
import search.ProductResponse

object MyPageHandlers {

    fun register(r: Router, db: Db) {
        r.get("v2/users/me/stats") { call ->
            val me = db.me(call)
            val reviews = db.reviews.filter { it.userId == me.id }
            ok(UserStatsDto(0, 0, "포토 리뷰 작성 시 최대 500P", "쇼핑 리뷰 작성 시 최대 1,000P", reviews.size,
                reviews.size, db.favoriteBrands[me.id].orEmpty().size, 0, db.reviews.count { me.id in it.scraps }, 0,
                null, 0, me.skinType != null, 0, reviews.size, 0))
        }
        r.get("users/me/stats") { call ->
            val me = db.me(call)
            ok(CommerceUserStatsDto(0, db.pointBalance(me), 0, db.wishes[me.id].orEmpty().size))
        }
        r.get("v2/users/me/review-points") { call ->
            val me = db.me(call)
            // A product not yet reviewed earns 100 points for a review, 500 with a photo, 1,000 if bought here.
            val open = writable(db, me).size
            ok(UserReviewPointsDto(UserReviewPointsDto.ReviewPointDto(open * 100),
                UserReviewPointsDto.ReviewPointDto(open * 500), UserReviewPointsDto.ReviewPointDto(0)))
        }
        r.get("v2/users/me/identity") { call ->
            val me = db.me(call)
            ok(UserIdentityDto(me.nickname, "", me.birthYear?.let { "$it-01-01" } ?: ""))
        }
        r.get("v2/users/me/order-goods-products") { call -> db.me(call); ok(emptyList<OrderGoodsProductDto>()) }
        r.get("v2/users/me/pick-products") { call ->
            val me = db.me(call)
            ok(db.reviews.filter { it.userId == me.id }.map { review ->
                val p = db.product(review.productId)
                val b = db.brand(p.brandId)
                MyProductDto(p.id, p.encryptedId, p.name, db.image(p.image), MyProductDto.BrandDto(b.id, b.name), true,
                    MyProductDto.ReviewedInfoDto(review.id, review.rating), db.goodsOf(p) != null)
            })
        }
        r.get("v2/users/me/product-histories") { call ->
            val me = db.me(call)
            ok(db.productHistory[me.id].orEmpty().map { productResponse(db, db.product(it), me) })
        }
        r.post("v2/users/me/product-histories") { call ->
            val me = db.me(call)
            val id = db.product(call.body(PostProductHistoryRequestDto::class.java).id).id
            db.productHistory.getOrPut(me.id) { mutableListOf() }.apply { remove(id); add(0, id) }
            done()
        }
        r.get("v2/reviews/writable-products") { call ->
            ok(writable(db, db.me(call)).map { p ->
                val b = db.brand(p.brandId)
                WritableProductDto(p.id, p.encryptedId, WritableProductDto.Brand(b.id, b.fullName), p.name,
                    db.image(p.image), null, listOfNotNull(db.category(p.categoryId)?.let { c ->
                        val parent = db.category(c.parentId ?: c.id) ?: c
                        WritableProductDto.Category(c.id, c.code, c.name, c.depth, WritableProductDto.Category.Parent(
                            parent.id, parent.code, parent.name, parent.depth, ""))
                    }))
            })
        }
    }

    /** The products that the user viewed and hasn't reviewed yet. */
    private fun writable(db: Db, me: User) = db.productHistory[me.id].orEmpty().map(db::product)
        .filter { p -> db.reviews.none { it.userId == me.id && it.productId == p.id } }

    fun productResponse(db: Db, p: Product, me: User?): ProductResponse {
        val g = db.goodsOf(p)
        return ProductResponse(p.id, p.encryptedId, p.name, db.brand(p.brandId).name, db.brand(p.brandId).name,
            db.reviewsOf(p).size, db.rating(p), 0, 0, 0, false, null, p.capacity, p.capacity, false, g != null, null,
            db.image(p.image), p.price, g?.price, g?.discountRate, emptyList(),
            me != null && db.reviews.any { it.userId == me.id && it.productId == p.id })
    }
}
