/*
 * Walks filter trees built from ProductFilterEntity nodes, treating any node with null or empty
 * items as a leaf, and combines the query maps of many nodes into one.
 */
package app.product

/**
 * The copy keeps id and items unchanged.
 */
fun ProductFilterEntity.withSelectedCategory(parentName: String): ProductFilterEntity =
    copy(
        key = ProductFilterEntity.SELECTED_CATEGORY_CODE_KEY,
        name = if (name != ProductFilterEntity.allName) name else parentName
    )

fun List<ProductFilterEntity>.flatten(): List<ProductFilterEntity> =
    flatMap { p ->
        p.items?.takeIf { it.isNotEmpty() }?.let { it.flatten() } ?: listOf(p)
    }

/**
 * Only top-level nodes keyed as selected category are searched; returns the first leaf whose id
 * equals code with its direct parent, or null.
 */
fun List<ProductFilterEntity>.findPairByCode(
    code: String
): Pair<ProductFilterEntity, ProductFilterEntity>? =
    filter { it.key == ProductFilterEntity.SELECTED_CATEGORY_CODE_KEY }
        .flatMap { p -> p.items?.map { p to it } ?: emptyList() }
        .flattenPairs()
        .firstOrNull { (_, n) -> n.id == code }

// Descends to the leaf items, pairing each leaf with its direct parent.
private fun List<Pair<ProductFilterEntity, ProductFilterEntity>>.flattenPairs(): List<Pair<ProductFilterEntity, ProductFilterEntity>> =
    flatMap { (p, item) ->
        item.items?.takeIf { it.isNotEmpty() }
            ?.map { child -> item to child }?.flattenPairs()
            ?: listOf(p to item)
    }

/**
 * Values for a repeated key are concatenated in list order, e.g. two nodes keyed brands with ids a
 * and b give brands [a, b].
 */
fun List<ProductFilterEntity>.mergeQueryMaps(): Map<String, List<String>> {
    val result = mutableMapOf<String, MutableList<List<String>>>()

    this.forEach { p ->
        p.toQueryMap().forEach { (key, value) ->
            val currentList = result.getOrPut(key) { mutableListOf() }
            currentList.add(value)
        }
    }

    // This is the standard library flatten of nested lists, not the filter extension.
    return result.mapValues { (_, value) -> value.flatten() }
}
