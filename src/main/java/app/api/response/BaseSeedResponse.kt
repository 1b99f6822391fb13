/*
 * Same envelope shape as BaseResponse, except its meta field is parsed as SeedMeta.
 */
package app.api.response

import com.google.gson.annotations.SerializedName

data class BaseSeedResponse<DATA>(
    @SerializedName("meta") override val meta: SeedMeta,
    @SerializedName("data") override val data: DATA?,
    @SerializedName("errors") override val errors: BaseError?,
) : ApiResponse<DATA, SeedMeta, BaseError>
