package app.sample.model

import app.velrara.VelraRaSectionContentsEntity
import app.draridex.DrariDexGoods
import app.shopping.model.SaleGoods

/**
 * toVelraRaSectionContents never sets coverThumbnailPreview, so it keeps the default unless
 * passed explicitly.
 */
data class VelraRaSectionContents(
    val coverThumbnail: VelraRaSectionContentsEntity.CoverThumbnailEntity,
    val contentsImages: List<String>,
    val sampleGoods: SaleGoods,
    val goodsList: List<DrariDexGoods>,
    val coverThumbnailPreview: String = "",
)
