package api.dto

import com.google.gson.annotations.SerializedName

/** Products to remove from a favourite folder: comma-joined ids, or "all". */
data class FavoriteProductIdsRequest(
    @SerializedName("product_ids") val productIds: String,
) {
    constructor(productIds: List<Int>) : this(productIds.joinToString(","))
}
