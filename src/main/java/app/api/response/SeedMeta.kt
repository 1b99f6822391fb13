/*
 * Gson-mapped response metadata: the ApiMeta code, message and optional offset pagination, plus a
 * seed string.
 */
package app.api.response

import com.google.gson.annotations.SerializedName

data class SeedMeta(
    @SerializedName("code") override val code: Int,
    @SerializedName("message") override val message: String,
    @SerializedName("pagination") override val pagination: OffsetPagination?,
    @SerializedName("seed") val seed: String
) : ApiMeta
