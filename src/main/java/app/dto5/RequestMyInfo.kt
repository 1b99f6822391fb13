/*
 * Request body for updating the user's own profile. The Factory companion builds it from the
 * account layer's entity, and Gson serializes it with snake_case keys. Only the nickname and the
 * option id list are non-null. Whether the nullable fields are sent as null or left out depends on
 * how Gson is configured.
 */
package app.dto5

import account.RequestMyInfoEntity
import com.google.gson.annotations.SerializedName

data class RequestMyInfo(

	@SerializedName("nickname")
	val nickName: String,                    // 닉네임

	@SerializedName("gender")
	val gender: String?,                     // 성별 (nullable)

	@SerializedName("has_baby")
	val hasBaby: Boolean?,                   // 아기 유무 (nullable)

	@SerializedName("birth_year")
	val birthYear: Int?,                     // 연도 (nullable)

	@SerializedName("profile_option_ids")
	val profileOptionIds: List<Int>         // 선택 항목들 (ProfileOptionDto의 `id` 리스트)
) {
	/**
	 * Maps the entity one to one, so an empty option id list is serialized as [].
	 */
	companion object Factory {
		fun fromEntity(entity: RequestMyInfoEntity): RequestMyInfo {
			return RequestMyInfo(
				nickName = entity.nickName,
				gender = entity.gender,
				hasBaby = entity.hasBaby,
				birthYear = entity.birthYear,
				profileOptionIds = entity.profileOptionIds
			)
		}
	}
}
