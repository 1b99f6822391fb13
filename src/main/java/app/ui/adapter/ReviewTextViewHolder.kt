package app.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kr.co.dralero.valrazo.presentation.util.checkEllipsisAfterLayout
import review.Review

abstract class ReviewTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    data class ReviewTextArgs(
        val text: CharSequence,
        val viewText: CharSequence
    )

    companion object {
        private fun onNextCheck(
            expanded: Boolean,
            texts: CharSequence,
            viewText: CharSequence,
            completion: (Boolean) -> Unit,
            self: ReviewTextViewHolder,
            pairs: ArrayList<Pair<TextView, CharSequence?>>,
            index: Int,
            ellipsized: Boolean
        ) {
            if (Review.hasTextChanged(ellipsized, expanded, texts, viewText)) {
                completion.invoke(true)
            } else {
                self.checkNeedsViewMore(pairs, expanded, index + 1, completion)
            }
        }
    }

    /**
     * Checks the text views one at a time, each after its own layout pass, starting at index.
     * completion runs once: true at the first view that passes Review.hasTextChanged, false if
     * none does or the list is empty.
     */
    fun checkNeedsViewMore(
        textViews: ArrayList<Pair<TextView, CharSequence?>>,
        expanded: Boolean,
        index: Int = 0,
        completion: (Boolean) -> Unit
    ) {
        if (textViews.size <= index) {
            completion.invoke(false)
            return
        } else {
            val (textView, text) = textViews[index]
            // A null text gives empty strings for both values.
            val (texts, viewText) = text?.let {
                ReviewTextArgs(it, textView.text)
            } ?: run {
                ReviewTextArgs("", "")
            }
            textView.checkEllipsisAfterLayout { ellipsized ->
                onNextCheck(expanded, texts, viewText, completion, this, textViews, index, ellipsized)
            }
        }
    }
}
