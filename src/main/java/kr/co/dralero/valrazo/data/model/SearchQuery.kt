/*
 * Holds a search keyword with an index and renders the keyword with the user's words bolded and,
 * optionally, coloured. The class is Parcelable, so it can be passed between Android components.
 */
package kr.co.dralero.valrazo.data.model

import android.graphics.Color
import android.graphics.Typeface
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchQuery(val keyword: String, val adPurchaseIndex: Int = 0) : Parcelable {

    fun highlightKeyword(userKeyword: String?, hasTextColor: Boolean = true): CharSequence {

        // With no user input, the plain keyword String comes back rather than a Spannable.
        if (userKeyword == null) return keyword

        val spannable: Spannable = SpannableStringBuilder(keyword)
        val sourceUpper = keyword.uppercase()
        // Matching ignores case because both sides are uppercased, and each whitespace-separated
        // word is searched on its own. For example, "shoe red" on "Red Shoes" marks 4..8 and 0..3.
        val keywords = userKeyword.split("\\s+".toRegex()).distinct()
        for (splitKeyword in keywords.map { it.uppercase() }) {
            // An empty word would match at every index with zero length
            if (splitKeyword.isEmpty()) continue
            var startIdx = 0
            while (sourceUpper.indexOf(splitKeyword, startIdx).also { startIdx = it } != -1) {
                val endIdx = startIdx + splitKeyword.length
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIdx,
                    endIdx,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                if (hasTextColor) spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor("#1cbaba")),
                    startIdx,
                    endIdx,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Resuming after the match keeps hits from overlapping, so "AA" in "AAAA" marks
                // 0..2 and then 2..4.
                startIdx = endIdx
            }
        }
        return spannable
    }
}
