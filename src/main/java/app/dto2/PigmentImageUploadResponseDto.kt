package app.dto2

import com.google.gson.annotations.SerializedName

/**
 * @param remainingUploadCount 사용자가 업로드 할 수 있는 남은 이미지 개수
 */
data class PigmentImageUploadResponseDto(
    @SerializedName("remaining_upload_count")
    val remainingUploadCount: Int,

    @SerializedName("pigment_image_review_request_id")
    val pigmentImageReviewRequestId: Int
)
