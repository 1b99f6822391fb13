/*
 * Models a product in a review-request list as one of three variants, each built from a different
 * source entity by its companion fromProduct factory. All variants share id, thumbnail, brand,
 * name and a draft rating that the caller passes in. Order and MyPick copy fields across
 * unchanged. Rewrite also flattens the product's existing review and first category into non-null
 * display fields.
 */
package mypage.profile

import kotlinx.datetime.LocalDateTime
import app.model5.MyProductEntity
import app.model5.OrderGoodsProductEntity
import app.review2.RewriteBadge
import app.review2.WritableProductEntity

/**
 * Sealed, so a when over the three variants can be exhaustive without an else branch.
 */
sealed interface ReviewRequestProduct {
    val encryptedId: String
    val thumbnailUrl: String
    val brandName: String
    val productName: String
    /**
     * Supplied by the caller rather than read from the entity; null is stored as is.
     */
    val draftRating: Int?

    data class Order(
        override val encryptedId: String,
        override val thumbnailUrl: String,
        override val brandName: String,
        override val productName: String,
        override val draftRating: Int?
    ) : ReviewRequestProduct {
        companion object {
            /**
             * Returns the interface type so results can be mixed with the other variants in one
             * list.
             */
            fun fromProduct(product: OrderGoodsProductEntity, draftRating: Int?): ReviewRequestProduct {
                return Order(
                    encryptedId = product.encryptedId,
                    thumbnailUrl = product.imageUrl,
                    brandName = product.brandName,
                    productName = product.productName,
                    draftRating = draftRating
                )
            }
        }
    }

    data class MyPick(
        override val encryptedId: String,
        override val thumbnailUrl: String,
        override val brandName: String,
        override val productName: String,
        override val draftRating: Int?
    ) : ReviewRequestProduct {
        companion object {
            /**
             * Same mapping as Order, taking a different entity type as its source.
             */
            fun fromProduct(product: MyProductEntity, draftRating: Int?): ReviewRequestProduct {
                return MyPick(
                    encryptedId = product.encryptedId,
                    thumbnailUrl = product.imageUrl,
                    brandName = product.brandName,
                    productName = product.productName,
                    draftRating = draftRating
                )
            }
        }
    }

    // 재작성 리뷰용 데이터 클래스
    data class Rewrite(
        override val encryptedId: String,         // 제품 ID
        override val thumbnailUrl: String,        // 제품 이미지 URL
        override val brandName: String,           // 브랜드 이름
        override val productName: String,         // 제품명
        override val draftRating: Int?,           // 작성 중인 리뷰 평점
        val rewriteBadge: RewriteBadge,           // 재작성 기간을 나타내는 배지
        val categoryImageUrl: String,             // 첫 번째 카테고리의 부모 이미지 URL
        val categoryName: String,                 // 첫 번째 카테고리 이름
        val reviewRating: Int,                // 리뷰 평점
        val reviewCreatedAt: String,          // 리뷰 작성 날짜 (YYYY.MM.DD 형식)
        val reviewText: String,               // 리뷰 텍스트
        val reviewImages: List<String>,       // 리뷰에 첨부된 이미지 URL들
        val reviewLikes: Int                  // 리뷰에 대한 "좋아요" 개수
    ) : ReviewRequestProduct {
        companion object {
            /**
             * Unlike the other factories, the name is nullable here and brand comes from a nested
             * object; a missing name becomes an empty string.
             */
            fun fromProduct(product: WritableProductEntity, draftRating: Int?): ReviewRequestProduct {
                // The review may be null. Every review-derived field then gets a default: a
                // one-month badge, zero rating and likes, empty text, date and images.
                val review = product.review
                return Rewrite(
                    encryptedId = product.encryptedId,
                    thumbnailUrl = product.imageUrl,
                    brandName = product.brand.name,
                    productName = product.name ?: "",
                    draftRating = draftRating,
                    rewriteBadge = review?.writableRewriteBadge ?: RewriteBadge.MONTH_1,
                    categoryImageUrl = product.categories.firstOrNull()?.parent?.imageUrl ?: "",
                    categoryName = product.categories.firstOrNull()?.name ?: "",
                    reviewRating = review?.rating ?: 0,
                    reviewCreatedAt = review?.createdAt?.let {
                        // Parses an ISO local date-time, so a string in another format throws and
                        // aborts the whole factory. Month 3 and day 5 are zero-padded to .03.05.
                        val date = LocalDateTime.parse(it)
                        "%d.%02d.%02d".format(date.year, date.monthNumber, date.dayOfMonth)
                    } ?: "",
                    reviewText = review?.goodText ?: "",
                    reviewImages = review?.images?.map { it.originUrl } ?: emptyList(),
                    reviewLikes = review?.likeCount ?: 0
                )
            }
        }
    }
}
