/*
 * Gson maps a profile option from the server into this class, and toEntity converts it field for
 * field into the account layer's entity.
 */
package app.dto5

import account.ProfileOptionEntity
import com.google.gson.annotations.SerializedName

data class ProfileOptionDto(

	@SerializedName("id")
	val id: Int,

	@SerializedName("option_key")
	val optionKey: String,

	@SerializedName("option_name")
	val optionName: String,

	) {
	/**
	 * Copies all three fields unchanged, with no validation or defaults.
	 */
	fun toEntity(): ProfileOptionEntity {
		return ProfileOptionEntity(
			id = id,
			optionKey = optionKey,
			optionName = optionName
		)
	}
}
