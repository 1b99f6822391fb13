// Stand-in for the app's backend (its servers can't be had here): reviews. A product's reviews, filtered by rating,
// gender and skin type, newest, best or worst rated or most liked first, a page at a time, and their rating stats; a
// review posted, liked, scrapped or commented on is kept and shows in the next answers.
package backend

import app.model.ProductTopic
import accuse.AccuseRequest
import app.api.response.BaseMeta
import app.api.response.BaseResponse
import app.category.model2.BlockRequest
import app.db.entity.BlockUser
import app.review.RalreVelDto
import app.review.RalreVelFilterDto
import app.review.RalreVelSetDto
import app.review.RalreVelSetTypeDto
import review.ReviewStats
import community.OtherUser
import presigned.PreSignedUrlRequest
import reason.ReasonDto
import community.CommentRequest
import community.ReviewCommentDto
import event.UpdateCommentDto
import review.RequestReviewWriteBodyDto
import review.Review2Dto
import app.model.ProductVersion1Dto
import review.RequestReviewCheck
import review.ReviewGuideDto
import review.ReviewImageUrlDto
import review.ReviewImageUrlResponseDto
import review.ReviewNewDto
import review.ReviewWriteResponse
import review.UserReviewStatusDto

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
            val reviews = db.reviewsOf(db.product(call.path("encryptedProductId"))).filter { it.imageList.isNotEmpty() }
                .sortedByDescending { it.createdAt }
            ok(reviews.take(call.queryInt("limit", reviews.size)).map { review ->
                ReviewImageUrlResponseDto(review.imageList.map { ReviewImageUrlDto(image(db, it), image(db, it), "기타") }, review.id)
            })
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
            val review = Review(db.newId(), p.id, me.id, body.rating, body.goodText, body.badText, Db.now(), null, null, null,
                uploaded(db, body))
            db.reviews += review
            db.points += PointEntry(me.id, 100, "리뷰 작성", review.createdAt)
            ok(ReviewWriteResponse(review.id, ReviewWriteResponse.LogData(p.id, p.brandId,
                db.category(p.categoryId)?.code.orEmpty())))
        }
        // Review topics: what the reviews of a category talk about, found by the topics' words in their texts.
        r.get("v2/review-topics") { call ->
            val category = call.queryInt("product_category_id", 0)
            val counted = TOPICS.map { t -> t to topicReviews(db, category, t).size }.filter { it.second > 0 }
                .sortedByDescending { it.second }
            ok(counted.take(call.queryInt("size", counted.size)).map { (t, n) ->
                RalreVelFilterDto(t.id, t.name, t.sentence, category, "REVIEW_TOPIC", n)
            })
        }
        // Topics over all products' reviews, most mentioned first ("ordering"), a page of them.
        r.get("v2/products/topics") { call ->
            val size = call.queryInt("count_per_page", 20)
            val counted = TOPICS.map { t -> t to topicReviews(db, 0, t).filter { call.queryBoolean("review_with_photo_only") != true || !it.images.isNullOrEmpty() } }
                .filter { it.second.isNotEmpty() }.sortedByDescending { it.second.size }
            ok(counted.drop((call.queryInt("page", 1) - 1) * size).take(size).map { (t, reviews) -> ProductTopic(t.id.toString(), t.name, t.sentence, null, reviews.size) })
        }
        r.get("v2/review-topics/sets") { call ->
            val category = call.queryInt("product_category_id", 0)
            val topics = TOPICS.filter { topicReviews(db, category, it).isNotEmpty() }
            ok(if (topics.isEmpty()) emptyList() else listOf(RalreVelSetDto(1, "많이 언급된 리뷰 토픽", category,
                RalreVelSetTypeDto(1, "POPULAR", 1), null, null, null, null, null, topics.map { RalreVelDto(it.id, it.name, it.sentence) })))
        }
        // The product that a review is written for, and whether the user may still write one; by its id, the product of the ingredient detail and of the ingredient search.
        r.get("v1/products/encrypted/{encryptedProductId}") { call -> v1Product(db, db.product(call.path("encryptedProductId"))) }
        r.get("v1/products/{productId}") { call -> v1Product(db, db.product(call.pathInt("productId"))) }
        r.post("v2/reviews/check") { call ->
            val me = db.me(call)
            val p = db.product(call.body(RequestReviewCheck::class.java).encryptedProductId)
            if (db.reviews.any { it.userId == me.id && it.productId == p.id }) throw ApiException(409, "이미 리뷰를 작성한 제품입니다.")
            done()
        }
        r.put("v2/reviews/{reviewId}") { call ->
            val review = db.review(call.pathInt("reviewId"))
            if (review.userId != db.me(call).id) throw ApiException(403, "No review of yours ${review.id}")
            val body = call.body(RequestReviewWriteBodyDto::class.java)
            if (body.rating !in 1..5) throw ApiException(400, "별점을 선택해 주세요.")
            review.rating = body.rating
            review.goodText = body.goodText
            review.badText = body.badText
            if (body.isImagesModified) review.images = uploaded(db, body)
            val p = db.product(review.productId)
            ok(ReviewWriteResponse(review.id, ReviewWriteResponse.LogData(p.id, p.brandId,
                db.category(p.categoryId)?.code.orEmpty())))
        }
        r.delete("v2/reviews/{reviewId}") { call ->
            val review = db.review(call.pathInt("reviewId"))
            if (review.userId != db.me(call).id) throw ApiException(403, "No review of yours ${review.id}")
            db.reviews -= review
            done()
        }
        r.get("v2/reviews/guide") { call ->
            call.query("encrypted_product_id")?.let(db::product)
            ok(ReviewGuideDto(MIN_TEXT, 5, "리뷰를 작성하면 100P를 드려요.", ReviewGuideDto.GuideDto(
                "좋았던 점을 ${MIN_TEXT}자 이상 적어 주세요.", "아쉬웠던 점을 ${MIN_TEXT}자 이상 적어 주세요.", "팁이 있다면 알려 주세요."),
                false, false, null, 100))
        }
        r.post("v2/presigned-urls") { call ->
            val request = call.body(PreSignedUrlRequest::class.java)
            fun entry(name: String): String {
                val key = "${request.targetResource.lowercase()}/${db.newId()}-${name.substringAfterLast('/')}"
                val fields = mapOf("Content-Type" to "image/png", "key" to key, "x-amz-algorithm" to "AWS4-HMAC-SHA256",
                    "x-amz-credential" to "stand-in", "x-amz-date" to Db.now(), "x-amz-signature" to "stand-in", "policy" to "")
                return Router.gson.toJson(mapOf("url" to "${db.base}/uploads", "fields" to Router.gson.toJson(fields)))
            }
            request.fileNameList?.let { names -> ok(names.map(::entry)) } ?: ok(entry(request.fileName.orEmpty()))
        }
        // The presigned upload itself: a multipart form whose "key" field names the file.
        r.post("uploads") { call ->
            val key = Regex("name=\"key\"\\r?\\n(?:[^\\r\\n]+\\r?\\n)*\\r?\\n([^\\r\\n]+)").find(call.body)?.groupValues?.get(1)
                ?: throw ApiException(400, "No key")
            db.uploads += key
            done()
        }
        r.get("v2/accuse-options/reviews") { ok(ACCUSE_REASONS.mapIndexed { i, reason -> ReasonDto(i + 1, reason) }) }
        r.get("v2/accuse-options/review-comments") { ok(ACCUSE_REASONS.mapIndexed { i, reason -> ReasonDto(i + 1, reason) }) }
        r.post("v2/reviews/{reviewId}/reports") { call ->
            val review = db.review(call.pathInt("reviewId"))
            report(db, call, "review ${review.id}")
        }
        r.post("v2/reviews/{reviewId}/comments/{commentId}/reports") { call ->
            val comment = db.review(call.pathInt("reviewId")).commentList.firstOrNull { it.id == call.pathInt("commentId") }
                ?: throw ApiException(404, "No comment ${call.path("commentId")}")
            report(db, call, "comment ${comment.id}")
        }
        r.post("v2/users/{uniqIdx}/blocks") { call ->
            val request = call.body(BlockRequest::class.java)
            val me = db.me(call)
            val blocked = db.user(request.blockedUserId)
            if (blocked.id == me.id) throw ApiException(400, "자기 자신은 차단할 수 없습니다.")
            db.blocks.getOrPut(me.id) { mutableSetOf() } += blocked.id
            ok(BlockUser(blocked.id, blocked.id))
        }
        r.get("v2/users/{userId}/reviews") { call ->
            val user = db.user(call.pathInt("userId"))
            val reviews = db.reviews.filter { it.userId == user.id }.sortedByDescending { it.createdAt }
            val page = Page(reviews, call.queryInt("offset", 0), call.queryInt("limit", 20))
            ok(page.items.map { review2(db, it, call.userId) }, page.pagination)
        }
        r.get("v2/users/{userId}") { call ->
            val user = db.user(call.pathInt("userId"))
            ok(OtherUser(true, user.gender, 0, user.nickname, user.birthYear?.let { "${(2025 - it) / 10 * 10}대" }, user.skinType,
                user.skinType == "sensitive", false, false, false,
                call.userId?.let { user.id in db.followings[it].orEmpty() } ?: false, null))
        }
        // How many of a product's reviews the user may read (0: all); a user who has written a review reads them all.
        r.get("v2/users/me/review-status") { call ->
            val me = db.me(call)
            ok(UserReviewStatusDto(if (db.reviews.any { it.userId == me.id }) 0 else LOCKED_REVIEWS))
        }
        r.get("v2/users/me/scrapped-reviews") { call ->
            val me = db.me(call)
            val page = Page(db.reviews.filter { me.id in it.scraps }, call.queryInt("offset", 0), call.queryInt("limit", 20))
            ok(page.items.map { review2(db, it, me.id) }, page.pagination)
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

    private const val MIN_TEXT = 20
    private const val LOCKED_REVIEWS = 3

    private class Topic(val id: Int, val name: String, val sentence: String, val words: List<String>)

    private val TOPICS = listOf(
        Topic(1, "진정", "피부를 진정시켜 줘요", listOf("calm", "redness", "gentle", "sensitive", "barrier")),
        Topic(2, "흡수력", "흡수가 빨라요", listOf("absorb", "soaks", "light")),
        Topic(3, "보습", "촉촉해요", listOf("moistur", "hydrat", "dry")),
        Topic(4, "발색", "발색이 좋아요", listOf("colour", "color", "tone", "shade")),
        Topic(5, "지속력", "오래 가요", listOf("lasts", "fades", "by the evening")),
    )

    /** The reviews of a category (with its subcategories; 0 for all) whose texts name the topic. */
    private fun topicReviews(db: Db, category: Int, topic: Topic) = db.reviews.filter { review ->
        val p = db.product(review.productId)
        (category == 0 || p.categoryId == category || db.category(p.categoryId)?.parentId == category) &&
            topic.words.any { w -> review.goodText.contains(w, true) || review.badText.contains(w, true) }
    }
    val ACCUSE_REASONS = listOf("광고/홍보성 내용", "욕설/비방", "허위 사실", "개인정보 노출", "기타")

    private fun report(db: Db, call: Call, what: String): Any {
        val reason = call.body(AccuseRequest::class.java).reason.trim()
        if (reason.isEmpty()) throw ApiException(400, "신고 사유를 선택해 주세요.")
        val me = db.me(call).id
        // The app counts a report made only on the meta message "성공"; another tells it was already made.
        val first = db.reports.none { it.first == me && it.second == what }
        if (first) db.reports += Triple(me, what, reason)
        return BaseResponse(BaseMeta(1000, if (first) "성공" else "이미 신고했습니다.", null), emptyMap<String, Any>(), null)
    }

    /** The review's photos as the upload keys that the request names; each must have been uploaded. */
    private fun uploaded(db: Db, body: RequestReviewWriteBodyDto) = body.images.map { it.uploadKey }.onEach {
        if (it !in db.uploads) throw ApiException(400, "No upload $it")
    }.toMutableList()

    /** A photo of the data set (a path) or an uploaded one (a key), as a URL of this server. */
    private fun image(db: Db, path: String) = db.image(if (path.startsWith("/")) path else "/images/$path")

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
            viewer != null && writer.id in db.followings[viewer].orEmpty(), db.reviews.count { it.userId == writer.id },
            false, null, true, null, review.imageList.map { Review2Dto.Image("REVIEW_IMAGE", image(db, it), image(db, it)) },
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
            viewer in review.scraps, viewer != null && writer.id in db.followings[viewer].orEmpty(),
            db.reviews.count { it.userId == writer.id }, false, null, true, null, false,
            review.imageList.map { ReviewNewDto.Image("REVIEW_IMAGE", image(db, it), image(db, it)) },
            ReviewNewDto.User(writer.id, writer.nickname, null, writer.gender, writer.birthYear, true, false,
                listOfNotNull(writer.skinType?.let { ReviewNewDto.User.ProfileOptions(1, it, it) })),
            ReviewNewDto.Product(p.id, p.encryptedId, p.name, db.image(p.image),
                ReviewNewDto.Product.Brand(p.brandId, db.brand(p.brandId).fullName)),
            emptyList())
    }

    private fun v1Product(db: Db, p: Product): BaseResponse<Any?> {
        val b = db.brand(p.brandId)
        return ok(ProductVersion1Dto(p.id, p.name, p.productType ?: 1, db.rating(p).toFloat(), db.reviewsOf(p).size, p.capacity, p.price, db.image(p.image),
            false, ProductVersion1Dto.BrandDto(b.id, b.name, b.alias, b.fullName, db.image(b.image)),
            p.goodsId?.let { ProductVersion1Dto.GoodsDto(it) }, emptyList(), false,
            generateSequence(db.category(p.categoryId)) { c -> c.parentId?.let(db::category) }.toList().reversed()
                .map { ProductVersion1Dto.CategoryDto(it.id, it.code, it.name) }))
    }
}
