/*
 * Checks the results UserValidator gives for nicknames, passwords and email addresses. The
 * nickname cases follow the rules in order: blank first, then spacing, then the allowed
 * characters, which isEnglishAllowed relaxes, then the length of 2 to 12. A password needs eight
 * characters of two kinds, so eight letters, six characters, spaces or nothing all fail.
 */
package kr.co.dralero.valrazo.presentation.util

import kr.co.dralero.valrazo.presentation.util.UserValidator.ValidationResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserValidatorTest {
    /**
     * The cast throws a ClassCastException if a Success comes back, so each call here also asserts
     * a failure.
     */
    private fun message(result: ValidationResult) = (result as ValidationResult.Failure).message

    @Test
    fun nicknameRulesApplyInOrder() {
        assertEquals(ValidationResult.Success, UserValidator.validateNickname("발라조12"))
        assertEquals("닉네임을 입력하세요.", message(UserValidator.validateNickname(" ")))
        // An inner space fails with a null message, and this is checked before the character rule.
        assertEquals(null, message(UserValidator.validateNickname("발라 조")))
        assertEquals("닉네임은 한글, 알파벳 또는 숫자를 포함하여 입력해주세요.", message(UserValidator.validateNickname("발라!조")))
        assertEquals(ValidationResult.Success, UserValidator.validateNickname("발라!조", isEnglishAllowed = true))
        assertEquals("닉네임은 2~12자로 입력하세요.", message(UserValidator.validateNickname("가")))
    }

    @Test
    fun passwordNeedsEightCharactersOfTwoKinds() {
        assertEquals(ValidationResult.Success, UserValidator.validatePasswordStrength("abcd1234".toCharArray()))
        assertEquals(ValidationResult.Success, UserValidator.validatePasswordStrength("ABCDEFG!".toCharArray()))
        listOf("abcdefgh", "abc123", "        ", "").forEach {
            assert(UserValidator.validatePasswordStrength(it.toCharArray()) is ValidationResult.Failure) { it }
        }
    }

    @Test
    fun emailMustBeWellFormed() {
        assertEquals(ValidationResult.Success, UserValidator.validateEmail("user@shop.example"))
        assertEquals("이메일 형식이 올바르지 않습니다.", message(UserValidator.validateEmail("user@")))
        assertEquals("이메일을 입력하세요.", message(UserValidator.validateEmail("")))
    }
}
