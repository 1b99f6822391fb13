/*
 * Builds the review-count label from the review_cnt string resource and the count.
 */
package kr.co.dralero.valrazo.presentation.util

import android.content.Context
import kr.co.dralero.valrazo.presentation.R

object ReviewFormatUtils {
    fun formatReviewCount(context: Context, reviewCount: Int): String =
        context.getString(R.string.review_cnt, reviewCount)
}
