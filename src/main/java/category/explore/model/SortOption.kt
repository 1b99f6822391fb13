package category.explore.model

/** One sort choice: its label, the sort keys sent to the server, and an optional tooltip. */
data class SortOption(
    val displayName: String,
    val valueList: List<String>,
    val tooltipText: String? = null,
)
