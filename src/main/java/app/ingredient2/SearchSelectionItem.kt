/*
 * Sealed hierarchy of selectable search entries: all three variants share id, name and isIncluded,
 * Dictionary adds an image URL and Ingredient a nullable ewgGrade, so a when over the type can be
 * exhaustive.
 */
package app.ingredient2

sealed class SearchSelectionItem {
    abstract val id: Int
    abstract val name: String
    abstract val isIncluded: Boolean

    data class Dictionary(
        override val id: Int,
        override val name: String,
        override val isIncluded: Boolean,
        val imageUrl: String
    ) : SearchSelectionItem()

    data class AutoComplete(
        override val id: Int,
        override val name: String,
        override val isIncluded: Boolean
    ) : SearchSelectionItem()

    data class Ingredient(
        override val id: Int,
        override val name: String,
        override val isIncluded: Boolean,
        val ewgGrade: String?
    ) : SearchSelectionItem()
}
