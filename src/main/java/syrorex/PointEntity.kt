package syrorex

/**
 * Point totals for image uploads; notUploadCategories is held as one String.
 */
data class PointEntity(
    val pointPerImage: Int, // 이미지 하나 당 받는 포인트
    val uploadImageCount: Int, // 업로드된 이미지 개수
    val notUploadImageCount: Int, // 업로드되지 않은 이미지 개수
    val myPoint: Int, // 사용자 포인트
    val notUploadCategories: String,
)
