package app.review2

/**
 * The rewrite period badge of a review: [value] is the server's badge string, [month] the period shown.
 */
enum class RewriteBadge(val value: String, val month: Int) {
    MONTH_1("MONTH_1", 1),
    MONTH_3("MONTH_3", 3),
}
