/*
 * Offset-based paging data read by Gson, which can be turned into the model layer's
 * PaginationEntity.
 */
package app.api.response

import app.model4.PaginationEntity
import com.google.gson.annotations.SerializedName

data class OffsetPagination(
    @SerializedName("total_count") val totalCount: Int,
    @SerializedName("limit") val limit: Int,
    @SerializedName("offset") val offset: Int,
    @SerializedName("count") val count: Int,
) : Pagination {
    /**
     * Passes the fields to the constructor in the order totalCount, limit, offset, count.
     */
    fun toPageInfo(): PaginationEntity {
        return PaginationEntity(totalCount, limit, offset, count)
    }
}
