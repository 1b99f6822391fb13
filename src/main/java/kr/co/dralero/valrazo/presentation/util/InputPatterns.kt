package kr.co.dralero.valrazo.presentation.util

import android.util.Patterns

/**
 * Input rules for sign-in and sign-up fields (email, password, nickname).
 */
object InputPatterns {
    private const val PASSWORD_MIN_LENGTH = 8
    private val nicknamePattern = Regex("^[가-힣a-zA-Z0-9]+$")

    fun isValidEmail(email: String?): Boolean =
        !email.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /**
     * At least 8 characters, mixing at least two of upper case, lower case, digits and other symbols.
     */
    fun isPasswordValid(input: CharArray): Boolean {
        if (input.size < PASSWORD_MIN_LENGTH || input.any { it.isWhitespace() }) return false
        val kinds = listOf<(Char) -> Boolean>(
            { it in 'A'..'Z' },
            { it in 'a'..'z' },
            { it in '0'..'9' },
            { !it.isLetterOrDigit() },
        ).count { kind -> input.any(kind) }
        return kinds >= 2
    }

    fun isNicknameValid(input: String): Boolean = nicknamePattern.matches(input)

    /** A field that must hold some text: anything but blanks. */
    fun isValidInput(input: String?): Boolean = !input.isNullOrBlank()

    /** The input with its line breaks removed. */
    fun lineRemoved(input: String): String = input.replace("\r", "").replace("\n", "")
}
