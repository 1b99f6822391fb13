/*
 * Checks how OldUserForm builds its concern codes from three flags and how it turns a skin-type
 * label into a code.
 */
package account2

import org.junit.Assert.assertEquals
import org.junit.Test

class OldUserFormTest {
    @Test
    fun concernsFollowFlagsAndNoneNeedsAllThreeFalse() {
        // atopy and sensitive give 13 and 11 in that order. All three false give only 22. A null
        // sensitive gives an empty list, not 22.
        val form = OldUserForm("1", "s", atopy = true, trouble = false, sensitive = true)
        assertEquals(listOf(13, 11), form.getConcerns())
        assertEquals(listOf(22), form.copy(atopy = false, sensitive = false).getConcerns())
        assertEquals(emptyList<Int>(), form.copy(atopy = false, sensitive = null).getConcerns())
    }

    @Test
    fun skinTypeLabelsMapToCodesAndOthersFail() {
        assertEquals(3, OldUserForm("1", "s", skinType = "지성").getSkinTypeCode())
        // A label outside the known mapping throws IllegalStateException instead of returning a
        // code.
        val failure = runCatching { OldUserForm("1", "s", skinType = "모름").getSkinTypeCode() }
        assert(failure.exceptionOrNull() is IllegalStateException)
    }
}
