/*
 * Checks that toggling an unselected option on a multi-select profile with no exclusive option
 * adds it to the selection.
 */
package mypage.profile

import app.model5.ProfileInfoEntity
import app.model5.ProfileInfoEntity.ProfileOptionEntity
import org.junit.Assert.assertEquals
import org.junit.Test

class ProfilePropertyTest {

    @Test
    fun multiSelectWithoutExclusiveOptionAddsTheTappedOption() {
        val profile = ProfileInfoEntity(3, "skin_concern", "피부 고민", true, listOf(
            ProfileOptionEntity(21, "skin_concern_1", "주름", false),
            ProfileOptionEntity(22, "skin_concern_2", "미백", false),
        ))

        // Starting from {21}, toggling 22 keeps 21 and adds 22 rather than replacing it.
        val toggled = ProfileProperty(profile, setOf(21)).toggle(22)

        assertEquals(setOf(21, 22), toggled.selectedList)
    }
}
