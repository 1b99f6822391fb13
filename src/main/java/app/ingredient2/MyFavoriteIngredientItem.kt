/*
 * Models a favorite-ingredient folder for display, built either from a stored folder entity or as
 * a fixed sample. fromEntity copies id, name and count, derives a comma-joined subName and an
 * include flag, and maps each stored ingredient into the nested Ingredient type inside an
 * immutable list.
 */
package app.ingredient2

import account.FavoriteIngredientFolderEntity
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

data class MyFavoriteIngredientItem(
    val id: Int,
    val include: Boolean,
    val name: String,
    val count: Int,
    val subName: String,
    val ingredients:ImmutableList<Ingredient>,
) {
    /**
     * One ingredient row inside a folder; ewg may be null.
     */
    data class Ingredient(
        val id: Int,
        val name: String,
        val ewg: String?,
    )

    companion object{
        const val INTEREST_KEYWORD= "interest"
        fun fromEntity(entity: FavoriteIngredientFolderEntity):MyFavoriteIngredientItem{
            return MyFavoriteIngredientItem(
                id = entity.id,
                name = entity.name,
                subName = entity.ingredients.joinToString{it.name},
                count = entity.count,
                include = entity.folderType==INTEREST_KEYWORD,
                ingredients = entity.ingredients.map {
                    Ingredient(it.id, it.name, it.ewg)
                }.toImmutableList()
            )
        }

        /**
         * Sample instance with a long name and no ingredients; its count of 100 is set apart from
         * the empty list.
         */
        fun createDefault():MyFavoriteIngredientItem{
            return MyFavoriteIngredientItem(
                id = 0,
                name = "성분명이 길어질경우 어떻게나올까? 성분명이 길어질경우 어떻게나올까? 성분명이 길어질경우 어떻게나올까?",
                subName = "샘플",
                count = 100,
                include = false,
                ingredients = persistentListOf()
            )
        }

    }
}
