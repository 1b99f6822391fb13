/*
 * Builds a flat user profile from a my-info record by matching its chosen option ids against the
 * skin-type and skin-concern option groups in the profile catalog. The skin type is a matched
 * option name, or an empty string when none match. Concerns become three flags by exact name
 * comparison with the companion's tag constants.
 */
package account

import app.model5.ProfileInfoEntity
import app.model5.ProfileInfoEntity.Companion.findSkinConcern
import app.model5.ProfileInfoEntity.Companion.findSkinType

data class UserEntity(
    val nickName: String?,
    val age: Int?,
    val gender: String?,
    val skinType: String?,
    val baby: Int?,
    val atopy: Boolean,
    val trouble: Boolean,
    val sensitive: Boolean,
) {

    companion object {

        const val atopyTag = "아토피"
        const val troubleTag = "여드름"
        const val sensitiveTag = "민감성"
        fun fromMyInfo(
            profileInfo: List<ProfileInfoEntity>,
            myInfo: MyInfoEntity,
        ): UserEntity {

            val userSkinType = myInfo.profileOptions.filter { option ->
                profileInfo.findSkinType().options.any { it.id == option.id }
            }
            // With several matches, only the first in the user's option order is kept.
            val skinType = userSkinType.map { it.optionName }.firstOrNull() ?: ""

            val userConcerns = myInfo.profileOptions.filter { option ->
                profileInfo.findSkinConcern().options.any { it.id == option.id }
            }
            val concernNames = userConcerns.map { it.optionName }
            return UserEntity(
                nickName = myInfo.nickName,
                age = myInfo.birthYear,
                gender = myInfo.gender,
                skinType = skinType,
                baby = myInfo.hasBaby?.let { if (it) 1 else 0 },
                atopy = concernNames.contains(atopyTag),
                trouble = concernNames.contains(troubleTag),
                sensitive = concernNames.contains(sensitiveTag)
            )
        }
    }
}
