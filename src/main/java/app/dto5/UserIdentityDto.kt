/*
 * Identity details received as JSON, which toEntity turns into the account layer's entity.
 */
package app.dto5

import account.UserIdentityEntity
import com.google.gson.annotations.SerializedName

data class UserIdentityDto(

	@SerializedName("name")
	val name: String,

	@SerializedName("phone")
	val phone: String,

	@SerializedName("birth_date")
	val birthDate: String
) {
	/**
	 * All three values stay strings, and birth_date is passed on without parsing or format checks.
	 */
	fun toEntity(): UserIdentityEntity {
		return UserIdentityEntity(
			name = name,
			phone = phone,
			birthDate = birthDate
		)
	}
}
