/*
 * Holds one review's content as read-only values: rating, three text parts, images, recommendation
 * flag, the reviewed product with its brand, and blind reasons.
 */
package app.review2

class ReviewForm(
    val reviewId: Int,
    val rating: Float,
    val goodText: String,
    val badText: String,
    val additionText: String,
    val imageCount: Int,
    val recommended: Boolean,
    val images: List<Image>,
    val product: Product,
    /** 블라인드 사유 목록 */
    val blindReasons: List<BlindReason>
){
    data class Image(
        val type: String,
        val thumbnailUrl: String,
        val originUrl : String
    ){
        /**
         * Compares type with the literal "기타" exactly, so any other spelling or spacing yields
         * false.
         */
        val isMatchingType
            get() = type == "기타"
    }
    data class Product(
        val productId: Int,
        val encryptedId: String,
        val name: String?,
        val imageUrl: String?,
        val brand: Brand
    ){
        data class Brand(
            val id: Int,
            val fullName: String
        )
    }
    data class BlindReason(
        val title: String,
        val description: String
    )
}
