/*
 * Copies all three strings of an ImageUrlDto unchanged into an ImageUrlEntity.
 */
package review

import app.review2.ImageUrlEntity

fun ImageUrlDto.toImageUrl() =
    ImageUrlEntity(
        thumbnail = thumbnail,
        origin = origin,
        type = type
    )
