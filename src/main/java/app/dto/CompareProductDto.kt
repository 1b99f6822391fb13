package app.dto

/**
 * Only subProductId and imageUrl may be null; every other field is required.
 */
data class CompareProductDto(
    val productId: Int,             // 제품 ID
    val encryptedProductId: String, // 암호화된 제품 ID
    val subProductId: Int?,         // 하위 제품 ID
    val imageUrl: String?,          // 제품 이미지 URL
    val productType: Int            // 제품 타입
)
