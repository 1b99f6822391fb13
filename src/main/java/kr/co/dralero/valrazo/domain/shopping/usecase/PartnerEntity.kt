/*
 * Describes a goods item's seller by id, name and image, built from a product-goods pair or from
 * sample or empty values. INVALID_PROVIDER_SEQ marks the empty instance, and hasProvider checks
 * for it.
 */
package kr.co.dralero.valrazo.domain.shopping.usecase

import app.goods.entity.ProductGoodsPairEntity

data class PartnerEntity(
    val imageUrl: String = "",
    val sellerName: String,
    val providerSeq: Int
) {

    companion object {

        const val INVALID_PROVIDER_SEQ = -1

        fun ProductGoodsPairEntity.fromGoodsDetail(): PartnerEntity {
            val goodsEntity = this@fromGoodsDetail.goods

            // A missing goods entry or partner gives id 0 rather than INVALID_PROVIDER_SEQ, so
            // hasProvider returns true for it. Only createEmpty produces false.
            return PartnerEntity(
                providerSeq = goodsEntity?.partner?.id ?: 0,
                sellerName = goodsEntity?.partner?.name ?: "",
                imageUrl = goodsEntity?.partner?.imageUrl ?: "",
            )
        }

        fun createSample(): PartnerEntity {
            return PartnerEntity(
                imageUrl = "https://img.shop.example/commerce/goods/20220110_185622_%ED%95%9C%EA%B2%B0%EC%BF%A0%EC%85%98_1000x1000.jpg",
                sellerName = "판매자",
                providerSeq = 0
            )
        }

        /**
         * imageUrl is left out here, so it falls back to its empty-string default.
         */
        fun createEmpty(): PartnerEntity {
            return PartnerEntity(
                providerSeq = INVALID_PROVIDER_SEQ,
                sellerName = "",
            )
        }
    }

    /**
     * Compares only against -1, so any other id, including 0, counts as a provider.
     */
    fun hasProvider(): Boolean {
        return providerSeq != INVALID_PROVIDER_SEQ
    }
}
