package app.velrara

/** Kind of a sample goods tab: the default tab, a category tab or an extra tab. */
enum class TabType {
    EXTRA,
    DEFAULT,
    CATEGORY,
}
