/*
 * Holds the state of one review text field: its current value, the min and max length limits, the
 * required flag and the texts shown around it. Length is counted only over Hangul jamo and
 * syllables, Latin letters and digits, so spaces and punctuation are free. Each length check
 * counts the current text again on every call.
 */
package app.review.model

import androidx.compose.ui.text.input.TextFieldValue

data class ReviewWriteInputText(
    val isRequired: Boolean,
    val guideText: String = "",
    val inputText: TextFieldValue = TextFieldValue(""),
    val invalidText: String = "",
    val minLength: Int = 20,
    val maxLength: Int = 5000,
    val inputCheckError: Boolean = false,
) {

    /**
     * 글자 수에 포함되는 문자: 한글 자모, 한글, 영문, 숫자
     */
    private val validCharRegex = "[ㄱ-ㅎㅏ-ㅣ가-힣a-zA-Z0-9]".toRegex()

    fun filterInput() = copy(
        inputText = inputText.copy(
            text = inputText.text.filtered(),
        ),
    )

    // 유효 문자가 maxLength 개를 넘기 직전까지의 문자열만 남긴다
    private fun String.filtered(): String {
        val builder = StringBuilder()
        var count = 0
        // With maxLength 3, "ab c!d" gives "ab c!". The chars a, b and c count to 3, the space and
        // "!" are kept because they are not counted, and d makes the count 4, which stops the
        // loop.
        for (char in this) {
            if ("$char".matches(validCharRegex)) {
                count++
                if (count > maxLength) {
                    break
                }
            }
            builder.append(char)
        }
        return builder.toString()
    }

    fun countValidChars(): Int {
        // The pattern matches a single char, so the number of matches equals the number of counted
        // chars.
        return validCharRegex.findAll(inputText.text).count()
    }

    fun hasValidChars(): Boolean {
        return countValidChars() > 0
    }

    fun exceedsMaxLength(): Boolean {
        return countValidChars() > maxLength
    }

    fun meetsMinLength(): Boolean {
        return countValidChars() >= minLength
    }

    /**
     * Unlike meetsMinLength, this always passes a field that is not required, even when it is
     * empty.
     */
    fun isMinLengthMet(): Boolean {
        return when {
            !isRequired -> true // 필수가 아니면 항상 유효
            countValidChars() < minLength -> false // 최소 길이 미달
            else -> true // 그 외의 경우 유효
        }
    }
}
