/*
 * Converts between MatchType and SearchType in both directions; each when has no else branch, so a
 * new constant fails compilation until it is mapped.
 */
package search

import app.product.MatchType

fun MatchType.toSearchType(): SearchType {
    return when (this) {
        MatchType.NAME -> SearchType.NAME
        MatchType.ALIAS -> SearchType.ALIAS
    }
}

fun SearchType.toDomainType(): MatchType {
    return when (this) {
        SearchType.NAME -> MatchType.NAME
        SearchType.ALIAS -> MatchType.ALIAS
    }
}
