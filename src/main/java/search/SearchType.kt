package search

/** How an ingredient auto-complete query is matched: by name or by alias. */
enum class SearchType {
    NAME,
    ALIAS,
}
