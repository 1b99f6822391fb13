/*
 * Models the meta block of a recommendations API reply. It supplies the ApiMeta code, message and
 * pagination, and adds a request id and the inventory metadata.
 */
package app.catalog.dto

import app.api.response.ApiMeta
import app.api.response.OffsetPagination
import com.google.gson.annotations.SerializedName

data class RecommendationsMetaDto(
  @SerializedName("code") override val code: Int,
  @SerializedName("message") override val message: String,
  @SerializedName("pagination") override val pagination: OffsetPagination?,
  @SerializedName("request_id") val requestId: String,
  @SerializedName("inventory") val inventory: RecommendationsInventoryMetaDto,
) : ApiMeta
