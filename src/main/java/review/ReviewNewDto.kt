/*
 * Holds a review payload read from JSON through Gson's SerializedName keys and turns it into two
 * app models: a ReviewForm summary and a fuller ReviewDetailEntity. Each nested type has its own
 * mapper, and the top-level mappers call them, so one call converts the whole tree. Every mapper
 * is a plain constructor call with positional arguments and no shared state, so each argument
 * order has to match the target constructor.
 */
package review

import app.review2.ReviewDetailEntity
import app.review2.ReviewForm
import com.google.gson.annotations.SerializedName

/**
 * The Kotlin property names can differ from the JSON keys: reviewId reads "id". Only the two popup
 * texts are nullable at this level.
 */
data class ReviewNewDto(
    @SerializedName("id")
    val reviewId: Int,
    @SerializedName("rating")
    val rating: Float,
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
    @SerializedName("is_recommended")
    val isRecommended: Boolean,
    @SerializedName("images")
    val images: List<Image>,
    @SerializedName("user")
    val user: User,
    @SerializedName("product")
    val product: Product,
    @SerializedName("blind_reasons")
    val blindReasons: List<BlindReason>
) {
    /**
     * Both mappers copy the same three strings in the order type, thumbnail URL, origin URL.
     */
    data class Image(
        @SerializedName("type")
        val type: String,
        @SerializedName("thumbnail_url")
        val thumbnailUrl: String,
        @SerializedName("origin_url")
        val originUrl: String
    ){
        fun toSummaryModel(): ReviewForm.Image {
            return ReviewForm.Image(type, thumbnailUrl, originUrl)
        }

        fun toDetailModel(): ReviewDetailEntity.Image{
            return ReviewDetailEntity.Image(type, thumbnailUrl, originUrl)
        }
    }

    /**
     * The nullable name and imageUrl are passed on as they are, and brand is converted with the
     * mapper of the same flavour as the product's.
     */
    data class Product(
        @SerializedName("id")
        val productId: Int,
        @SerializedName("encrypted_product_id")
        val encryptedId: String,
        @SerializedName("name")
        val name: String?,
        @SerializedName("image_url")
        val imageUrl: String?,
        @SerializedName("brand")
        val brand: Brand
    ) {
        fun toSummaryModel(): ReviewForm.Product{
            return ReviewForm.Product(productId, encryptedId, name, imageUrl, brand.toSummaryModel())
        }

        fun toDetailModel(): ReviewDetailEntity.Product{
            return ReviewDetailEntity.Product(productId, encryptedId, name, imageUrl, brand.toDetailModel())
        }

        /**
         * Both targets take the same values, in the order id then full name.
         */
        data class Brand(
            @SerializedName("id")
            val id: Int,
            @SerializedName("full_name")
            val fullName: String
        ) {
            fun toSummaryModel(): ReviewForm.Product.Brand{
                return ReviewForm.Product.Brand(id, fullName)
            }
            fun toDetailModel(): ReviewDetailEntity.Product.Brand{
                return ReviewDetailEntity.Product.Brand(id, fullName)
            }
        }
    }

    /**
     * Title and description are copied unchanged into whichever model the caller needs.
     */
    data class BlindReason(
        @SerializedName("title")
        val title: String,
        @SerializedName("description")
        val description: String
    ){
        fun toSummaryModel(): ReviewForm.BlindReason{
            return ReviewForm.BlindReason(title, description)
        }
        fun toDetailModel(): ReviewDetailEntity.BlindReason{
            return ReviewDetailEntity.BlindReason(title, description)
        }
    }

    /**
     * Only a detail mapper exists here because the summary ReviewForm carries no user. The
     * nullable profile fields pass through untouched.
     */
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
    ){
        data class ProfileOptions(
            @SerializedName("id")
            val id: Int,
            @SerializedName("option_key")
            val optionKey: String,
            @SerializedName("option_name")
            val optionName: String
        ){
            /**
             * Called once per element by User.toDetailModel.
             */
            fun toDetailModel(): ReviewDetailEntity.User.ProfileOptions{
                return ReviewDetailEntity.User.ProfileOptions(id, optionKey, optionName)
            }
        }

        /**
         * profileOptions is mapped element by element in its list order, so an empty list gives an
         * empty list.
         */
        fun toDetailModel(): ReviewDetailEntity.User {
            return ReviewDetailEntity.User(id, nickname, imageUrl, gender, birthYear, isActive, isAdmin, profileOptions.map{it.toDetailModel()})
        }
    }

    /**
     * The summary keeps ten values and drops the timestamps, counts, interaction flags, event and
     * validation data, and the user. In this model isRecommended comes right after blind.
     */
    fun toSummaryModel(): ReviewForm {
        return ReviewForm(
            reviewId,
            rating,
            goodText,
            badText,
            additionText,
            blind,
            isRecommended,
            images.map { it.toSummaryModel() },
            product.toSummaryModel(),
            blindReasons.map{ it.toSummaryModel()}
        )
    }

    /**
     * Unlike the summary, this model takes every top-level field except the Float rating, which it
     * passes as an Int.
     */
    fun toDetailModel(): ReviewDetailEntity{
        return ReviewDetailEntity(
            reviewId,
            rating.toInt(),
            goodText,
            badText,
            additionText,
            blind,
            createdAt,
            modifiedAt,
            likeCount,
            commentCount,
            isLiked,
            isScrapped,
            isFollowed,
            userReviewCount,
            isGgomEvent,
            ggomEventPopupText,
            isValidated,
            validationPopupText,
            images.map{it.toDetailModel()},
            user.toDetailModel(),
            product.toDetailModel(),
            blindReasons.map{it.toDetailModel()},
            isRecommended
        )
    }
}
