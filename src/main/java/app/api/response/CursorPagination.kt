/*
 * Cursor-style paging data: a nullable page_cursor string, the page size and the item count.
 */
package app.api.response

import com.google.gson.annotations.SerializedName

data class CursorPagination(
    @SerializedName("page_cursor") val pageCursor: String?,
    @SerializedName("page_size") val pageSize: Int,
    @SerializedName("count") val count: Int,
) : Pagination
