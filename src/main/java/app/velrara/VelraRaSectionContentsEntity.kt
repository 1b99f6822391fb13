/*
 * Groups a section's cover, its content image URLs, one featured sample item and a goods list into
 * one immutable value, with nested cover and brand-summary types.
 */
package app.velrara

import app.entity.SaleGoodsEntity

data class VelraRaSectionContentsEntity(
    val coverThumbnail: CoverThumbnailEntity,
    val contentsImages: List<String>,
    val sampleGoods: SaleGoodsEntity,
    val goodsList: List<SaleGoodsEntity>
) {
    data class CoverThumbnailEntity(
        val title: String,
        val thumbnailUrl: String,
        val thumbnailType: CoverMediaType,
        val keywords: List<String>
    )

    data class SummaryEntity(
        val goodsId: Int,
        val brandId: Int,
        val brandName: String,
        val brandImageUrl: String
    )

    /**
     * Marks whether the cover's thumbnail media is an image or a video.
     */
    enum class CoverMediaType {
        IMAGE, VIDEO
    }
}
