package app.compare.model

import app.model3.CommonInfoEntity

fun CommonInfoEntity.toGroup(): ReviewInfo2 = ReviewInfo2(reviewRatings, reviewCount)
