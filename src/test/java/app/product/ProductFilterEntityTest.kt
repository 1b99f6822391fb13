/*
 * Tests product filter entities: the default category and brand filters, and how a filter becomes
 * query parameters. Ingredient folders send their ingredient ids as included or excluded,
 * depending on the folder type. Other filters send their id under their key. A filter without the
 * values it needs sends nothing.
 */
package app.product

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ProductFilterEntityTest {
    @Test
    fun defaultFiltersAreTheCategoryThenTheBrandTree() {
        val (categories, brands) = ProductFilterEntity.getDefaultFilters()

        assertEquals(ProductFilterEntity.SELECTED_CATEGORY_CODE_KEY, categories.key)
        assertEquals(ConditionType.TRIGGER, categories.type)
        // The default category filter lists 15 items.
        assertEquals(15, categories.items!!.size)
        assertEquals(ProductFilterEntity.BRANDS_KEY, brands.key)
        // The first brand group sits at depth 1, and its brands sit at depth 2.
        val popular = brands.items!!.first()
        assertEquals(1, popular.depth)
        // The Java tree passes mask 112: folder type, count and ingredients take their null defaults.
        val brand = popular.items!!.first()
        assertEquals(2, brand.depth)
        assertNull(brand.folderType)
        assertNull(brand.ingredients)
    }

    @Test
    fun ingredientFoldersIncludeOrExcludeTheirIngredients() {
        val ingredients = listOf(ProductFilterEntity.Ingredient(1, "a"), ProductFilterEntity.Ingredient(2, "b"))
        val interest = ProductFilterEntity(
            key = ProductFilterEntity.INGREDIENT_FOLDERS_KEY, name = "interest",
            folderType = ProductFilterEntity.INTEREST_KEY, ingredients = ingredients,
        )
        // The same folder changed to the avoidance type.
        val avoidance = interest.copy(folderType = ProductFilterEntity.AVOIDANCE_KEY)

        // An interest folder includes the ids as strings and adds an OR operator.
        assertEquals(
            mapOf("included_ingredients" to listOf("1", "2"), "included_ingredients_operator" to listOf("OR")),
            interest.toQueryMap()
        )
        // An avoidance folder excludes the same ids and sends no operator.
        assertEquals(mapOf("excluded_ingredients" to listOf("1", "2")), avoidance.toQueryMap())
        // An ingredient folder with no ingredients adds no parameters.
        assertTrue(interest.copy(ingredients = emptyList()).toQueryMap().isEmpty())
    }

    @Test
    fun otherFiltersSendTheirIdUnderTheirKeyAndNothingWithoutAKey() {
        val brand = ProductFilterEntity(key = ProductFilterEntity.BRANDS_KEY, id = "7", name = "brand")

        assertEquals(mapOf("brands" to listOf("7")), brand.toQueryMap())
        // Without a key or without an id, the filter adds nothing.
        assertTrue(brand.copy(key = null).toQueryMap().isEmpty())
        assertTrue(brand.copy(id = null).toQueryMap().isEmpty())
    }
}
