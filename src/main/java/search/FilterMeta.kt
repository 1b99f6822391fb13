/*
 * Carries the metadata of a listing response as Gson fills it from JSON: the status code and
 * message, optional paging, the available filter groups and the sort orders.
 */
package search

import app.api.response.ApiMeta
import app.api.response.OffsetPagination
import com.google.gson.annotations.SerializedName

data class FilterMeta(
    @SerializedName("code")
    override val code: Int,
    @SerializedName("message")
    override val message: String,
    @SerializedName("pagination")
    override val pagination: OffsetPagination?,
    @SerializedName("filters")
    val filterGroup: List<FilterGroupDto>,
    @SerializedName("orders")
    val orders: List<OrderDto>
) : ApiMeta
