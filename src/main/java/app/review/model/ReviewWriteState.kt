/*
 * Holds the state of one review being written or edited: rating, recommendation, point text, image
 * limit, product and blind status. Derived flags are computed from these fields when an instance
 * is built, and copy() recomputes them. The companion maps two product sources into the nested
 * Product.
 */
package app.review.model

import app.product3.ProductVersion1Entity
import app.review2.ReviewForm

data class ReviewWriteState(
    val reviewId: Int = -1,
    val draftId: Int = -1,
    val rating: Int = 0,
    val previous: Int = 0, // 이전값
    val isRecommended: Boolean? = null,
    val pointInfoText: String = "",
    val isShopping: Boolean = false,
    val isGgom: Boolean = false,
    val imageMaxCount: Int = 6,
    val product: Product? = null,
    val blind: ReviewBlindStatus = ReviewBlindStatus.NORMAL,
    val blindReasons: List<ReviewForm.BlindReason> = emptyList(),
) {
    data class Product(
        val productId: Int,
        val encryptedProductId: String, // 암호화된 아이디
        val productName: String, // 상품명
        val imageUrl: String, // 제품 이미지
        val brandName: String, // 브랜드명
    )

    /**
     * False when there is no product or its encrypted id is null or empty.
     */
    val productInfoPresent = product?.encryptedProductId.isNullOrEmpty().not()

    /**
     * Any recommendation answer counts as a rating, so rating 0 with isRecommended false is still
     * true.
     */
    val ratingGiven = rating > 0 || isRecommended != null

    /**
     * With the default reviewId of -1 this is false, whatever the blind status is.
     */
    val modifiable: Boolean = reviewId > -1 &&
        blind in listOf(
            ReviewBlindStatus.FIRST_MODIFY_REQUEST,
            ReviewBlindStatus.WAITING_FOR_RECHECK,
            ReviewBlindStatus.RECHECK_MODIFY_REQUEST,
        )

    fun getBlindReasonTexts(): List<String> {
        // Strips a leading numbering such as "1. " from each reason title
        return blindReasons.map {
            // The pattern is anchored at the start, so "3. Too short" becomes "Too short", while
            // "Step 3. x" is left unchanged.
            it.title.replace(Regex("^\\d+\\.\\s*"), "")
        }
    }

    companion object ProductMapper {

        /**
         * A null name becomes an empty product name. The brand's full name is used as the brand
         * name.
         */
        fun ProductVersion1Entity.toProduct(): Product {
            return Product(
                productId = id,
                encryptedProductId = encryptedProductId,
                productName = name ?: "",
                imageUrl = imageUrl,
                brandName = brand.fullName,
            )
        }

        /**
         * Same as toProduct, but a null image URL also becomes an empty string.
         */
        fun ReviewForm.Product.toProductFromBlindDetails(): Product {
            return Product(
                productId = productId,
                encryptedProductId = encryptedId,
                productName = name ?: "",
                imageUrl = imageUrl ?: "",
                brandName = brand.fullName,
            )
        }
    }
}
