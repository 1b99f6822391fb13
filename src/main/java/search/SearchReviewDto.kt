package search

import com.google.gson.annotations.SerializedName
import app.product.SearchReview

/**
 * The "update_at" key feeds updateTime, which reaches the domain as the raw string, unparsed.
 */
data class SearchReviewDto(
    @SerializedName("id")
    val id: Int,

    @SerializedName("image_url")
    val imageUrl: String?,

    @SerializedName("image_count")
    val imageCount: Int,

    @SerializedName("review_contents")
    val contents: String,

    @SerializedName("rating")
    val rating: Int,

    @SerializedName("product")
    val product: ProductDto,

    @SerializedName("user")
    val user: UserDto,

    @SerializedName("is_advertising")
    val isAdvertising: Boolean,

    @SerializedName("update_at")
    val updateTime: String
) {
    /**
     * encryptedId comes from "encrypted_product_id" and passes through unchanged, so the domain
     * keeps the same id form.
     */
    data class ProductDto(
        @SerializedName("encrypted_product_id")
        val encryptedId: String,

        @SerializedName("name")
        val name: String,

        @SerializedName("brand_name")
        val brandName: String,

        @SerializedName("image_url")
        val imageUrl: String?
    ) {
        fun toDomain() = SearchReview.Product(
            encryptedId,
            name,
            brandName,
            imageUrl
        )
    }

    /**
     * Every user field may be null; the "personal_color" property is held in belleVio.
     */
    data class UserDto(
        @SerializedName("name")
        val name: String?,

        @SerializedName("gender")
        val gender: String?,

        @SerializedName("age_group")
        val ageGroup: PropertyDto?,

        @SerializedName("skin_type")
        val skinType: PropertyDto?,

        @SerializedName("personal_color")
        val belleVio: PropertyDto?
    ) {
        data class PropertyDto(
            @SerializedName("key")
            val key: String,

            @SerializedName("value")
            val value: String
        ) {
            fun toDomain() = SearchReview.User.Property(
                key,
                value
            )
        }

        /**
         * Absent properties stay null through the safe calls rather than becoming empty Property
         * objects.
         */
        fun toDomain() = SearchReview.User(
            name,
            gender,
            ageGroup?.toDomain(),
            skinType?.toDomain(),
            belleVio?.toDomain()
        )
    }

    /**
     * Arguments are positional, so their order must match the SearchReview constructor.
     */
    fun toDomain() = SearchReview(
        id,
        imageUrl,
        imageCount,
        contents,
        rating,
        product.toDomain(),
        user.toDomain(),
        isAdvertising,
        updateTime
    )
}
