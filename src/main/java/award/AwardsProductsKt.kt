package award

import award4.AwardsProductsEntity

/**
 * Entity를 AwardsProducts로 변환하는 확장 함수 (적립예상포인트 포함)
 */
fun AwardsProductsEntity.toAwardsProducts(expectedPoints: Int): AwardsProducts =
    AwardsProducts(
        id = getProductId(),
        categoryFullName = getCategoryName(),
        reviewCount = getReviewCountValue(),
        reviewAverage = getReviewAverageText(),
        rank = getRankValue(),
        categoryRankDesc = getCategoryRankText(),
        product = getProductInfo(),
        goods = getGoodsInfo(),
        expectedPoints = expectedPoints
    )
