/*
 * Checks ChangePasswordPopup validation through its view binding. A weak new password is rejected
 * with a notice, and a mismatched confirmation is rejected. A matching strong pair passes, and
 * clearInputs empties the fields and notices.
 */
package mypage.password

import androidx.activity.ComponentActivity
import kr.co.dralero.valrazo.presentation.mypage.mypage.ChangePasswordPopup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChangePasswordPopupTest {

    @Test
    fun newPasswordMustBeStrongAndConfirmed() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The callback ignores its two arguments, since only validation is tested.
        val popup = ChangePasswordPopup(activity) { _, _ -> }
        with(popup.binding) {
            newPasswordEdit.setText("abc")
            // "abc" fails and fills newPasswordNotice with a message.
            assertFalse(popup.validatePasswords())
            assertTrue(newPasswordNotice.text.isNotEmpty())

            newPasswordEdit.setText("abcd1234")
            confirmPasswordEdit.setText("abcd1235")
            // Letters plus digits, eight characters, pass the strength rule, but the confirmation
            // differs in its last character.
            assertFalse(popup.validatePasswords())

            confirmPasswordEdit.setText("abcd1234")
            assertTrue(popup.validatePasswords())

            popup.dismiss()
            // clearInputs is called after dismiss and still resets the binding's text.
            popup.clearInputs()
            assertEquals("", newPasswordEdit.text.toString())
            assertEquals("", confirmPasswordNotice.text.toString())
        }
    }
}
