/*
 * Response metadata that supplies ApiMeta's code, message and optional pagination, and adds a
 * random_seed string, all read by Gson.
 */
package app.deal4

import app.api.response.ApiMeta
import app.api.response.OffsetPagination
import com.google.gson.annotations.SerializedName

data class DealEventMeta(
	@SerializedName("code") override val code: Int,
	@SerializedName("message") override val message: String,
	@SerializedName("pagination") override val pagination: OffsetPagination?,
	@SerializedName("random_seed") val randomSeed: String,
) : ApiMeta
