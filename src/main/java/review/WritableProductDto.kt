/*
 * Holds the JSON shape of a writable product as Gson reads it, binding each property to a
 * snake_case key through SerializedName, and converts it into WritableProductEntity. Conversion
 * runs top down: the root toModel converts the brand, the review when present and each category,
 * and those in turn convert review images and the category parent. Values are copied unchanged,
 * except the rewrite badge string, which becomes an enum.
 */
package review

import app.review2.RewriteBadge
import app.review2.WritableProductEntity
import com.google.gson.annotations.SerializedName

/**
 * Property names differ from keys where needed, for example encryptedId reads
 * "encrypted_product_id".
 */
data class WritableProductDto(
    @SerializedName("id") val id: Int,
    @SerializedName("encrypted_product_id") val encryptedId: String,
    @SerializedName("brand") val brand: Brand,
    @SerializedName("name") val name: String?,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("review") val review: Review?,
    @SerializedName("categories") val categories: List<Category>,
) {
    data class Brand(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String,
    ) {
        fun toModel() = WritableProductEntity.Brand(id = id, name = name)
    }

    /**
     * Dates stay as the raw strings from the payload; no parsing happens here or in toModel.
     */
    data class Review(
        @SerializedName("id") val id: Int,
        @SerializedName("rating") val rating: Int,
        @SerializedName("good_text") val goodText: String,
        @SerializedName("bad_text") val badText: String,
        @SerializedName("addition_text") val additionText: String,
        @SerializedName("created_at") val createdAt: String,
        @SerializedName("updated_at") val updatedAt: String,
        @SerializedName("like_count") val likeCount: Int,
        @SerializedName("images") val images: List<Image>,
        @SerializedName("writable_rewrite_badge") val writableRewriteBadge: String,
    ) {
        /**
         * Images are converted one by one in their original order. The badge takes the first
         * RewriteBadge whose value equals the string, and any string with no match, such as an
         * unknown code, falls back to MONTH_1, so the entity always gets a badge.
         */
        fun toModel() =
            WritableProductEntity.Review(
                id = id,
                rating = rating,
                goodText = goodText,
                badText = badText,
                additionText = additionText,
                createdAt = createdAt,
                updatedAt = updatedAt,
                likeCount = likeCount,
                images = images.map { it.toModel() },
                writableRewriteBadge = RewriteBadge.entries.find { it.value == writableRewriteBadge } ?: RewriteBadge.MONTH_1,
            )

        data class Image(
            @SerializedName("type") val type: String,
            @SerializedName("thumbnail_url") val thumbnailUrl: String,
            @SerializedName("origin_url") val originUrl: String,
        )  {
            fun toModel() = WritableProductEntity.Review.Image(
                type = type,
                thumbnailUrl = thumbnailUrl,
                originUrl = originUrl,
            )
        }
    }

    /**
     * Parent is declared non-null, so each category is expected to carry one.
     */
    data class Category(
        @SerializedName("id") val id: Int,
        @SerializedName("code") val code: String,
        @SerializedName("name") val name: String,
        @SerializedName("depth") val depth: Int,
        @SerializedName("parent") val parent: Parent,
    ) {
        /**
         * Parent is converted with no null check, relying on the non-null declaration.
         */
        fun toModel() =
            WritableProductEntity.Category(
                id = id,
                code = code,
                name = name,
                depth = depth,
                parent = parent.toModel(),
            )

        data class Parent(
            @SerializedName("id") val id: Int,
            @SerializedName("code") val code: String,
            @SerializedName("name") val name: String,
            @SerializedName("depth") val depth: Int,
            @SerializedName("image_url") val imageUrl: String,
        ) {
            fun toModel() =
                WritableProductEntity.Category.Parent(
                    id = id,
                    code = code,
                    name = name,
                    depth = depth,
                    imageUrl = imageUrl,
                )
        }
    }

    /**
     * The safe call keeps a missing review as null, and an empty categories list gives an empty
     * list in the entity.
     */
    fun toModel() =
        WritableProductEntity(
            id = id,
            encryptedId = encryptedId,
            brand = brand.toModel(),
            name = name,
            imageUrl = imageUrl,
            review = review?.toModel(),
            categories = categories.map { it.toModel() },
        )
}
