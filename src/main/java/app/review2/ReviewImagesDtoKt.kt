/*
 * Flattens the DTOs into one entity per image, each tagged with its parent's id; a DTO with no
 * images adds nothing.
 */
package app.review2

fun List<ReviewImagesDto>.toReviewImageEntities(): List<ReviewImagesEntity> =
    flatMap {
        it.images.map { image ->
            ReviewImagesEntity(
                reviewId = it.id,
                thumbnailUrl = image.thumbnailUrl,
                originUrl = image.originUrl,
                type = image.type
            )
        }
    }
