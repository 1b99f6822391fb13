package kr.co.dralero.valrazo.presentation.util

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.ColorInt

object TextHighlightUtil {
    /**
     * Shows text with the first occurrence of highlight drawn in color; without a match the text
     * is shown plain.
     */
    @JvmStatic
    fun setHighlightText(view: TextView, text: String?, @ColorInt color: Int, highlight: String?) {
        val start = if (text == null || highlight.isNullOrEmpty()) -1 else text.indexOf(highlight)
        if (start < 0) {
            view.text = text
            return
        }
        view.text = SpannableString(text).apply {
            setSpan(ForegroundColorSpan(color), start, start + highlight!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
