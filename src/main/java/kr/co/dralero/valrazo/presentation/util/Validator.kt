/*
 * Checks a value against rules in list order, returning a Failure with the message of the first
 * rule that rejects it, or Success when all pass or the list is empty. Every shown rule rejects
 * null.
 */
package kr.co.dralero.valrazo.presentation.util

object Validator {
    fun validate(value: Any?, rules: List<Rule>): Result {
        for (rule in rules) {
            if (!rule.isValid(value)) {
                return Result.Failure(rule.errorMessage)
            }
        }
        return Result.Success
    }

    fun validateSingle(value: Any?, rule: Rule): Result {
        return validate(value, listOf(rule))
    }

    abstract class Rule(val errorMessage: String) {
        abstract fun <T> isValid(value: T?): Boolean
    }

    class NumberRule(errorMessage: String) : Rule(errorMessage) {
        override fun <T> isValid(value: T?): Boolean {
            // Only Number instances pass, so the string "12" fails.
            return value != null && value is Number
        }
    }

    class NotBlankRule(errorMessage: String) : Rule(errorMessage) {
        override fun <T> isValid(value: T?): Boolean {
            return value != null && value.toString().trim().isNotEmpty()
        }
    }

    class RegexRule(val regex: String, errorMessage: String) : Rule(errorMessage) {
        override fun <T> isValid(value: T?): Boolean {
            if (value == null) return false
            // Matches anywhere in the string form, so an unanchored pattern passes on any
            // substring.
            return Regex(regex).containsMatchIn(value.toString())
        }
    }

    class MaxLengthRule(private val maxLength: Int, errorMessage: String) : Rule(errorMessage) {
        override fun <T> isValid(value: T?): Boolean {
            if (value == null) return false
            // Surrounding spaces don't count: "  ab  " passes with maxLength 2.
            return value.toString().trim().length <= maxLength
        }
    }

    sealed class Result {
        object Success : Result()

        class Failure(val message: String) : Result()
    }
}
