/*
 * Review search response metadata that fulfils ApiMeta. Gson skips the transient offset
 * pagination, so the JSON pagination object fills reviewPagination instead.
 */
package search

import app.api.response.ApiMeta
import app.api.response.OffsetPagination
import com.google.gson.annotations.SerializedName

data class SearchReviewMeta(
    @SerializedName("code")
    override val code: Int,
    @SerializedName("message")
    override val message: String,
    @Transient
    override val pagination: OffsetPagination?,
    @SerializedName("pagination")
    val reviewPagination: ReviewPagination?
) : ApiMeta
