/*
 * Carries five promotional text strings for the product detail, pigment collection, pigment
 * gallery, empty gallery and new-product count screens, each read through its own getter.
 */
package app.pigment

data class PigmentPromotionTextEntity(
    private val productDetailPigmentUploadText: String,
    private val pigmentCollectionPigmentUploadText: String,
    private val pigmentGalleryPigmentUploadText: String,
    private val pigmentGalleryEmptyPigmentUploadText: String,
    private val showNewAddProductCount: String
) {
    fun getProductDetailTextValue(): String {
        return productDetailPigmentUploadText
    }

    fun getPigmentCollectionTextValue(): String {
        return pigmentCollectionPigmentUploadText
    }

    fun getPigmentGalleryTextValue(): String {
        return pigmentGalleryPigmentUploadText
    }

    fun getPigmentGalleryEmptyTextValue(): String {
        return pigmentGalleryEmptyPigmentUploadText
    }

    /**
     * The count arrives already as a String, so this returns display text, not a number to
     * calculate with.
     */
    fun getNewAddProductCountTextValue(): String {
        return showNewAddProductCount
    }
}
