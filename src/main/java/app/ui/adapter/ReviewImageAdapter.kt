/*
 * Displays review images in RecyclerView rows inflated from item_review_image, each bound through
 * its generated data binding. onBindViewHolder passes the image, its position and the optional
 * listener to the holder. A row tap reports this adapter, the current selectedPosition and the
 * tapped position, so the caller can compare the old and new choice and update selectedPosition
 * itself.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemReviewImageBinding
import app.review2.ReviewImageUrl2 as ReviewImage
import kr.co.dralero.valrazo.presentation.R

class ReviewImageAdapter(
    val context: Context,
    val reviewImageUrlList: ArrayList<ReviewImage>,
    private val listener: OnReviewImageClickListener? = null
) :
    RecyclerView.Adapter<ReviewImageAdapter.ReviewImageViewHolder>() {

    /**
     * Nothing in this adapter writes it, so it stays null until a caller sets it, and clicks pass
     * whatever it holds at tap time.
     */
    var selectedPosition: Int? = null

    fun getReviewImage(position: Int): ReviewImage {
        return reviewImageUrlList[position]
    }

    override fun getItemCount(): Int {
        return reviewImageUrlList.size
    }

    override fun onBindViewHolder(holder: ReviewImageViewHolder, position: Int) {
        val reviewImageUrl = reviewImageUrlList[position]

        holder.bind(reviewImageUrl, position, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewImageViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_review_image, parent, false)
        return ReviewImageViewHolder(view)
    }

    interface OnReviewImageClickListener {
        fun onClick(adapter: ReviewImageAdapter, selectedPosition: Int?, position: Int)
    }

    inner class ReviewImageViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val binding: ItemReviewImageBinding

        init {
            // bind returns the binding for itemView; the non-null assertion and the cast throw
            // unless the layout is a data-binding layout of type ItemReviewImageBinding.
            val binding = DataBindingUtil.bind<ViewDataBinding>(itemView)!!
            this.binding = binding as ItemReviewImageBinding
        }

        fun bind(
            reviewImageUrl: ReviewImage,
            position: Int,
            clickListener: OnReviewImageClickListener? = null
        ) {
            binding.image = reviewImageUrl
            binding.executePendingBindings()

            // Each bind replaces the previous click listener, so a tap reports the position from
            // this holder's latest bind.
            itemView.setOnClickListener {
                clickListener?.onClick(
                    this@ReviewImageAdapter,
                    selectedPosition, position
                )
            }
        }
    }
}
