package review

import app.review2.ReviewEntity
import com.google.gson.annotations.SerializedName

/**
 * The nullable properties (ggomEventPopupText, validationPopupText, originalProduct, reviewType
 * and rewriteBadge) are the ones this type lets be null. Note that blind is an Int, not a Boolean,
 * while the is_ flags are Booleans.
 */
data class Review2Dto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("rating")
    val rating: Int,
    @SerializedName("good_text")
    val goodText: String,
    @SerializedName("bad_text")
    val badText: String,
    @SerializedName("addition_text")
    val additionText: String,
    @SerializedName("blind")
    val blind: Int,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("modified_at")
    val modifiedAt: String,
    @SerializedName("like_count")
    val likeCount: Int,
    @SerializedName("comment_count")
    val commentCount: Int,
    @SerializedName("is_liked")
    val isLiked: Boolean,
    @SerializedName("is_scrapped")
    val isScrapped: Boolean,
    @SerializedName("is_followed")
    val isFollowed: Boolean,
    @SerializedName("user_review_count")
    val userReviewCount: Int,
    @SerializedName("is_ggom_event")
    val isGgomEvent: Boolean,
    @SerializedName("ggom_event_popup_text")
    val ggomEventPopupText: String?,
    @SerializedName("is_validated")
    val isValidated: Boolean,
    @SerializedName("validation_popup_text")
    val validationPopupText: String?,
    @SerializedName("images")
    val images: List<Image>,
    @SerializedName("user")
    val user: User,
    @SerializedName("product")
    val product: Product,

    @SerializedName("original_product")
    val originalProduct: OriginalProduct?,
    @SerializedName("review_type")
    val reviewType: String?,
    @SerializedName("rewrite_badge")
    val rewriteBadge : String?
) {
    data class Image(
        @SerializedName("type")
        val type: String,
        @SerializedName("thumbnail_url")
        val thumbnailUrl: String,
        @SerializedName("origin_url")
        val originUrl: String
    ) {
        /**
         * The arguments are positional, so they must stay in the order of the ReviewEntity.Image
         * constructor. Swapping thumbnailUrl and originUrl would still compile because both are
         * Strings.
         */
        fun toDomain(): ReviewEntity.Image {
            return ReviewEntity.Image(
                type,
                thumbnailUrl,
                originUrl
            )
        }
    }

    data class OriginalProduct(
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String
    ) {
        /**
         * Copies id and name unchanged. Because originalProduct is nullable on the review, a
         * caller must handle the null case before there is an object to call this on.
         */
        fun toDomain(): ReviewEntity.OriginalProduct {
            return ReviewEntity.OriginalProduct(
                id,
                name
            )
        }
    }

    data class Product(
        @SerializedName("id")
        val id: Int,
        @SerializedName("encrypted_product_id")
        val encryptedProductId: String,
        @SerializedName("name")
        val name: String?,
        @SerializedName("image_url")
        val imageUrl: String?,
        @SerializedName("brand")
        val brand: Brand
    ) {
        /**
         * Converts brand in the same step, so the result always holds a
         * ReviewEntity.Product.Brand. A null name or imageUrl passes through unchanged.
         */
        fun toDomain(): ReviewEntity.Product {
            return ReviewEntity.Product(
                id,
                encryptedProductId,
                name,
                imageUrl,
                brand.toDomain()
            )
        }

        data class Brand(
            @SerializedName("id")
            val id: Int,
            @SerializedName("full_name")
            val fullName: String
        ) {
            /**
             * Copies id and fullName positionally into the domain brand, which is nested under
             * ReviewEntity.Product.
             */
            fun toDomain(): ReviewEntity.Product.Brand {
                return ReviewEntity.Product.Brand(
                    id,
                    fullName
                )
            }
        }
    }

    // nickname, imageUrl, gender and birthYear are nullable and reach the domain user unchanged.
    // isActive and isAdmin are plain Booleans.
    data class User(
        @SerializedName("id")
        val id: Int,
        @SerializedName("nickname")
        val nickname: String?,
        @SerializedName("image_url")
        val imageUrl: String?,
        @SerializedName("gender")
        val gender: String?,
        @SerializedName("birth_year")
        val birthYear: Int?,
        @SerializedName("is_active")
        val isActive: Boolean,
        @SerializedName("is_admin")
        val isAdmin: Boolean,
        @SerializedName("profile_options")
        val profileOptions: List<ProfileOptions>
    ) {
        data class ProfileOptions(
            @SerializedName("id")
            val id: Int,
            @SerializedName("option_key")
            val optionKey: String,
            @SerializedName("option_name")
            val optionName: String
        ) {
            fun toDomain(): ReviewEntity.User.ProfileOptions {
                return ReviewEntity.User.ProfileOptions(
                    id,
                    optionKey,
                    optionName
                )
            }
        }

        /**
         * The arguments before profileOptions are positional, so their order must follow the
         * ReviewEntity.User constructor. An empty option list maps to an empty list.
         */
        fun toDomain(): ReviewEntity.User {
            return ReviewEntity.User(
                id,
                nickname,
                imageUrl,
                gender,
                birthYear,
                isActive,
                isAdmin,
                profileOptions = profileOptions.map { it.toDomain() }
            )
        }
    }
}
