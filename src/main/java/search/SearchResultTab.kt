package search

/** Tabs of the text search result pager, in pager order; id travels in intents. */
enum class SearchResultTab(val id: String, val position: Int) {
    ALL("all", 0),
    SHOPPING("shopping", 1),
    PRODUCT("product", 2),
    REVIEW("review", 3);

    companion object {
        fun fromPosition(position: Int): SearchResultTab = entries.first { it.position == position }

        fun fromId(id: String): SearchResultTab? = entries.firstOrNull { it.id == id }
    }
}
