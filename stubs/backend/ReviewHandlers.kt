// Stand-in for the app's backend (its servers can't be had here): reviews. A product's reviews, filtered by rating,
// gender and skin type, newest, best or worst rated or most liked first, a page at a time, and their rating stats; a
// review posted, liked, scrapped or commented on is kept and shows in the next answers.
package backend

import app.review2.ReviewStats
import community.CommentRequest
import community.ReviewCommentDto
import event.UpdateCommentDto
import review.RequestReviewWriteBodyDto
import review.Review2Dto
import review.ReviewImageUrlResponseDto
import review.ReviewNewDto
import review.ReviewWriteResponse

object ReviewHandlers {

    fun register(r: Router, db: Db) {
        r.get("v2/products/encrypted/{encryptedProductId}/reviews") { call ->
            val p = db.product(call.path("encryptedProductId"))
            val rating = call.queryInt("rating")
            val gender = call.query("gender")
            val skinType = call.query("skin_type")
            val reviews = db.reviewsOf(p).filter { review ->
                val writer = db.user(review.userId)
                (rating == null || review.rating == rating) && (gender == null || writer.gender == gender) &&
                    (skinType == null || writer.skinType == skinType)
            }.sortedWith(order(call.query("order").orEmpty()))
            val page = Page(reviews, call.queryInt("offset", 0), call.queryInt("limit", 20))
            ok(page.items.map { review2(db, it, call.userId) }, page.pagination)
        }
        r.get("v2/products/encrypted/{encryptedProductId}/review-stats") { call ->
            val p = db.product(call.path("encryptedProductId"))
            val counts = (1..5).map { star -> db.reviewsOf(p).count { it.rating == star } }
            ok(ReviewStats(db.rating(p), ReviewStats.RatingCountMap(counts[0], counts[1], counts[2], counts[3], counts[4])))
        }
        r.get("v2/products/encrypted/{encryptedProductId}/review-images") { call ->
            db.product(call.path("encryptedProductId"))
            ok(emptyList<ReviewImageUrlResponseDto>())
        }
        r.get("v2/reviews/{reviewId}") { call -> ok(reviewNew(db, db.review(call.pathInt("reviewId")), call.userId)) }
        r.post("v2/reviews") { call ->
            val me = db.me(call)
            val body = call.body(RequestReviewWriteBodyDto::class.java)
            val p = db.product(body.encryptedProductId)
            if (db.reviews.any { it.userId == me.id && it.productId == p.id }) {
                throw ApiException(409, "이미 리뷰를 작성한 제품입니다.")
            }
            if (body.rating !in 1..5) throw ApiException(400, "별점을 선택해 주세요.")
            val review = Review(db.newId(), p.id, me.id, body.rating, body.goodText, body.badText, Db.now(), null, null, null)
            db.reviews += review
            db.points += PointEntry(me.id, 100, "리뷰 작성", review.createdAt)
            ok(ReviewWriteResponse(review.id, ReviewWriteResponse.LogData(p.id, p.brandId,
                db.category(p.categoryId)?.code.orEmpty())))
        }
        r.post("v2/reviews/{reviewId}/likes") { call -> db.review(call.pathInt("reviewId")).likes += db.me(call).id; done() }
        r.delete("v2/reviews/{reviewId}/likes") { call -> db.review(call.pathInt("reviewId")).likes -= db.me(call).id; done() }
        r.post("v2/reviews/{reviewId}/scraps") { call -> db.review(call.pathInt("reviewId")).scraps += db.me(call).id; done() }
        r.delete("v2/reviews/{reviewId}/scraps") { call -> db.review(call.pathInt("reviewId")).scraps -= db.me(call).id; done() }
        r.get("v2/reviews/{reviewId}/comments") { call ->
            val comments = db.review(call.pathInt("reviewId")).commentList
            ok(Page(comments, (call.queryInt("page", 1) - 1) * 20, 20).items.map { c ->
                val writer = db.user(c.userId)
                ReviewCommentDto(false, writer.gender.orEmpty(), null, c.replyTo, c.id, replyName(db, comments, c.replyTo),
                    c.text, Db.millis(c.createdAt), writer.nickname, writer.id.toString())
            })
        }
        r.post("v2/reviews/{reviewId}/comments") { call ->
            val me = db.me(call)
            val review = db.review(call.pathInt("reviewId"))
            val request = call.body(CommentRequest::class.java)
            val text = request.getCommentValue().trim()
            if (text.isEmpty()) throw ApiException(400, "댓글을 입력해 주세요.")
            val comment = Comment(db.newId(), me.id, text, request.getReplyToValue() ?: 0, Db.now())
            review.commentList += comment
            ok(UpdateCommentDto(false, me.gender, true, null, comment.replyTo, comment.id,
                replyName(db, review.commentList, comment.replyTo), text, Db.millis(comment.createdAt), me.nickname,
                me.id.toString()))
        }
        r.delete("v2/reviews/{reviewId}/comments/{commentId}") { call ->
            val me = db.me(call)
            val comments = db.review(call.pathInt("reviewId")).commentList
            if (!comments.removeIf { it.id == call.pathInt("commentId") && it.userId == me.id }) {
                throw ApiException(404, "No comment of yours ${call.path("commentId")}")
            }
            done()
        }
    }

    /** Newest first ("recent"), or by rating ("..high.." / "..low..") or likes ("..like.."), then newest. */
    private fun order(order: String): Comparator<Review> = when {
        "high" in order -> compareByDescending<Review> { it.rating }
        "low" in order -> compareBy<Review> { it.rating }
        "like" in order -> compareByDescending<Review> { it.likes.size }
        else -> compareBy { 0 }
    }.thenByDescending { it.createdAt }

    private fun replyName(db: Db, comments: List<Comment>, replyTo: Int) =
        comments.firstOrNull { it.id == replyTo }?.let { db.user(it.userId).nickname }.orEmpty()

    fun review2(db: Db, review: Review, viewer: Int?): Review2Dto {
        val p = db.product(review.productId)
        val writer = db.user(review.userId)
        return Review2Dto(review.id, review.rating, review.goodText, review.badText, "", 0, review.createdAt,
            review.createdAt, review.likes.size, review.commentList.size, viewer in review.likes, viewer in review.scraps,
            false, db.reviews.count { it.userId == writer.id }, false, null, true, null, emptyList(),
            Review2Dto.User(writer.id, writer.nickname, null, writer.gender, writer.birthYear, true, false,
                profileOptions(writer)),
            Review2Dto.Product(p.id, p.encryptedId, p.name, db.image(p.image),
                Review2Dto.Product.Brand(p.brandId, db.brand(p.brandId).fullName)),
            null, "ORGANIC", null)
    }

    private fun profileOptions(writer: User) = listOfNotNull(writer.skinType?.let {
        Review2Dto.User.ProfileOptions(1, it, it)
    })

    private fun reviewNew(db: Db, review: Review, viewer: Int?): ReviewNewDto {
        val p = db.product(review.productId)
        val writer = db.user(review.userId)
        return ReviewNewDto(review.id, review.rating.toFloat(), review.goodText, review.badText, "", 0,
            review.createdAt, review.createdAt, review.likes.size, review.commentList.size, viewer in review.likes,
            viewer in review.scraps, false, db.reviews.count { it.userId == writer.id }, false, null, true, null, false,
            emptyList(),
            ReviewNewDto.User(writer.id, writer.nickname, null, writer.gender, writer.birthYear, true, false,
                listOfNotNull(writer.skinType?.let { ReviewNewDto.User.ProfileOptions(1, it, it) })),
            ReviewNewDto.Product(p.id, p.encryptedId, p.name, db.image(p.image),
                ReviewNewDto.Product.Brand(p.brandId, db.brand(p.brandId).fullName)),
            emptyList())
    }
}
