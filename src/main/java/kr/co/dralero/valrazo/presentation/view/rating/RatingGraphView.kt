/*
 * Draws a rating distribution into a row container inflated from layout_rating_graph.
 * setReviewRatingGraph takes per-grade counts and writes a grade label, a count and a proportional
 * bar into each row.
 */
package kr.co.dralero.valrazo.presentation.view.rating

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import kr.co.dralero.valrazo.presentation.R

class RatingGraphView: LinearLayout {

    private val rootView: View

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        rootView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
            as LayoutInflater).inflate(R.layout.layout_rating_graph, this, false)
        addView(rootView)
    }

    private fun ProgressBar.setRatingProgress(rateCount: Int, maxCount: Int) {
        // Bars are scaled against the largest count, not the total. For example, with a max of 20,
        // a count of 5 gives 25. If every count is 0, the guard skips the division.
        progress = if (rateCount > 0) {
            (100 * (rateCount.toDouble() / maxCount)).toInt()
        } else 0
    }

    private fun TextView.setGradeText(grade: Int) {
        text = "${grade}점"
    }

    private fun TextView.setRatingCountText(rateCount: Int) {
        text = "${rateCount}"
        // The zero specs ask the text view to measure at its natural size for the new text.
        measure(0, 0)
    }

    fun setReviewRatingGraph(ratings: List<Int>?) {
        // A null or empty list leaves the rows unchanged, so the maxOrNull fallback never triggers
        // after this check.
        if(ratings.isNullOrEmpty()) return
        val maxCount = ratings.maxOrNull() ?: return

        val ratingGraphContainer = rootView.findViewById<View>(R.id.graph_container) as LinearLayout

        ratings.forEachIndexed { index, rateCount ->
            val gradeContainer = ratingGraphContainer.getChildAt(4 - index) as LinearLayout

            (gradeContainer.findViewById<View>(R.id.grade_text) as TextView).setGradeText(index + 1)
            (gradeContainer.findViewById<View>(R.id.rating_count) as TextView).setRatingCountText(rateCount)
            (gradeContainer.findViewById<View>(R.id.rating_progressbar) as ProgressBar).setRatingProgress(rateCount, maxCount)
        }
    }
}
