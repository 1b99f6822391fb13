/*
 * Response metadata like BaseMeta, but its pagination is cursor-based and it has no success check.
 */
package app.api.response

import com.google.gson.annotations.SerializedName

data class CursorMeta(
    @SerializedName("code") override val code: Int,
    @SerializedName("message") override val message: String,
    @SerializedName("pagination") override val pagination: CursorPagination?,
) : ApiMeta
