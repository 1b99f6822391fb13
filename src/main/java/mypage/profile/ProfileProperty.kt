/*
 * Keeps the set of option ids chosen for one profile question and works out the next set when an
 * option is tapped. Multi-select questions gather non-exclusive options. Tapping the exclusive
 * option, or tapping anything while it is selected, leaves a single id. The starting set comes
 * from the member's saved options.
 */
package mypage.profile

import account.MyInfoEntity
import app.model5.ProfileInfoEntity

data class ProfileProperty(
    val profile: ProfileInfoEntity,
    val selectedList: Set<Int>
) {
    /**
     * @return [ProfileInfoEntity] option.isExclusive인 아이템이 선택되었으면 true
     */
    fun isPrimarySelected(): Boolean {
        // Returns false if no option is exclusive. It only runs for a multi-select tap on a
        // non-exclusive option.
        val result = profile.options.firstOrNull { it.isExclusive } ?: return false
        return selectedList.contains(result.id)
    }

    fun toggle(id: Int): ProfileProperty = toggleSelection(id)

    private fun toggleSelection(id: Int): ProfileProperty {
        // An id the question does not offer leaves the state unchanged and returns this same
        // instance.
        val selectedItem = profile.options.find { it.id == id } ?: return this
        val newSelectedList: Set<Int> =
            if (profile.isMultipleSelect && !selectedItem.isExclusive && !isPrimarySelected()) {
                when {
                    selectedList.contains(id) -> selectedList - id
                    else -> selectedList + id
                }
            } else {
                when {
                    selectedList.contains(id) -> selectedList - id
                    else -> setOf(id)
                }
            }
        return copy(selectedList = newSelectedList)
    }

    companion object {
        fun from(
            profile: ProfileInfoEntity,
            myInfoEntity: MyInfoEntity,
        ): ProfileProperty {
            // Saved options are matched to the question's options by id only, and repeated ids
            // collapse into one entry in the resulting set.
            val result = myInfoEntity.profileOptions.filter { option ->
                profile.options.any { option.id == it.id }
            }
            return ProfileProperty(profile, result.map { it.id }.toSet())
        }
    }
}
