/*
 * Checks SelectedProfileManager's toggle rules on one profile of three options. The tests treat
 * option 12 as exclusive: its last argument is true. Each test builds a fresh manager, toggles ids
 * in order, and reads selectedIdSet after.
 */
package signup.model

import app.model5.ProfileInfoEntity
import app.model5.ProfileInfoEntity.ProfileOptionEntity
import org.junit.Assert.assertEquals
import org.junit.Test

class SelectedProfileManagerTest {
    /**
     * multiple sets isMultipleSelect. Options 10 and 11 carry false, 12 carries true.
     */
    private fun profile(multiple: Boolean) = ProfileInfoEntity(
        id = 1, profileInfoKey = "skin_concern", profileInfoName = "피부 고민", isMultipleSelect = multiple,
        options = listOf(
            ProfileOptionEntity(10, "dry", "건조", false),
            ProfileOptionEntity(11, "acne", "트러블", false),
            ProfileOptionEntity(12, "none", "해당없음", true),
        ),
    )

    @Test
    fun singleSelectKeepsOnlyTheLastChoiceAndTogglesOff() {
        val manager = SelectedProfileManager(profile(multiple = false))
        manager.toggleSelection(10)
        // In single select, toggling 11 after 10 replaces it, giving {11}; toggling 11 again
        // empties the set.
        manager.toggleSelection(11)
        assertEquals(setOf(11), manager.selectedIdSet)
        manager.toggleSelection(11)
        assertEquals(emptySet<Int>(), manager.selectedIdSet)
    }

    @Test
    fun exclusiveOptionReplacesMultipleSelectionAndIsReplacedInTurn() {
        val manager = SelectedProfileManager(profile(multiple = true))
        manager.toggleSelection(10)
        manager.toggleSelection(11)
        // 99 is no option's id, so the set stays {10, 11}.
        manager.toggleSelection(99)
        assertEquals(setOf(10, 11), manager.selectedIdSet)
        // Toggling 12 clears the others to {12}; toggling 10 then clears 12, giving {10}.
        manager.toggleSelection(12)
        assertEquals(setOf(12), manager.selectedIdSet)
        manager.toggleSelection(10)
        assertEquals(setOf(10), manager.selectedIdSet)
    }

    @Test
    fun multipleSelectWithoutExclusiveOptionTogglesEachOption() {
        // take(2) drops option 12, so both plain options accumulate as {10, 11}.
        val manager = SelectedProfileManager(profile(multiple = true).let { it.copy(options = it.options.take(2)) })
        manager.toggleSelection(10)
        manager.toggleSelection(11)
        assertEquals(setOf(10, 11), manager.selectedIdSet)
    }
}
