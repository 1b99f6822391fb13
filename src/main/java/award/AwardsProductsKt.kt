package award

import award4.AwardsProductsEntity

/**
 * Entity를 AwardsProducts로 변환하는 확장 함수 (적립예상포인트 포함)
 */
fun AwardsProductsEntity.toAwardsProducts(expectedPoints: Int): AwardsProducts =
    AwardsProducts(
        id = productId,
        categoryFullName = categoryName,
        reviewCount = reviewCountValue,
        reviewAverage = reviewAverageText,
        rank = rankValue,
        categoryRankDesc = categoryRankText,
        product = productInfo,
        goods = goodsInfo,
        expectedPoints = expectedPoints
    )
