package shopping.model

/**
 * Kind of a shopping home shortcut: a category shortcut, or the button that expands or collapses
 * the list.
 */
enum class RankingInfo {
    SHORTCUT,
    MORE,
    COLLAPSE,
}
