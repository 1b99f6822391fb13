package review

import app.review2.ReviewEntity

/**
 * Copies product_index into id and name unchanged into ReviewDto.Original.
 */
fun ReviewEntity.OriginalProduct.toInvalidFields() =
    ReviewDto.Original(
        id = product_index,
        name = name
    )
