/*
 * Builds styled text that marks parts of a string with a translucent primary background and bold
 * type. highlight takes ranges as [start, length] pairs, shifts each start past zero-width spaces,
 * styles them through applyHighlight, and can cut the front of the text so the first match stays
 * visible behind an ellipsis. highlightEmphasis finds its ranges from inline em tags instead, and
 * drops the tags.
 */
package kr.co.dralero.valrazo.presentation.util

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.BackgroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import kr.co.dralero.valrazo.presentation.R
import timber.log.Timber

object HighlightUtil {
    /**
     * Returns text untouched when highLight is null or empty or when any step throws; otherwise it
     * returns a Spanned copy with every range styled.
     */
    fun highlight(
        context: Context,
        highLight: List<List<Int>>?,
        text: String,
        truncatable: Boolean
    ) : CharSequence {
        highLight ?: return text
        if (highLight.isEmpty()) return text

        return try {
            val result = SpannableString(text)
            // Starts at the text length so the loop keeps the smallest adjusted start among all
            // ranges.
            var truncateIndex = text.length
            for (i in highLight) {
                // 하이라이트 끝까지의 숨김 문자 수만큼 시작 인덱스를 보정
                val originHighLightStartIdx = i[0]
                // Each inner list needs a start and a length; a shorter list or an end past the
                // text throws, and the call falls back to plain text.
                val originHighLightEndIdx = i[0] + i[1]
                val sub = text.substring(0, originHighLightEndIdx)
                val highLightStartIdx = originHighLightStartIdx + countHiddenChars(sub)
                val highLightEndLength = i[1]
                applyHighlight(result, context, highLightStartIdx, highLightEndLength)
                if (truncateIndex > highLightStartIdx) {
                    truncateIndex = highLightStartIdx
                }
            }

            if (truncatable) {
                // Keeps at least the last 20 characters: with 50 characters and the first match at
                // 40, the cut moves to 30; under 20 characters nothing is cut.
                truncateIndex = if (text.length < 20) {
                    0
                } else {
                    if (truncateIndex > text.length - 20) {
                        text.length - 20
                    } else {
                        truncateIndex
                    }
                }

                // subSequence keeps the spans inside the kept range, hence the cast to Spanned.
                val endResult = result.subSequence(truncateIndex, result.length) as Spanned

                // The ellipsis is added only when something was cut.
                if (truncateIndex > 0) {
                    TextUtils.concat("...", endResult) as Spanned
                } else {
                    endResult
                }
            } else result

        } catch (e: Exception) {
            Timber.e("highlight : $highLight, originalText : $text")
            Timber.e(e)
            text
        }
    }

    fun applyHighlight(
        result: SpannableString,
        context: Context,
        highLightStartIdx: Int,
        highLightEndLength: Int
    ) {
        // Both spans share one exclusive range, so text inserted at either edge gets neither
        // style.
        result.setSpan(
            BackgroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.alpha_20_primary
                )
            ),
            highLightStartIdx,
            highLightStartIdx + highLightEndLength,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        result.setSpan(
            StyleSpan(Typeface.BOLD),
            highLightStartIdx,
            highLightStartIdx + highLightEndLength,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    fun applyRoundedHighlight(
        result: SpannableString,
        context: Context,
        highLightStartIdx: Int,
        highLightEndLength: Int
    ) {
        result.setSpan(
            RoundedBackgroundSpan(
                ContextCompat.getColor(
                    context,
                    R.color.alpha_20_primary
                )
            ),
            highLightStartIdx,
            highLightStartIdx + highLightEndLength,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        result.setSpan(
            StyleSpan(Typeface.BOLD),
            highLightStartIdx,
            highLightStartIdx + highLightEndLength,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    fun highlightEmphasis(context: Context, text: String): CharSequence {
        val result = SpannableStringBuilder()

        val open = "<valrazo-em>"
        val close = "</valrazo-em>"
        val openIndex = text.indexOf(open)
        // Without an opening tag the text is returned as is, even if a closing tag appears.
        if (openIndex != -1) {
            // Splitting on both tags alternates outside and tagged text.
            // "a<valrazo-em>b</valrazo-em>c" gives ["a", "b", "c"], and only "b" is highlighted.
            val split = text.split(open, close)
            split.mapIndexed { index, part ->
                val highlightCase = index % 2 != 0

                if (highlightCase) {
                    val highlighted = SpannableString(part)
                    applyHighlight(highlighted, context, 0, part.length)

                    highlighted
                } else part
            }.forEach {
                result.append(it)
            }
            return result
        }

        return text
    }

    // Zero-width spaces shown in the text but not counted in the highlight ranges.
    private fun countHiddenChars(text: String): Int = text.count { it == '\u200B' }
}
