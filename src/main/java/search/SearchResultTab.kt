package search

/** Tabs of the text search result pager, in pager order; id travels in intents. */
enum class SearchResultTab(val id: String, val position: Int, val tabName: String) {
    ALL("all", 0, "통합"),
    SHOPPING("shopping", 1, "쇼핑"),
    PRODUCT("product", 2, "제품"),
    REVIEW("review", 3, "리뷰");

    companion object {
        fun fromPosition(position: Int): SearchResultTab = entries.first { it.position == position }

        fun fromId(id: String): SearchResultTab? = entries.firstOrNull { it.id == id }
    }
}
