/*
 * Defines the Gson body for submitting a review and builds it from RequestReviewWriteBodyEntity
 * through the fromModel extension. Each property is written under its snake_case JSON key, and the
 * nested images become Image objects holding upload_key and type.
 */
package review

import app.review2.RequestReviewWriteBodyEntity
import com.google.gson.annotations.SerializedName

/**
 * orderId may be null, and Gson's default settings leave null fields out of the JSON.
 */
data class RequestReviewWriteBodyDto(
    @SerializedName("application_id") val applicationId: String,
    @SerializedName("encrypted_product_id") val encryptedProductId: String,
    @SerializedName("good_text") val goodText: String,
    @SerializedName("bad_text") val badText: String,
    @SerializedName("rating") val rating: Int,
    @SerializedName("addition_text") val additionText: String,
    @SerializedName("is_images_modified") val isImagesModified: Boolean,
    @SerializedName("is_recommended") val isRecommended: Boolean,
    @SerializedName("images") val images: List<Image>,
    @SerializedName("order_id") val orderId: Int?,
) {
    data class Image(
        @SerializedName("upload_key") val uploadKey: String,
        @SerializedName("type") val type: String
    )

    companion object {
        /**
         * Copies each field one to one. Only imagesModified and recommended take new names, and
         * each image keeps just its uploadKey and type.
         */
        fun RequestReviewWriteBodyEntity.fromModel(): RequestReviewWriteBodyDto {
            return RequestReviewWriteBodyDto(
                applicationId = applicationId,
                encryptedProductId = encryptedProductId,
                goodText = goodText,
                badText = badText,
                additionText = additionText,
                rating = rating,
                isImagesModified = imagesModified,
                isRecommended = recommended,
                images = images.map { Image(it.uploadKey, it.type) },
                orderId = orderId,
            )
        }
    }
}
