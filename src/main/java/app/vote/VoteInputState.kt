/*
 * Holds the vote post text with its length limit and error state. withNewTextFieldValue turns each
 * text field edit into a new copy: it drops the composition on selection-only moves, rejects or
 * truncates text whose countChars exceeds maxLength, and clears the error, so isSubmittable then
 * depends only on the text not being blank.
 */
package app.vote

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.extension.CompareIngredient

/**
 * @param textField 투표 글 작성
 */
data class VoteInputState(
    val textField: TextFieldValue = TextFieldValue(),
    val maxLength: Int,
    val isError: Boolean = false,
    val errorMessage: String? = null,
) {
    val isSubmittable get() = textField.text.isNotBlank() && !isError

    fun withNewTextFieldValue(newTextFieldValue: TextFieldValue): VoteInputState {
        val prevText = textField.text
        val newText = newTextFieldValue.text
        val prevSelection = textField.selection
        val newSelection = newTextFieldValue.selection

        // Only the cursor moved: drop the composition
        var modifiedTextField = newTextFieldValue.copy(
            composition = if (prevText == newText && prevSelection != newSelection) {
                null
            } else {
                newTextFieldValue.composition
            }
        )

        val modifiedTextLength = CompareIngredient.countChars(modifiedTextField.text)

        if (modifiedTextLength > maxLength) {
            val prevTextLength = CompareIngredient.countChars(prevText)
            val curText = modifiedTextField.text
            val curSelection = modifiedTextField.selection

            // If the old text was already at or over the limit and the edit makes it longer, the
            // old text is kept and the new selection is capped at the old count; e.g. maxLength
            // 10, old count 10, new count 12 leaves the text unchanged.
            modifiedTextField = if (prevTextLength >= maxLength && modifiedTextLength > prevTextLength) {
                val modifiedTextSelection = TextRange(
                    start = curSelection.start.coerceAtMost(prevTextLength),
                    end = curSelection.end.coerceAtMost(prevTextLength),
                )
                textField.copy(selection = modifiedTextSelection)
            } else {
                // Otherwise the text is cut at maxLength; e.g. old count 8, new count 12,
                // maxLength 10 keeps the first 10 characters and caps the selection at the kept
                // text's count.
                val modifiedText = curText.substring(startIndex = 0, endIndex = maxLength)
                modifiedTextField.copy(
                    text = modifiedText,
                    selection = TextRange(
                        start = curSelection.start.coerceAtMost(CompareIngredient.countChars(modifiedText)),
                        end = curSelection.end.coerceAtMost(CompareIngredient.countChars(modifiedText)),
                    )
                )
            }
        }

        return copy(
            textField = modifiedTextField,
            isError = false,
            errorMessage = null
        )
    }
}
