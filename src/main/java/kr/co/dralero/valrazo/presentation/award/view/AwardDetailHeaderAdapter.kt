/*
 * Shows award header items in a RecyclerView, binding each item to a data-bound layout and wiring
 * three click targets per row. ListAdapter diffs submitted lists with DIFF_CALLBACK. Each bind
 * passes the adapter's two callbacks down to the holder. Tapping the category view runs the first
 * callback. Tapping the aggregate text fades the popup in and runs the second callback, but only
 * when the popup was hidden. The popup's close button fades it out and sets it to GONE at the end.
 */
package kr.co.dralero.valrazo.presentation.award.view

import android.animation.Animator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AwardDetailHeaderBinding
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.award.model.AwardHeader
import androidx.appcompat.content.res.AppCompatResources

class AwardDetailHeaderAdapter (private val clickEvent: () -> Unit, private val onVisibleAggregatePopup: () -> Unit) :
    ListAdapter<AwardHeader, AwardDetailHeaderAdapter.AwardHeaderViewHolder>(DIFF_CALLBACK) {

    class AwardHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The non-null assertion requires the view to come from a data-binding layout, as
         * onCreateViewHolder inflates. Any other view throws here.
         */
        private val binding: AwardDetailHeaderBinding = DataBindingUtil.bind<AwardDetailHeaderBinding>(view)!!

        private fun handleClick(click: () -> Unit, view: View) {
            click.invoke()
        }

        private fun fadeOutRoot(binding: AwardDetailHeaderBinding, view: View) {
            binding.aggregatePopupView.root.animate()
                ?.alpha(0f)
                ?.setDuration(350)
                ?.setListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {

                    }

                    // Going GONE only after the 350 ms fade lets the fade be seen. Because
                    // fadeInRoot checks for GONE, the popup can open again only after this has
                    // run.
                    override fun onAnimationEnd(animation: Animator) {
                        binding.aggregatePopupView.root.visibility = View.GONE
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationStart(animation: Animator) {

                    }
                })
        }

        private fun fadeInRoot(binding: AwardDetailHeaderBinding, onVisibleAggregatePopup: () -> Unit, view: View) {
            // The GONE check makes taps while the popup is open do nothing, so the callback fires
            // once per opening.
            if (binding.aggregatePopupView.root.visibility== View.GONE) {
                // Starting at alpha 0 before becoming visible keeps the popup from flashing at
                // full opacity before the fade begins.
                binding.aggregatePopupView.root.alpha = 0f
                binding.aggregatePopupView.root.visibility = View.VISIBLE
                // ViewPropertyAnimator keeps one listener per view, so clearing it stops the
                // earlier fade-out listener from setting GONE when this fade ends.
                binding.aggregatePopupView.root.animate()
                    ?.alpha(1f)
                    ?.setDuration(350)
                    ?.setListener(null)

                onVisibleAggregatePopup.invoke()
            }

        }

        fun bind(awardHeader: AwardHeader, clickEvent: () -> Unit, onVisibleAggregatePopup: () -> Unit) {
            binding.awardHeader = awardHeader
            // The icon is null when the header has no icon.
            binding.icon = awardHeader.icon?.iconRes?.let { iconRes ->
                AppCompatResources.getDrawable(
                    itemView.context,
                    iconRes
                )
            }
            // Views are recycled, so listeners are set again on every bind, replacing those
            // captured for the previous item.
            binding.selectedCategoryView.setOnClickListener { view -> handleClick(clickEvent, view) }
            binding.aggregatePopupView.closeButton.setOnClickListener { view ->
                fadeOutRoot(
                    binding,
                    view
                )
            }
            binding.aggregateTextView.setOnClickListener { view ->
                fadeInRoot(
                    binding,
                    onVisibleAggregatePopup,
                    view
                )
            }
        }
    }

    override fun onBindViewHolder(
        holder: AwardHeaderViewHolder,
        position: Int
    ) {
        getItem(position)?.let { item ->
            holder.bind(item, clickEvent, onVisibleAggregatePopup)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AwardHeaderViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.item_award_detail_header,
                parent, false
            )
        return AwardHeaderViewHolder(
            view
        )
    }

    /**
     * Every position returns the same layout id, so there is one view type and onCreateViewHolder
     * ignores viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_award_detail_header
    }

    companion object {
        @JvmField
        val DIFF_CALLBACK: DiffUtil.ItemCallback<AwardHeader> =
            object : DiffUtil.ItemCallback<AwardHeader>() {
                override fun areItemsTheSame(oldItem: AwardHeader, newItem: AwardHeader): Boolean {
                    // Identity is the id, so a header with the same id but changed fields is
                    // treated as a change, not a removal plus an insertion.
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: AwardHeader,
                    newItem: AwardHeader
                ): Boolean {
                    // Relies on AwardHeader's equals to decide whether the row must be rebound.
                    return oldItem == newItem
                }
            }
    }
}
