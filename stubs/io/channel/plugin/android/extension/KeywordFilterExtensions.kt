/* Stand-in for the support-chat plug-in's list search helper (its core is not in the tree and is not rebuilt): the keyword filter the command overlay calls. */
package io.channel.plugin.android.extension

/**
 * The items whose [field] holds [keyword], ignoring case: exact matches first, then those that start with it,
 * then the rest by where the keyword stands; ties keep their order.
 */
fun <T> List<T>.keywordFilterWithFieldSorting(keyword: String, field: (T) -> String?): List<T> {
    val key = keyword.lowercase()
    return mapNotNull { item ->
        val value = field(item)?.lowercase() ?: return@mapNotNull null
        val index = value.indexOf(key)
        if (index < 0) return@mapNotNull null
        val rank = when {
            value == key -> 0
            index == 0 -> 1
            else -> 2
        }
        Triple(item, rank, index)
    }
        .sortedWith(compareBy({ it.second }, { it.third }))
        .map { it.first }
}
