package review

import com.google.gson.annotations.SerializedName

data class ReviewWriteResponse (
    @SerializedName("review_id")
    private val reviewId: Int,

    @SerializedName("log_data")
    private val logData: LogData,
) {
    /**
     * Flattens log_data into one domain record: the review id is its categoryId, the product and
     * brand ids its depth and sortOrder, and category_code stays a String.
     */
    fun toDomain(): app.review2.ReviewCategory = app.review2.ReviewCategory(
        categoryId = reviewId,
        depth = logData.readProductId(),
        sortOrder = logData.readBrandId(),
        categoryCode = logData.readCategoryCode()
    )

    fun readLogData(): LogData {
        return logData
    }
    fun readReviewId(): Int {
        return reviewId
    }

    /**
     * Nested object under log_data; each snake_case key binds to a camelCase private field, and
     * category_code is the only text value.
     */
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

    /**
     * The nested LogData is printed through its own toString.
     */
    override fun toString(): String {
        return "ReviewWriteResponseDto(reviewId=$reviewId, logData=$logData)"
    }
}
