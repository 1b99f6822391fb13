/*
 * Turns ranking entities into display models. fromItems walks the list in order, gives each entry
 * a rank and passes it to fromItem, which builds the nested brand, product and goods models
 * through their own factory methods. Brand is always mapped. Product and goods stay null when the
 * entity has none. getDefaultRankings runs the same path over the sample product list. None of
 * these factories set subRankings, so it keeps its empty default.
 */
package app.product4

import app.ranking.RankingDetailEntity

data class RankingDetail(
    val rank: Int,
    val product: RankingProduct?,
    val brand: RankingBrand,
    val goods: RankingGoods?,
    val rankDelta: Int,
    val isRankNew: Boolean,
    val isAdProduct: Boolean,
    val adPurchaseId: Int,
    val subRankings: List<RankingDetail> = emptyList()
) {
    data class RankingBrand(
        val id: Int,
        val name: String,
        val alias: String,
        val fullName: String,
        val imageUrl: String,
    ) {
        companion object {
            fun fromBrandInfo(brand: RankingDetailEntity.Brand): RankingBrand =
                RankingBrand(
                    id = brand.id,
                    name = brand.name,
                    alias = brand.alias,
                    fullName = brand.fullName,
                    imageUrl = brand.imageUrl,
                )
        }
    }

    data class RankingGoods(
        val id: Int?,
        val name: String,
        val price: Int,
        val discountPrice: Int?,
        val discountRate: Int,
        val capacity: String,
        val imageUrl: String,
        val point: Int
    ) {
        companion object {
            fun fromGoodsInfo(goods: RankingDetailEntity.Goods): RankingGoods =
                RankingGoods(
                    id = goods.id,
                    name = goods.name,
                    price = goods.price,
                    discountPrice = goods.discountPrice,
                    discountRate = goods.discountRate,
                    capacity = goods.capacity,
                    imageUrl = goods.imageUrl,
                    point = goods.point,
                )
        }
    }

    data class RankingProduct(
        val id: Int,
        val name: String,
        val image: String,
        val reviewCnt: Int,
        val reviewRating: String,
        val isCommerce: Boolean,
        val packageInfo: String?,
        val price: Int?,
        val obsolete: Boolean
    ) {
        companion object {
            fun fromProductInfo(product: RankingDetailEntity.Product): RankingProduct =
                RankingProduct(
                    id = product.id,
                    name = product.name,
                    image = product.image,
                    reviewCnt = product.reviewCnt,
                    reviewRating = String.format("%.2f", product.reviewRating),
                    isCommerce = product.isCommerce,
                    packageInfo = product.packageInfo,
                    price = product.price,
                    obsolete = product.obsolete
                )
        }
    }

    companion object {
        /**
         * The rank is supplied by the caller rather than read from the entity.
         */
        fun fromItem(item: RankingDetailEntity, rank: Int): RankingDetail =
            RankingDetail(
                rank = rank,
                product = item.product?.let { RankingProduct.fromProductInfo(it) },
                brand = RankingBrand.fromBrandInfo(item.brand),
                goods = item.goods?.let { RankingGoods.fromGoodsInfo(it) },
                rankDelta = item.rankDelta,
                isRankNew = item.isRankNew,
                isAdProduct = item.isAdProduct,
                adPurchaseId = item.adPurchaseId
            )

        fun fromItems(items: List<RankingDetailEntity>): List<RankingDetail> {
            // Counts the ads already passed. mapIndexed visits items in list order, so the count
            // at each step covers only earlier items.
            var adCount = 0
            return items.mapIndexed { index, item ->
                // Ad items take their list index; other items are ranked without counting the ads before them
                val rank = if (item.isAdProduct) {
                    // Incremented after the ad's own rank is chosen, so it affects only later
                    // items.
                    adCount++
                    index
                } else {
                    // Example for [normal, ad, normal]: index 0 gets rank 1. The ad at index 1
                    // gets rank 1, and adCount becomes 1. Index 2 gets 2 + 1 - 1 = 2.
                    index + 1 - adCount
                }
                fromItem(item, rank)
            }
        }

        fun getDefaultRankings(): List<RankingDetail> {
            return fromItems(SampleProducts.getProducts())
        }
    }
}
