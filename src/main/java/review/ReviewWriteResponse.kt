package review

import com.google.gson.annotations.SerializedName

data class ReviewWriteResponse (
    @SerializedName("review_id")
    private val reviewId: Int,

    @SerializedName("log_data")
    private val logData: LogData,
) {
    /**
     * Flattens log_data into one domain record. category_code becomes categoryId and stays a
     * String, while the other ids are Int.
     */
    fun toDomain(): app.review2.ReviewCategory = app.review2.ReviewCategory(
        reviewId = reviewId,
        productId = logData.readProductId(),
        brandId = logData.readBrandId(),
        categoryId = logData.readCategoryCode()
    )

    fun readLogData(): LogData {
        return logData
    }
    fun readReviewId(): Int {
        return reviewId
    }

    data class LogData(
        @SerializedName("product_id") private val productId: Int,
        @SerializedName("brand_id") private val brandId: Int,
        @SerializedName("category_code") private val categoryCode: String,
    ) {
        fun readBrandId(): Int {
            return brandId
        }
        fun readCategoryCode(): String {
            return categoryCode
        }

        fun readProductId(): Int {
            return productId
        }

        override fun toString(): String {
            return "LogData(productId=$productId, brandId=$brandId, categoryCode=$categoryCode)"
        }
    }

    override fun toString(): String {
        return "ReviewWriteResponseDto(reviewId=$reviewId, logData=$logData)"
    }
}
