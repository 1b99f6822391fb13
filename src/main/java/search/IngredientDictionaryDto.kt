/*
 * Holds one ingredient dictionary record as read by Gson from snake_case JSON keys and turns it
 * into the app's IngredientDictionaryEntity.
 */
package search

import com.google.gson.annotations.SerializedName
import app.ingredient.IngredientDictionaryEntity

data class IngredientDictionaryDto(
    @SerializedName("image_url")
    val imageUrl: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("group_type")
    val groupType: String,

    @SerializedName("description")
    val description: String?
) {
    /**
     * Arguments are positional; a null description becomes an empty string.
     */
    fun toDomain() = IngredientDictionaryEntity(
        imageUrl,
        name,
        groupType,
        description ?: ""
    )
}
