/*
 * Gson model pairing a nullable top-priority thumbnail with a total count.
 */
package app.deal4

import com.google.gson.annotations.SerializedName

data class OrderableGoodsStatDto(
  @SerializedName("top_priority_image_url") val thumbnailImage: String?,
  @SerializedName("total_count") val count: Int,
)
