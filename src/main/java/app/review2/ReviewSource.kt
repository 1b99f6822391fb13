package app.review2

/**
 * Where a review came from; the server's review_type is one of these names.
 */
enum class ReviewSource {
    ORGANIC,
    SHOPPING,
    GGOM,
}
