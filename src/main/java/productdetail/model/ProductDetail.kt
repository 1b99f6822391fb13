/*
 * Combines a product, an optional goods entry and category rankings, and derives display values
 * from them. Most getters prefer the goods data and fall back to the product when goods is null.
 * The ranking strings come from the first ranking entry through the category label helpers.
 */
package productdetail.model

import app.goods.entity.RankingByCategoryEntity
import app.model4.BrandEntity
import kr.co.dralero.valrazo.presentation.productdetail.model.Goods

/**
 * 商品詳細のView表示に必要な情報群。
 */
data class ProductDetail(
    val rankingByCategoryList: List<RankingByCategoryEntity>,
    val product: Product,
    val goods: Goods?,
    val productSummaries: List<ProductSummary>,
    val trySample: TrySample,
    val kcCertification: String,
    val medicalDevice: String,
) {
    val firstCategoryTitle: String
        get() = rankingByCategoryList.firstOrNull().categoryTitle()

    val firstCategoryRankLabel: String
        get() = rankingByCategoryList.firstOrNull().categoryRankLabel()

    val isHealthFunctionalFood: Boolean
        get() = product.foodType == FoodType.HEALTH_FUNCTIONAL_FOOD

    /**
     * Uses the goods capacity for the product type when goods exists and that value is non-null;
     * otherwise uses the product's formatted price.
     */
    val displayName: String
        get() = goods?.getCapacityFor(product.productType) ?: product.formattedPrice

    /**
     * Three title URLs map to the types Goods, Additional, Additional.
     */
    val goodsImages: List<ProductDetailImage>
        get() = goods?.titleImages?.mapIndexed { index, url ->
            if (index == 0) ProductDetailImage.ofGoods(url) else ProductDetailImage.ofAdditional(url)
        } ?: emptyList()

    /**
     * Null only when there is neither a goods title image nor a product image URL.
     */
    val summaryText: String?
        get() = goods?.titleImages?.lastOrNull()
            ?: product.imageUrl

    /**
     * Goods with no title images yields an empty list and does not fall back to the product image.
     */
    val images: List<ProductDetailImage>
        get() = if (goods != null) {
            goodsImages
        } else {
            defaultImages
        }

    val defaultImages: List<ProductDetailImage>
        get() = product.imageUrl?.let { url ->
            listOf(ProductDetailImage.ofProduct(url))
        } ?: emptyList()

    /**
     * Unlike the getters, these flags are computed once, at construction.
     */
    val isGoodsAbsent: Boolean = goods == null

    val hasGoods: Boolean = goods != null

    val goodsSelectable: Boolean = goods?.isPromotionSet ?: false

    val hasGoodsFlag: Boolean = goods != null

    val goodsTitle: String
        get() = goods?.name ?: product.name

    val brand: BrandEntity
        get() = product.brand

    val foodType: FoodType?
        get() = product.foodType

    val hasRankingCategories: Boolean
        get() = rankingByCategoryList.isNotEmpty()

    /**
     * More than one product summary: the page then asks which product a review or compare action
     * is for.
     */
    val hasMultipleProducts: Boolean
        get() = productSummaries.size > 1

    fun canRequestCorrection(): Boolean = true
}
