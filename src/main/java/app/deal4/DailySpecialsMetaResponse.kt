/*
 * Gson-mapped API meta block for daily specials. It implements ApiMeta with code, message and
 * optional pagination, and also carries the abtest JSON object as aiMeta.
 */
package app.deal4

import app.api.response.ApiMeta
import app.api.response.OffsetPagination
import com.google.gson.annotations.SerializedName

data class DailySpecialsMetaResponse(
    @SerializedName("code") override val code: Int,
    @SerializedName("message") override val message: String,
    @SerializedName("pagination") override val pagination: OffsetPagination?,
    @SerializedName("abtest")
    val aiMeta: DailySpecialsAIMetaResponse
) : ApiMeta
