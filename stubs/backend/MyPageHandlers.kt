// Stand-in for the app's backend (its servers can't be had here): the my-page tab. The user's counts (reviews, wishes,
// cart, favourite brands), point balance and review points are counted from the data set and the run's state; the
// products the user reviewed, viewed (the history the product page posts) and may still review; the news of comments on
// the user's reviews, the users followed, favourite product folders, the product requests, FAQ and 1:1 questions.
package backend

import api.dto.FavoriteProductFolderRequest
import app.age.AgeConverter
import api.dto.FavoriteProductIdsRequest
import api.dto.FavoriteProductRequest
import api.dto.FavoriteProductsDto
import api.dto.FollowingDto
import api.dto.MarketingPushAgreement
import api.dto.MyNewsDto
import api.dto.MyNewsType
import api.dto.MyProductDto
import api.dto.MyProductRequest
import api.dto.ProductRequestHistory
import api.dto.QuestionCategoriesDto
import api.dto.QuestionCategoryInfo
import api.dto.QuestionRequest
import api.dto.QuestionSubCategory
import api.dto.UpdateUserPhotoBody
import api.dto.UpdateUserPhotoResponse
import app.dto5.CreateFavoriteProductFolderDto
import app.dto5.FavoriteProductFolderDto
import app.dto5.RequestBodyFollowUser
import app.dto5.RequestFavoriteProductFolders
import app.dto5.UserPointDto
import app.faq.model.FaqDto
import app.status.StatusVersionDto
import api.dto.OrderGoodsProductDto
import app.dto3.BrandDto
import app.dto5.CommerceUserStatsDto
import app.dto5.UserIdentityDto
import app.dto5.UserReviewPointsDto
import app.dto5.UserStatsDto
import dto.FavoriteBrandDto
import kr.co.dralero.valrazo.data.user.PostProductHistoryRequestDto
import review.WritableProductDto
import search.ProductResponse

object MyPageHandlers {

    class Folder(val id: Int, var name: String, val productIds: MutableList<Int> = mutableListOf())

    fun register(r: Router, db: Db) {
        /** Whom each user follows (the data set's users follow one another; in Db, where reviews and profiles read it), and each user's favourite folders. */
        val follows = db.followings.apply { db.users.forEach { u -> put(u.id, db.users.map { it.id }.filter { it != u.id }.toMutableSet()) } }
        val folders = mutableMapOf<Int, MutableList<Folder>>()
        fun foldersOf(me: User) = folders.getOrPut(me.id) { mutableListOf(Folder(db.newId(), "기본 폴더")) }
        fun folder(me: User, id: Int) = foldersOf(me).firstOrNull { it.id == id } ?: throw ApiException(404, "없는 폴더입니다.")
        val photos = mutableMapOf<Int, String>()
        /** The reviewed products that a user took off the list of products in use. */
        val unpicked = mutableMapOf<Int, MutableSet<Int>>()

        r.get("users/me/point") { call -> ok(UserPointDto(db.pointBalance(db.me(call)))) }
        r.get("v2/status/versions") { ok(StatusVersionDto(db.home.getAsJsonObject("status").get("new_notice_time").asString)) }
        r.get("v2/users/me/marketing-push") { call -> MarketingPushAgreement(db.policies[db.me(call).id]?.get("is_marketing_info_agreed")) }
        r.patch("v2/users/me/photos") { call ->
            val url = db.image("/images/" + call.body(UpdateUserPhotoBody::class.java).imageKey)
            photos[db.me(call).id] = url
            ok(UpdateUserPhotoResponse(url))
        }
        r.delete("v2/users/me/photos") { call -> photos.remove(db.me(call).id) ?: throw ApiException(404, "삭제할 프로필 사진이 없어요."); done() }
        r.get("v2/users/me/news") { call ->
            val me = db.me(call)
            // A comment of another user on one of the user's reviews, the latest first.
            val news = db.reviews.filter { it.userId == me.id }.flatMap { review ->
                review.commentList.filter { it.userId != me.id }.map { c ->
                    MyNewsDto(MyNewsType.REVIEW_COMMENT, review.id, review.commentList.size, db.user(c.userId).nickname,
                        c.text, c.createdAt)
                }
            } + db.reviews.filter { it.userId in follows[me.id].orEmpty() }.map { review ->
                // A new review of someone the user follows.
                MyNewsDto(MyNewsType.FOLLOWEE_REVIEW, review.id, 0, db.user(review.userId).nickname, review.goodText, review.createdAt)
            }
            ok(Page(news.sortedByDescending { Db.millis(it.updateTime) }, call.queryInt("offset", 0), 20).items)
        }
        r.get("v2/users/me/followings") { call ->
            val me = db.me(call)
            ok(follows[me.id].orEmpty().map(db::user).map { u ->
                // age: the age group (30 for a user in their thirties), which the app prints with "대"; skin_type: its name.
                FollowingDto(u.id, null, AccountHandlers.genderLabel(u.gender), u.nickname, false, false, u.skinType == "sensitive", true,
                    AccountHandlers.summarySkinType(u.skinType), db.reviews.count { it.userId == u.id }, false,
                    u.birthYear?.let(AgeConverter::calculateDecade))
            })
        }
        r.get("v2/users/me/favorite-brands") { call ->
            // The brands the user marked on their pages, by offset.
            val page = Page(db.favoriteBrands[db.me(call).id].orEmpty().map(db::brand), call.queryInt("offset", 0), call.queryInt("limit", 20))
            ok(page.items.map { FavoriteBrandDto(BrandDto(it.id, it.name, it.fullName, db.image(it.image))) }, page.pagination)
        }
        r.post("v2/users/me/followings") { call ->
            follows.getOrPut(db.me(call).id) { mutableSetOf() } += db.user(call.body(RequestBodyFollowUser::class.java).followId).id
            done()
        }
        r.delete("v2/users/me/followings/{followId}") { call ->
            if (follows[db.me(call).id]?.remove(call.pathInt("followId")) != true) throw ApiException(404, "팔로우하지 않은 사용자입니다.")
            done()
        }
        r.delete("v2/users/me/pick-products") { call ->
            val me = db.me(call)
            val ids = call.body(MyProductRequest::class.java).ids
            unpicked.getOrPut(me.id) { mutableSetOf() } += ids
            done()
        }
        r.get("v2/users/me/product-requests") { call ->
            val me = db.me(call)
            // The products the user asked for are the reviewed products that aren't in the data set's catalogue yet:
            // none here, so the history lists the user's reviewed products as registered.
            ok(db.reviews.filter { it.userId == me.id }.map { db.product(it.productId) }.map { p ->
                ProductRequestHistory(ProductRequestHistory.RESULT_CODE, db.brand(p.brandId).name, p.name, p.encryptedId,
                    p.id.toString(), db.image(p.image), "")
            })
        }
        r.get("v2/faqs") {
            ok(listOf(
                FaqDto(1, "비밀번호를 잊어버렸어요.", "로그인 화면의 '비밀번호 찾기'에서 가입한 이메일로 재설정 메일을 받을 수 있어요."),
                FaqDto(2, "리뷰는 어떻게 쓰나요?", "제품 페이지의 '리뷰 쓰기'를 눌러 별점과 좋았던 점, 아쉬운 점을 남겨 주세요."),
                FaqDto(3, "포인트는 언제 사라지나요?", "적립일로부터 1년이 지나면 사라져요. 곧 사라질 포인트는 포인트 내역에서 볼 수 있어요."),
            ))
        }
        r.get("v2/questions/categories") {
            ok(QuestionCategoriesDto(listOf(
                QuestionCategoryInfo(1, "계정", listOf(QuestionSubCategory(11, "로그인"), QuestionSubCategory(12, "회원 정보"))),
                QuestionCategoryInfo(2, "리뷰", listOf(QuestionSubCategory(21, "리뷰 작성"), QuestionSubCategory(22, "리뷰 신고"))),
            )))
        }
        r.post("v2/questions") { call ->
            db.me(call)
            // The question is checked and then dropped: nothing is kept, so later calls never see
            // it. A 1:1 question service stores the questions it accepts.
            val request = call.body(QuestionRequest::class.java)
            if (request.title.isBlank() || request.body.isBlank()) throw ApiException(400, "제목과 내용을 입력해 주세요.")
            if (!request.isPersonalInfoAgreed) throw ApiException(400, "개인정보 수집에 동의해 주세요.")
            done()
        }
        r.get("v2/users/me/favorite-product-folders") { call ->
            ok(foldersOf(db.me(call)).map { FavoriteProductFolderDto(it.id, it.name, it.productIds.size) })
        }
        r.post("v2/users/me/favorite-product-folders") { call ->
            val me = db.me(call)
            val name = call.body(FavoriteProductFolderRequest::class.java).name
            if (name.isBlank()) throw ApiException(400, "폴더 이름을 입력해 주세요.")
            val folder = Folder(db.newId(), name).also { foldersOf(me) += it }
            ok(CreateFavoriteProductFolderDto(folder.id, name, name, 0))
        }
        r.patch("v2/users/me/favorite-product-folders/{folderId}") { call ->
            folder(db.me(call), call.pathInt("folderId")).name = call.body(RequestFavoriteProductFolders::class.java).folderName
            done()
        }
        r.delete("v2/users/me/favorite-product-folders/{folderId}") { call ->
            val me = db.me(call)
            foldersOf(me).remove(folder(me, call.pathInt("folderId")))
            done()
        }
        r.get("v2/users/me/favorite-folders/{folderId}/products") { call ->
            val folder = folder(db.me(call), call.pathInt("folderId"))
            ok(Page(folder.productIds, call.queryInt("offset", 0), call.queryInt("limit", 20)).items.map(db::product).map { p ->
                val g = db.goodsOf(p)
                FavoriteProductsDto(p.id, 0, db.rating(p), db.brand(p.brandId).name, "", db.category(p.categoryId)?.name ?: "",
                    p.encryptedId, g?.name ?: "", p.ingredientIds.isNotEmpty(), false, p.name, 0, 0, false, db.reviewsOf(p).size,
                    g != null, 0, 0, db.image(p.image))
            })
        }
        r.post("v2/users/me/favorite-folders/{folderId}/products") { call ->
            val folder = folder(db.me(call), call.pathInt("folderId"))
            val id = db.product(call.body(FavoriteProductRequest::class.java).productId).id
            if (id !in folder.productIds) folder.productIds.add(0, id)
            done()
        }
        r.delete("v2/users/me/favorite-folders/{folderId}/products") { call ->
            val folder = folder(db.me(call), call.pathInt("folderId"))
            val ids = call.body(FavoriteProductIdsRequest::class.java).productIds
            if (ids == "all") folder.productIds.clear() else folder.productIds.removeAll(ids.split(',').map { it.trim().toInt() })
            done()
        }
        r.delete("v2/users/me/favorite-products/{productId}") { call ->
            val id = call.pathInt("productId")
            foldersOf(db.me(call)).forEach { it.productIds.remove(id) }
            done()
        }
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
        /**
         * This gives an empty list for every user whatever they bought, because this stub keeps no
         * orders, where the real service lists the user's ordered goods.
         */
        r.get("v2/users/me/order-goods-products") { call -> db.me(call); ok(emptyList<OrderGoodsProductDto>()) }
        r.get("v2/users/me/pick-products") { call ->
            val me = db.me(call)
            ok(db.reviews.filter { it.userId == me.id && it.productId !in unpicked[me.id].orEmpty() }.map { review ->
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
