/*
 * Generic envelope pairing BaseMeta with a nullable DATA payload and a nullable BaseError block.
 */
package app.api.response

import com.google.gson.annotations.SerializedName

data class BaseResponse<DATA>(
    @SerializedName("meta") override val meta: BaseMeta,
    @SerializedName("data") override val data: DATA?,
    @SerializedName("errors") override val errors: BaseError?,
) : ApiResponse<DATA, BaseMeta, BaseError>
