/*
 * Fixed set of page tabs, each pairing a display label with a key; the companion lists which tabs
 * to show.
 */
package productdetail.model

sealed class DetailTab(
    val label: String,
    val key: String
) {
    object GoodsTab : DetailTab(
        label = "상품정보",
        key = "goods",
    )

    object ReviewTab : DetailTab(
        label = "리뷰/성분",
        key = "review",
    )

    object BlankTab : DetailTab(
        label = "",
        key = "",
    )

    companion object {
        /**
         * Excludes BlankTab; each read builds a new list.
         */
        val allTabs: List<DetailTab>
            get() = listOf(GoodsTab, ReviewTab)

        val reviewTabs: List<ReviewTab>
            get() = listOf(ReviewTab)
    }
}
