/*
 * Bundles a combined text search result of brands, goods, products and reviews, where each list
 * has its own total count, plus an optional keyword shortcut.
 */
package app.product

import app.entity.SaleGoodsEntity
import app.model4.BrandEntity

/**
 * Each total count is stored as a separate value and is not computed from the size of its list
 * here, so it can differ from the list length.
 */
data class TextSearchAll(
    val brands: List<BrandEntity>,
    val brandsTotalCount: Int,
    val goods: List<SaleGoodsEntity>,
    val goodsTotalCount: Int,
    val products: List<ProductCardEntity>,
    val productsTotalCount: Int,
    val reviews: List<SearchReview>,
    val reviewsTotalCount: Int,
    val searchKeywordShortcut: SearchKeywordShortcutEntity?,
) {
    fun getBrandList(): List<BrandEntity> {
        return brands
    }

    fun getBrandCount(): Int {
        return brandsTotalCount
    }

    fun getGoodList(): List<SaleGoodsEntity> {
        return goods
    }

    /**
     * Like getGoodList returning goods, every get...Count method returns the stored total field,
     * not the size of a list.
     */
    fun getGoodsCount(): Int {
        return goodsTotalCount
    }

    fun getProductList(): List<ProductCardEntity> {
        return products
    }

    fun getProductCount(): Int {
        return productsTotalCount
    }

    fun getReviewList(): List<SearchReview> {
        return reviews
    }

    fun getReviewCount(): Int {
        return reviewsTotalCount
    }

    /**
     * This is null when the result carries no shortcut, so callers must check for it.
     */
    fun getSearchKeywordShortcutValue(): SearchKeywordShortcutEntity? {
        return searchKeywordShortcut
    }

    override fun toString(): String {
        return "TextSearchAllEntity(brands=$brands, brandsTotalCount=$brandsTotalCount, goods=$goods, goodsTotalCount=$goodsTotalCount, products=$products, productsTotalCount=$productsTotalCount, reviews=$reviews, reviewsTotalCount=$reviewsTotalCount, searchKeywordShortcut=$searchKeywordShortcut)"
    }
}
