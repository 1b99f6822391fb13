/*
 * Holds one product as read by Gson, with each constructor property bound to the JSON key in its
 * SerializedName. The key brandName fills brandShortName, and imageUrl is the only nullable
 * property.
 */
package app.model

import app.category.model2.Category
import app.deal4.Purchase
import com.google.gson.annotations.SerializedName

data class ProductInformation(
    @SerializedName("productId") val productId: Int,
    @SerializedName("encryptedProductId") val encryptedProductId: String,
    @SerializedName("name") val name: String,
    @SerializedName("brandIndex") val brandIndex: Int,
    @SerializedName("brand") val brand: String,
    @SerializedName("brandName") val brandShortName: String,
    @SerializedName("obsolete") val obsolete: Boolean,
    @SerializedName("buyInfo") val buyInfo: String,
    @SerializedName("categories") val categories: List<Category>,
    @SerializedName("rankDescriptionArr") val rankDescriptionArr: ArrayList<String>,
    @SerializedName("isFavorite") val isFavorite: Boolean,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("productType") val productType: Int,
) {
    /**
     * Declared in the body, so the data class's equals, hashCode, copy and toString ignore it. It
     * starts null until something assigns it.
     */
    var meta: Purchase? = null
}
