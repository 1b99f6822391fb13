/*
 * Tracks which options of one profile question are selected, in a Compose snapshot list so that
 * composables reading it recompose on change. toggleSelection applies single-select, multi-select
 * and exclusive-option rules, and it ignores ids that are not among the options. selectedIdSet
 * builds a new Set on each read.
 */
package signup.model

import androidx.compose.runtime.mutableStateListOf
import app.model5.ProfileInfoEntity

/**
 * Equality and copy() use only profile, so a copy starts with an empty selection.
 */
data class SelectedProfileManager(
    val profile: ProfileInfoEntity
) {
    val selectedIds = mutableStateListOf<Int>()

    val selectedIdSet: Set<Int>
        get() = selectedIds.toSet()

    fun toggleSelection(id: Int) {
        val option = profile.options.firstOrNull { it.id == id } ?: return
        if (profile.isMultipleSelect) {
            // An exclusive option replaces the whole selection
            if (option.isExclusive || isExclusiveSelected()) {
                if (selectedIds.contains(id)) {
                    selectedIds.remove(id)
                } else {
                    selectedIds.clear()
                    selectedIds.add(id)
                }
            } else {
                if (selectedIds.contains(id)) {
                    selectedIds.remove(id)
                } else {
                    selectedIds.add(id)
                }
            }
        } else {
            if (selectedIds.contains(id)) {
                selectedIds.remove(id)
            } else {
                selectedIds.clear()
                selectedIds.add(id)
            }
        }
    }

    fun isExclusiveSelected(): Boolean {
        // Returns false if no option is exclusive. Only the first exclusive option is checked.
        val exclusiveId = profile.options.firstOrNull { it.isExclusive }?.id ?: return false
        return selectedIds.contains(exclusiveId)
    }

    fun isSelected(id: Int): Boolean = selectedIds.contains(id)

    fun toggleProfile(id: Int) {
        toggleSelection(id)
    }
}
