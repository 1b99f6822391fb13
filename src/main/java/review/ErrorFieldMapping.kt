package review

import app.review2.ReviewEntity

/**
 * Copies id and name unchanged into Review.OriginalProduct.
 */
fun ReviewEntity.OriginalProduct.toInvalidFields() =
    Review.OriginalProduct(
        id = id,
        name = name
    )
