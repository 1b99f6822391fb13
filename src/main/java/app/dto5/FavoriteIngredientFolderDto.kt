/*
 * Maps a Gson-read ingredient folder into FavoriteIngredientFolderEntity. The folder carries a
 * count and an optional list of nested ingredient summaries. toFavoriteIngredientFolder converts
 * each nested Ingredient into the entity's own Ingredient type.
 */
package app.dto5

import account.FavoriteIngredientFolderEntity
import com.google.gson.annotations.SerializedName

data class FavoriteIngredientFolderDto(
    @SerializedName("id")
    val id: Int,

    @SerializedName("name")
    val name: String,

    @SerializedName("ingredient_count")
    val count: Int,

    @SerializedName("folder_type")
    val folderType: String,

    @SerializedName("ingredients")
    val ingredients: List<Ingredient>?
) {
    /**
     * Nested summary whose name is read from the representative_name key. Its ewg value may be
     * null.
     */
    data class Ingredient(
        @SerializedName("id")
        val id: Int,

        @SerializedName("representative_name")
        val name: String,

        @SerializedName("ewg")
        val ewg: String?
    )

    fun toFavoriteIngredientFolder(): FavoriteIngredientFolderEntity {
        /**
         * A missing or null ingredients list becomes an empty list, so the entity never gets null.
         * count is copied from ingredient_count and is not recomputed from the list size, so the
         * two can differ.
         */
        return FavoriteIngredientFolderEntity(
            id = id,
            name = name,
            count = count,
            folderType = folderType,
            ingredients = ingredients?.map {
                FavoriteIngredientFolderEntity.Ingredient(
                    id = it.id,
                    name = it.name,
                    ewg = it.ewg,
                )
            } ?: emptyList(),
        )
    }
}
