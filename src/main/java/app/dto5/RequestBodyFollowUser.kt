/*
 * Gson request body that carries the id of the user to follow under the key followee_id.
 */
package app.dto5

import com.google.gson.annotations.SerializedName

data class RequestBodyFollowUser(
	@SerializedName("followee_id")
	val followId: Int
)
