/*
 * toGroup copies the review ratings and review count of a CommonInfoEntity into a ReviewInfo.
 */
package app.compare.model

import app.model3.CommonInfoEntity

fun CommonInfoEntity.toGroup(): ReviewInfo = ReviewInfo(reviewRatings, reviewCount)
