/*
 * Models a favorite-ingredient folder; count is stored separately, not computed from ingredients.
 */
package account

data class FavoriteIngredientFolderEntity(
    val id: Int,
    val name: String,
    val count: Int,
    val folderType: String,
    val ingredients: List<Ingredient>
) {
    /**
     * Here ewg may be null.
     */
    data class Ingredient(
        val id: Int,
        val name: String,
        val ewg: String?
    )
}
