/*
 * Holds the meta block of the combined text search response: the ApiMeta code, message and
 * optional pagination, plus the item counts read from "total_count_items".
 */
package search

import app.api.response.ApiMeta
import app.api.response.OffsetPagination
import com.google.gson.annotations.SerializedName

data class TextSearchAllMetaDto(
    @SerializedName("code")
    override val code: Int,
    @SerializedName("message")
    override val message: String,
    @SerializedName("pagination")
    override val pagination: OffsetPagination?,
    @SerializedName("total_count_items")
    val itemsCount: TextSearchAllItemsCountDto
) : ApiMeta
