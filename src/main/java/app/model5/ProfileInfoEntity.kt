/*
 * Models one profile attribute, keyed by profileInfoKey, with the options a user can pick for it.
 * An option counts as an exclusive choice only when it is flagged isExclusive and its name equals
 * one of the two exclusive name constants. The companion's list extensions each pick out one
 * attribute by its key constant.
 */
package app.model5

data class ProfileInfoEntity(
    val id: Int,
    val profileInfoKey: String,
    val profileInfoName: String,
    val isMultipleSelect: Boolean,
    val options: List<ProfileOptionEntity>
) {
    data class ProfileOptionEntity(
        val id: Int,
        val optionKey: String,
        val optionName: String,
        val isExclusive: Boolean,
        val imageUrl: String? = null,
        val description: String? = null
    ) {
        /**
         * An option flagged exclusive under any other name returns false, and so does an option
         * with a matching name whose isExclusive flag is off.
         */
        fun isExclusiveChoice(): Boolean {
            return isExclusive && (
                (optionName == ProfileInfoEntity.exclusiveNameFirst) ||
                    (optionName == ProfileInfoEntity.exclusiveNameSecond)
                )
        }
    }

    companion object {
        const val skinTypeKey: String = "skin_type"
        const val skinConcernKey: String = "skin_concern"
        const val belleVioKey: String = "personal_color"
        const val hairConcernKey: String = "hair_concern"
        const val healthConcernKey: String = "health_concern"
        const val exclusiveNameFirst: String = "해당없음"
        const val exclusiveNameSecond: String = "모름"
        /**
         * first throws NoSuchElementException when no element has the key, and returns the
         * earliest match if the key repeats; the same holds for each finder below.
         */
        fun List<ProfileInfoEntity>.findSkinType(): ProfileInfoEntity {
            return first { it.profileInfoKey == skinTypeKey }
        }
        fun List<ProfileInfoEntity>.findSkinConcern(): ProfileInfoEntity {
            return first { it.profileInfoKey == skinConcernKey }
        }
        fun List<ProfileInfoEntity>.findBelleVio(): ProfileInfoEntity {
            return first { it.profileInfoKey == belleVioKey }
        }
        fun List<ProfileInfoEntity>.findHairConcern(): ProfileInfoEntity {
            return first { it.profileInfoKey == hairConcernKey }
        }
        fun List<ProfileInfoEntity>.findHealthConcern(): ProfileInfoEntity {
            return first { it.profileInfoKey == healthConcernKey }
        }
    }
}
