package kr.co.dralero.valrazo.domain.shopping.usecase

import app.goods.entity.ProductGoodsPairEntity

/**
 * GoodsImageEntity
 * 상품 상세 이미지
 *
 * @property imgUrls 상품 상세 이미지 url
 * @property imageNoticeUrl 상품 이미지 고시 url
 */
data class GoodsImageEntity(
    val imgUrls: List<String>,
    val imageNoticeUrl: List<String>
){
    companion object {
        /**
         * A null goodsValue or null image list becomes an empty list, so neither property is null.
         */
        fun ProductGoodsPairEntity.fromEntity() : GoodsImageEntity = GoodsImageEntity(
            imgUrls = goods?.descriptionImages ?: emptyList(),
            imageNoticeUrl = goods?.noticeImages ?: emptyList()
        )

        /**
         * Both lists hold the same single URL.
         */
        fun sample() : GoodsImageEntity = GoodsImageEntity(
            imgUrls = listOf("https://img.beauty-shop.example/commerce/goods/14982_14134301mcontent.jpg"),
            imageNoticeUrl = listOf("https://img.beauty-shop.example/commerce/goods/14982_14134301mcontent.jpg")
        )
    }
}
