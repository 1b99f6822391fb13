/*
 * Models the search item kinds as a closed set: a single ingredient, an empty value, a product,
 * and an include/exclude ingredient filter, so a `when` over them needs no else branch.
 */
package app.ingredient2

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.ImmutableList

/**
 * 검색 아이템 기본 인터페이스
 */
sealed interface SearchItem {
    data class Ingredient(
        val ingredientId: Int,
        val ingredientName: String,
    ) : SearchItem

    /**
     * Being a data object, it is a single instance whose toString prints its name.
     */
    data object None : SearchItem

    /**
     * Only subProductId has a default (null); the other fields must be given.
     */
    data class Product(
        val productId: Int,
        val subProductId: Int? = null,
        val imageUrl: String,
        val brandName: String,
        val productName: String,
    ) : SearchItem

    /**
     * Every list defaults to empty, so Ingredients() reports isEmpty as true, and so does
     * Ingredients(includedIngredientIds = persistentListOf(3)).
     */
    data class Ingredients(
        val includedIngredientIds: ImmutableList<Int> = persistentListOf(),
        val includedIngredientNames: ImmutableList<String> = persistentListOf(),
        val excludedIngredientIds: ImmutableList<Int> = persistentListOf(),
        val excludedIngredientNames: ImmutableList<String> = persistentListOf(),
        val includedAliases: ImmutableList<String> = persistentListOf(),
        val excludedAliases: ImmutableList<String> = persistentListOf(),
    ) : SearchItem {
        // ID 필터는 검사하지 않음
        val isEmpty: Boolean
            get() =
                includedIngredientNames.isEmpty() &&
                        excludedIngredientNames.isEmpty() &&
                        includedAliases.isEmpty() &&
                        excludedAliases.isEmpty()
    }
}
