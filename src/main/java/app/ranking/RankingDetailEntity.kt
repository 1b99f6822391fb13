/*
 * Holds one ranking entry as immutable data: a required brand, an optional product and goods
 * record, the rank change, a new-entry flag and ad fields, with nested types for each record and
 * toString overrides that print every field.
 */
package app.ranking

data class RankingDetailEntity(
    val product: Product?,
    val brand: Brand,
    val goods: Goods?,
    val rankDelta: Int,
    val isRankNew: Boolean,
    val isAdProduct: Boolean,
    val adPurchaseId: Int
) {
    /**
     * Prints all seven fields; nested records appear through their own toString overrides.
     */
    override fun toString(): String {
        return "RankingDetailEntity(product=$product, brand=$brand, goods=$goods, rankDelta=$rankDelta, isRankNew=$isRankNew, isAdProduct=$isAdProduct, adPurchaseId=$adPurchaseId)"
    }

    data class Product(
        val id: Int,
        val encryptedProductId: String,
        val name: String,
        val image: String,
        val reviewCnt: Int,
        val reviewRating: Double,
        val isCommerce: Boolean,
        val packageInfo: String?,
        val price: Int?,
        val obsolete: Boolean
    ) {
        /**
         * Output is labelled RankingProductEntity rather than Product, so logs show that name.
         */
        override fun toString(): String {
            return "RankingProductEntity(id=$id, encryptedProductId=$encryptedProductId, name=$name, image=$image, reviewCnt=$reviewCnt, reviewRating=$reviewRating, isCommerce=$isCommerce, packageInfo=$packageInfo, price=$price, obsolete=$obsolete)"
        }
    }

    data class Brand(
        val id: Int,
        val name: String,
        val alias: String,
        val fullName: String,
        val imageUrl: String
    ) {
        override fun toString(): String {
            return "RankingBrandEntity(id=$id, name=$name, alias=$alias, fullName=$fullName, imageUrl=$imageUrl)"
        }
    }

    /**
     * Here price is required while discountPrice may be null; point falls back to 0 when a caller
     * omits it.
     */
    data class Goods(
        val id: Int,
        val name: String,
        val price: Int,
        val discountPrice: Int?,
        val discountRate: Int,
        val capacity: String,
        val imageUrl: String,
        val point: Int = 0
    ) {
        override fun toString(): String {
            return "RankingGoodsEntity(id=$id, name=$name, price=$price, discountPrice=$discountPrice, discountRate=$discountRate, capacity=$capacity, imageUrl=$imageUrl, point=$point)"
        }
    }

}
