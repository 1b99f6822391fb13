/*
 * Builds a nested chip tree for ingredient search from a flat list of categories, and finds the
 * chip to select. fetchCategories loads the list with the supplied suspend function and nests it
 * by code depth. It then reshapes the top level: general categories give way to their children,
 * and baby and men categories get an audience symbol on their chip name. findCategory searches
 * that reshaped list for the leaf with the requested code.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.data

import app.bridge.TargetAudience
import app.category.model2.CategoryUtil
import app.category.model2.Category
import app.ingredient2.SearchResultCategory

object SearchResultCategoryConverter {

    // The depth of a category is the number of ':'-separated segments in its code.
    private fun buildCategoryTree(
        depth: Int = 1,
        categories: List<Category>
    ): List<SearchResultCategory> {
        // Keeps only categories with depth-1 colons at this level, so "A:B" lands at depth 2. The
        // recursion passes all descendants, and this filter picks out the direct children.
        return categories.filter { category -> category.getCodeOrEmpty().count { it == ':' } + 1 == depth }.map { currentCategory ->
            val name = currentCategory.name
            val categoryName = currentCategory.name
            val categoryCode = currentCategory.getCodeOrEmpty()
            var children = buildCategoryTree(
                depth = depth + 1,
                categories = categories.filter { it.getCodeOrEmpty().startsWith("$categoryCode:") }
            )

            // When every child is a leaf, an extra 전체 chip is prepended one level deeper, carrying
            // the parent's own code, so the whole parent can be chosen as a leaf.
            if (children.isNotEmpty() && children.none { it.child.isNotEmpty() }) {
                children = listOf(
                    SearchResultCategory(
                        name = currentCategory.name,
                        chipName = "전체",
                        code = categoryCode,
                        depth = depth + 1,
                        child = listOf()
                    )
                ) + children
            }

            SearchResultCategory(
                name = name,
                chipName = categoryName,
                code = categoryCode,
                depth = depth,
                child = children
            )
        }
    }

    internal suspend fun fetchCategories(fetch: suspend () -> List<Category>, categoryCode: String):
            Pair<List<SearchResultCategory>, SearchResultCategory?> {
        val categories = buildCategoryTree(categories = fetch())
        val newCategories = mutableListOf<SearchResultCategory>()
        categories.forEach { category ->
            when {
                // The general node itself is dropped and its children move to the top level,
                // keeping depth 2.
                CategoryUtil.isGeneral(category.code) -> {
                    newCategories.addAll(category.child)
                }
                CategoryUtil.isBaby(category.code) -> {
                    // removeSuffix acts on the joined string, so it strips a trailing "카테고리" from
                    // the category name.
                    newCategories.add(category.copy(
                        chipName = (TargetAudience.BABY.unicode + " " + category.chipName)
                            .removeSuffix("카테고리"))
                    )
                }
                CategoryUtil.isMen(category.code) -> {
                    newCategories.add(category.copy(
                        chipName = (TargetAudience.MAN.unicode + " " + category.chipName)
                            .removeSuffix("카테고리"))
                    )
                }
                else -> {
                    newCategories.add(category)
                }
            }
        }
        val selectedCategory = findCategory(categoryCode = categoryCode, categories = newCategories)
        return newCategories to selectedCategory
    }

    /**
     * Only leaves can match, so a parent with children is found through its 전체 chip. The first hit
     * in list order wins, and the result is null if nothing matches.
     */
    fun findCategory(categoryCode: String, categories: List<SearchResultCategory>): SearchResultCategory? {
        return categories.mapNotNull { searchResultCategory ->
            when {
                searchResultCategory.child.isEmpty() && searchResultCategory.code == categoryCode -> {
                    searchResultCategory
                }
                searchResultCategory.child.isNotEmpty() -> {
                    findCategory(categoryCode = categoryCode, categories = searchResultCategory.child)
                }
                else -> {
                    null
                }
            }
        }.firstOrNull()
    }
}
