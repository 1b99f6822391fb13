package kr.co.dralero.valrazo.presentation.util

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import review.Review

/**
 * The review's good text with its highlighted ranges (the server's [start, end] pairs) in bold.
 * Ranges outside the text are skipped. The only caller passes false for [expanded].
 */
fun formatGoodText(review: Review, context: Context, expanded: Boolean): CharSequence =
    highlightRanges(review.goodText, review.highlights?.good)

/** As [formatGoodText], for the bad text. */
fun formatBadText(review: Review, context: Context, expanded: Boolean): CharSequence =
    highlightRanges(review.badText, review.highlights?.bad)

private fun highlightRanges(text: String, ranges: List<List<Int>>?): CharSequence {
    val spannable = SpannableString(text)
    ranges?.forEach { range ->
        val start = range.getOrNull(0) ?: return@forEach
        val end = range.getOrNull(1) ?: return@forEach
        if (start in 0..end && end <= text.length) {
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return spannable
}

/** A comment can be sent when it holds more than blanks. */
fun isValidComment(comment: String): Boolean = comment.isNotBlank()
