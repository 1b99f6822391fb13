/*
 * Response metadata read by Gson: status code, message and optional offset pagination.
 */
package app.api.response

import com.google.gson.annotations.SerializedName

data class BaseMeta(
    @SerializedName("code") override val code: Int,
    @SerializedName("message") override val message: String,
    @SerializedName("pagination") override val pagination: OffsetPagination?,
) : ApiMeta {
    /**
     * Only codes 1000 and 1001 count as success; 1002, for example, returns false.
     */
    fun isSuccess(): Boolean = code in listOf(1000, 1001)
}
