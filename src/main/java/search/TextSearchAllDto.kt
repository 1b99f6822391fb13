/*
 * Gson-mapped combined text search result: required lists of brands (BrandDto under an alias),
 * goods, products and reviews, plus an optional keyword shortcut.
 */
package search

import app.dto3.BrandDto as Brand
import com.google.gson.annotations.SerializedName

data class TextSearchAllDto(
    @SerializedName("brands")
    val brands: List<Brand>,
    @SerializedName("goods")
    val goods: List<GoodsDto>,
    @SerializedName("products")
    val products: List<ProductResponse>,
    @SerializedName("reviews")
    val reviews: List<SearchReviewDto>,
    @SerializedName("search_keyword_shortcut")
    val searchKeywordShortcut: SearchKeywordShortcutDto?
)
