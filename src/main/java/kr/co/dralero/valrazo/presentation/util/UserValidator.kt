/*
 * Checks user-entered fields and reports each outcome as a ValidationResult, with a Korean message
 * for the user on most failures. Each validator returns at its first failing rule, so rule order
 * decides which message appears. A few plain Boolean helpers cover blank, empty, positive and
 * all-present checks.
 */
package kr.co.dralero.valrazo.presentation.util

import app.domain.SurveyAnswer
import app.db.entity.UserEntity

object UserValidator {


    fun isNotBlank(input: String?): Boolean {
        return !input.isNullOrBlank()
    }

    @JvmStatic
    fun isNotEmpty(input: String?): Boolean {
        return !input.isNullOrEmpty()
    }

    fun isPositive(input: Int): Boolean {
        return input > 0
    }

    @JvmStatic
    fun areAllPresent(
        value1: Boolean?,
        value2: Boolean?,
        value3: Boolean?,
    ): Boolean {
        return value1 != null && value2 != null && value3 != null
    }

    @JvmStatic
    fun validatePasswordStrength(value: CharArray?): ValidationResult {
        // Empty, all-whitespace and pattern failures all produce the same message, so callers
        // cannot tell them apart.
        if (value == null || value.isEmpty()) {
            return ValidationResult.Failure("비밀번호는 대문자, 소문자, 숫자, 특수문자 중 2종류 이상을 조합하여 8자리 이상 입력해주세요.")
        }

        if (value.all { it.isWhitespace() }) {
            return ValidationResult.Failure("비밀번호는 대문자, 소문자, 숫자, 특수문자 중 2종류 이상을 조합하여 8자리 이상 입력해주세요.")
        }

        if (!InputPatterns.isPasswordValid(input = value)) {
            return ValidationResult.Failure("비밀번호는 대문자, 소문자, 숫자, 특수문자 중 2종류 이상을 조합하여 8자리 이상 입력해주세요.")

        }

        return ValidationResult.Success
    }

    @JvmStatic
    fun validateNickname(
        value: String?,
        isEnglishAllowed: Boolean = false,
    ): ValidationResult {
        if (value.isNullOrBlank()) {
            return ValidationResult.Failure("닉네임을 입력하세요.")
        }

        if (value.any { it.isWhitespace() }) {
            // Whitespace anywhere fails without a message, so this Failure carries null.
            return ValidationResult.Failure()
        }

        // When English is allowed the character pattern is skipped, but the whitespace and length
        // rules still apply.
        if (!isEnglishAllowed && !InputPatterns.isNicknameValid(input = value)) {
            return ValidationResult.Failure("닉네임은 한글, 알파벳 또는 숫자를 포함하여 입력해주세요.")
        }

        // Length is checked after the pattern. A one-character nickname such as "a" gets the
        // pattern message if it fails the pattern, and the 2~12 length message otherwise.
        if (value.length !in 2..12) {
            return ValidationResult.Failure("닉네임은 2~12자로 입력하세요.")
        }

        return ValidationResult.Success
    }

    @JvmStatic
    fun validatePasswordInput(
        value: String?,
        mode: Int = 0,
    ): ValidationResult {

        // Only null fails, and an empty string passes. mode picks the message, and any mode other
        // than 0 or 1 gives a Failure without one.
        if (value == null) {
            return ValidationResult.Failure(
                when (mode) {
                    0 -> "올바른 비밀번호를 입력해 주세요."
                    1 -> "새로운 비밀번호를 암호화 할 수 없습니다. 문제가 계속될 경우 문의해주시기 바랍니다."
                    else -> null
                }
            )
        }
        return ValidationResult.Success
    }

    @JvmStatic
    fun validateEmail(value: String?): ValidationResult {
        if (value.isNullOrBlank()) {
            return ValidationResult.Failure("이메일을 입력하세요.")
        }

        if (!InputPatterns.isValidEmail(value)) {
            return ValidationResult.Failure("이메일 형식이 올바르지 않습니다.")
        }

        return ValidationResult.Success
    }

    // A value must be present exactly when the given type requires one
    @JvmStatic
    fun isOptionalFieldValid(input: Int, value: SurveyAnswer?): Boolean {
        return when (UserEntity.isAgeInRange(input)) {
            true -> value != null
            false -> value == null
        }
    }


    /**
     * Failure's message may be null, so callers that show it must handle that case.
     */
    sealed class ValidationResult {

        object Success : ValidationResult()
        data class Failure(
            val message: String? = null,
        ) : ValidationResult()
    }
}
