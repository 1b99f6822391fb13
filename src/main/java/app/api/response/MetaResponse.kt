/*
 * Envelope with a caller-chosen ApiMeta type, such as CursorMeta, alongside BaseError errors.
 */
package app.api.response

import com.google.gson.annotations.SerializedName

data class MetaResponse<DATA, META : ApiMeta>(
    @SerializedName("meta") override val meta: META,
    @SerializedName("data") override val data: DATA?,
    @SerializedName("errors") override val errors: BaseError?,
) : ApiResponse<DATA, META, BaseError>
