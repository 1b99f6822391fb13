package app.api.response

import com.google.gson.annotations.SerializedName

/**
 * Like BaseMeta, plus the token that the next page request sends back.
 */
data class TokenMeta(
    @SerializedName("code") override val code: Int,
    @SerializedName("message") override val message: String,
    @SerializedName("pagination") override val pagination: OffsetPagination?,
    @SerializedName("next_token") val nextToken: String?,
) : ApiMeta
