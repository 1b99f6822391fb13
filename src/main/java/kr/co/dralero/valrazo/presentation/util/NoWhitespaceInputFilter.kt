/*
 * Rejects any inserted or replacing text that contains whitespace, dropping the whole chunk rather
 * than stripping the spaces from it.
 */
package kr.co.dralero.valrazo.presentation.util

import android.text.InputFilter
import android.text.Spanned

class NoWhitespaceInputFilter : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        for (i in start until end) {
            if (Character.isWhitespace(source[i])) {
                // An empty result discards the entire range, so pasting "a b" inserts nothing.
                return ""
            }
        }
        return null
    }
}
