/*
 * Checks WithdrawalReasonViewState's pure rules: which selections can be submitted, what text the
 * chosen reason reports, and that the reason list is hidden while loading. The OTHER_ID reason
 * needs typed text, and its text is the reason name followed by the typed text in parentheses.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel

import androidx.compose.ui.text.input.TextFieldValue
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.WithdrawalReasonViewModel.WithdrawalReasonViewState
import mypage.profile.WithdrawalReason
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class WithdrawalReasonViewStateTest {
    /**
     * Two reasons: id 2, and the one whose id is OTHER_ID.
     */
    private val reasons = listOf(WithdrawalReason(2, "자주 쓰지 않아요"), WithdrawalReason(WithdrawalReason.OTHER_ID, "기타"))

    @Test
    fun otherReasonNeedsTypedTextAndCarriesIt() {
        val other = WithdrawalReasonViewState(reasons = reasons, selectedReasonId = WithdrawalReason.OTHER_ID)
        // OTHER_ID is selected but nothing is typed, so the state cannot be submitted.
        assertFalse(other.isSubmittable())
        val typed = other.copy(reasonInputField = TextFieldValue("이사"))
        assertTrue(typed.isSubmittable())
        // Name "기타" plus typed "이사" gives "기타(이사)".
        assertEquals("기타(이사)", typed.selectedReasonText())
    }

    @Test
    fun plainReasonIsSubmittableAndNoSelectionIsNot() {
        val plain = WithdrawalReasonViewState(reasons = reasons, selectedReasonId = 2)
        assertTrue(plain.isSubmittable())
        assertEquals("자주 쓰지 않아요", plain.selectedReasonText())
        // With no selectedReasonId, the state cannot be submitted and has no reason text.
        val none = WithdrawalReasonViewState(reasons = reasons)
        assertFalse(none.isSubmittable())
        assertNull(none.selectedReasonText())
        // isLoading true hides the list even though reasons are present.
        assertFalse(WithdrawalReasonViewState(isLoading = true, reasons = reasons).isReasonListVisible)
    }
}
