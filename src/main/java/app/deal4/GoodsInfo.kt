/*
 * Holds goods details read from a Uri's query parameters, each field under one companion key
 * constant, alongside a sequence number the caller supplies.
 */
package app.deal4

import android.net.Uri

data class GoodsInfo(
  val goodsSeq: Int,
  val brandIndex: String?,
  val brand: String?,
  val categoryIndex: String?,
  val goodsName: String?,
  val thumbnail: String?,
) {

  companion object Factory {
    const val BRAND_INDEX_KEY = "brandIndex"
    const val BRAND_KEY = "brand"
    const val CATEGORY_INDEX_KEY = "categoryIndex"
    const val GOODS_NAME_KEY = "goodsName"
    const val THUMBNAIL_KEY = "thumbnail"

    /**
     * A missing key leaves its field null, as Uri.getQueryParameter returns null for absent
     * parameters.
     */
    fun fromUri(goodsSeq: Int, uri: Uri): GoodsInfo = GoodsInfo(
      goodsSeq = goodsSeq,
      brandIndex = uri.getQueryParameter(BRAND_INDEX_KEY),
      brand = uri.getQueryParameter(BRAND_KEY),
      categoryIndex = uri.getQueryParameter(CATEGORY_INDEX_KEY),
      goodsName = uri.getQueryParameter(GOODS_NAME_KEY),
      thumbnail = uri.getQueryParameter(THUMBNAIL_KEY),
    )
  }
}
