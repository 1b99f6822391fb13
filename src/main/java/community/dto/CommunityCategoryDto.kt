/*
 * Describes a community category and its prompt placeholders, read from JSON through Gson
 * annotations. toModel builds a CommunityCategoryEntity and calls PlaceHolders.toModel for the
 * nested object, so both levels convert in a single call.
 */
package community.dto

import app.community.CommunityCategoryEntity
import com.google.gson.annotations.SerializedName

data class CommunityCategoryDto(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String?,
    @SerializedName("placeholders") val placeholders: PlaceHolders,
    @SerializedName("display_order") val displayOrder: Int,
    @SerializedName("image_url") val imageUrl: String?
) {
    /**
     * The parent's placeholders field is non-nullable, so the parent's toModel converts it without
     * a null check.
     */
    data class PlaceHolders(
        @SerializedName("question") val question: String,
        @SerializedName("option1") val option1: String,
        @SerializedName("option2") val option2: String
    ) {
        // DTO -> Domain Model
        fun toModel(): CommunityCategoryEntity.PlaceHolders {
            return CommunityCategoryEntity.PlaceHolders(
                question = this.question,
                option1 = this.option1,
                option2 = this.option2
            )
        }
    }

    // DTO -> Domain Model
    fun toModel(): CommunityCategoryEntity {
        // description and imageUrl are nullable on both sides and are copied as they are.
        return CommunityCategoryEntity(
            id = this.id,
            name = this.name,
            description = this.description,
            placeholders = this.placeholders.toModel(),
            displayOrder = this.displayOrder,
            imageUrl = this.imageUrl
        )
    }
}
