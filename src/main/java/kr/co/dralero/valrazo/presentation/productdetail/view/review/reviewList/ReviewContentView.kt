/*
 * A LinearLayout that inflates the review content layout into itself and shows one Review through
 * data-binding variables. Its getters expose child views and included bindings so callers can wire
 * actions, images and labels. setReview leaves rating and isHelpful alone, so setLikeCount and
 * setLike may be called before or after it.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewList

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ReviewActionsBinding
import app.databinding.ReviewContentBinding
import app.databinding.ReviewGgomLabelsBinding
import review.Review
import app.review2.ReviewImageUrl2

class ReviewContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Because attachToRoot is true, the layout becomes this view's child during construction, so
     * the getters work right away.
     */
    private val binding = ReviewContentBinding.inflate(LayoutInflater.from(context), this, true)

    val reviewActions: ReviewActionsBinding
        get() = binding.reviewActions

    val reviewContentBody: View
        get() = binding.reviewContentBody

    val reviewContentImageRecyclerView: RecyclerView
        get() = binding.reviewContentImageRecyclerView

    val reviewGgomView: ReviewGgomLabelsBinding
        get() = binding.reviewGgomView

    fun setLikeCount(count: Int) {
        binding.rating = count
    }

    fun setLike(like: Boolean) {
        binding.isHelpful = like
    }

    /**
     * Sets likeCount and textLength to 3 and isSelected to false on every call, and turns each
     * image into a ReviewImageUrl2 whose first argument is null.
     */
    fun setReview(review: Review) {
        binding.apply {
            summary = Review.normalizeNewlines(review.badText)
            likeCount = 3
            photoCount = review.commentCount
            isSelected = false
            description = Review.normalizeNewlines(review.goodText)
            textLength = 3
            isVerified = review.isAdvertising
            tags = review.images.map { ReviewImageUrl2(null, it.thumbnail, it.origin, it.type) }
        }
    }
}
