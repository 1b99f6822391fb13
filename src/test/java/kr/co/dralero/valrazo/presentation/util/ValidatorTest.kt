/*
 * Checks that validate tries rules in list order and reports the first failure. "   " fails
 * NotBlank, "1234" passes that and fails MaxLength 3, and "1a" passes both and fails the digit
 * pattern. validateSingle on null fails each of the four rule kinds with that rule's own
 * errorMessage, even a ".*" pattern that matches the empty string.
 */
package kr.co.dralero.valrazo.presentation.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ValidatorTest {

    @Test
    fun firstFailingRuleGivesItsMessage() {
        val rules = listOf(
            Validator.NotBlankRule("blank"),
            Validator.MaxLengthRule(3, "too long"),
            Validator.RegexRule("^[0-9]+$", "digits only"),
        )
        assertSame(Validator.Result.Success, Validator.validate("123", rules))
        assertEquals("blank", (Validator.validate("   ", rules) as Validator.Result.Failure).message)
        assertEquals("too long", (Validator.validate("1234", rules) as Validator.Result.Failure).message)
        assertEquals("digits only", (Validator.validate("1a", rules) as Validator.Result.Failure).message)
    }

    @Test
    fun nullFailsEveryRule() {
        listOf(
            Validator.NumberRule("n"),
            Validator.NotBlankRule("b"),
            Validator.RegexRule(".*", "r"),
            Validator.MaxLengthRule(10, "m"),
        ).forEach { rule ->
            assertEquals(rule.errorMessage, (Validator.validateSingle(null, rule) as Validator.Result.Failure).message)
        }
    }
}
