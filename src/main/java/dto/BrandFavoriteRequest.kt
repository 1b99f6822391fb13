/*
 * Request body that names one brand by id, sent as brand_id.
 */
package dto

import com.google.gson.annotations.SerializedName

data class BrandFavoriteRequest(
    @SerializedName("brand_id")
    val brandId: Int
)
