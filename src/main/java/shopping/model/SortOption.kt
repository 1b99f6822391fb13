package shopping.model

import app.entity.ProductSortOption

/**
 * The shopping list's sort orders, in the order the sort sheet shows them: the name shown, the
 * orders sent, the order value a link names ([extra]) and an optional tooltip.
 */
enum class SortOption(
    val displayName: String,
    val orders: List<ProductSortOption>,
    val extra: String,
    val tooptip: String? = null,
) {
    RECOMMEND(
        "추천순",
        listOf(ProductSortOption.BAP_DESC, ProductSortOption.ORDER_IN_WEEK_DESC, ProductSortOption.SALE_GOODS_INDEX_DESC),
        "recommend",
        "판매량을 분석하여 정렬하며, MD 추천상품은 별도 기준으로 추천 영역에 노출합니다",
    ),
    HIGH("주간 판매량순", listOf(ProductSortOption.ORDER_IN_WEEK_DESC, ProductSortOption.SALE_GOODS_INDEX_DESC), "high"),
    DISCOUNT("할인율 높은순", listOf(ProductSortOption.DISCOUNT_DESC, ProductSortOption.SALE_GOODS_INDEX_DESC), "discount"),
    CHEAP("낮은 가격순", listOf(ProductSortOption.DISCOUNT_PRICE, ProductSortOption.SALE_GOODS_INDEX_DESC), "cheap"),
}
