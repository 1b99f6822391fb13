/*
 * Converts the promotion strings parsed by Gson into one PigmentPromotionTextEntity, passing each
 * value through unchanged under a new name.
 */
package app.dto2

import app.pigment.PigmentPromotionTextEntity
import com.google.gson.annotations.SerializedName

data class PigmentPromotionTextDto(
    @SerializedName("reward_point_text")
    private val _rewardPointText: String,

    @SerializedName("reward_point_banner_text")
    private val _rewardPointBannerText: String,

    @SerializedName("add_new_image_text")
    private val _addNewImageText: String,

    @SerializedName("empty_images_text")
    private val _emptyImagesText: String,

    @SerializedName("new_featured_products_text")
    private val _newFeaturedProductsText: String
) {
    /**
     * The product detail text comes from reward_point_text and the collection text from the banner
     * text. The two gallery texts come from the add and empty image texts, and
     * new_featured_products_text goes to showNewAddProductCount, still as a string.
     */
    fun toPromotionText() = PigmentPromotionTextEntity(
        productDetailPigmentUploadText = this._rewardPointText,
        pigmentCollectionPigmentUploadText = this._rewardPointBannerText,
        pigmentGalleryPigmentUploadText = this._addNewImageText,
        pigmentGalleryEmptyPigmentUploadText = this._emptyImagesText,
        showNewAddProductCount = this._newFeaturedProductsText
    )
}
