/*
 * Feeds a RecyclerView from a list of ItemType rows, each with an optional ProductTopic, a view
 * type and a filter flag. ListAdapter diffs each submitted list with ITEM_CALLBACK.
 * onCreateViewHolder picks a holder by the row's viewType, and onBindViewHolder fills only topic
 * rows: it passes the click listener into the binding and reports impressions through
 * onImpressionEvent. Footer rows come from a separate layout and are never bound.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.review.ralreVel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProductTopicItemBinding
import app.databinding.ProductTopicNoItemBinding
import kr.co.dralero.valrazo.presentation.impression.setImpressionListener
import app.model.ProductTopic

class RalreVelAdapter(
    private val itemClickListener: OnItemClickListener,
    val onImpressionEvent: (view: View, position: Int, id: String) -> Unit,
) : ListAdapter<RalreVelAdapter.ItemType, RecyclerView.ViewHolder>(ITEM_CALLBACK) {

    /**
     * One list row; productTopic may be null, and a topic row whose topic is null is skipped when
     * binding.
     */
    data class ItemType(
        val productTopic: ProductTopic?,
        val viewType: Int,
        val isFilterOn: Boolean,
    ) {
    }

    /**
     * Returns the row's stored viewType, which onCreateViewHolder must recognise or it throws.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        when (viewType) {
            VIEW_TYPE_TOPIC -> {
                getItem(position).let {
                    // A topic row without a topic returns early, so a recycled holder keeps
                    // whatever it last showed and gets no new impression listener.
                    if (it.productTopic == null) return

                    val isFilterOn = it.isFilterOn
                    (holder as ProductTopicViewHolder).bind(it.productTopic, isFilterOn, position)

                    // The impression is reported against the holder's root view, not the listener's argument
                    holder.binding.root.setImpressionListener { _ ->
                        onImpressionEvent(holder.binding.root, position, it.productTopic.id)
                    }
                }
            }
        }
    }

    /**
     * Only VIEW_TYPE_TOPIC and VIEW_TYPE_FOOTER are accepted; any other viewType in a submitted
     * ItemType ends in IllegalStateException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_TOPIC -> {
                val binding =
                    ProductTopicItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ProductTopicViewHolder(binding, itemClickListener)
            }
            VIEW_TYPE_FOOTER -> {
                val binding = ProductTopicNoItemBinding.inflateViewAttached(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                ExtraViewHolder(binding)
            }
            else -> {
                throw IllegalStateException("Not supported view type. [$viewType]")
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(productTopic: ProductTopic, position: Int)
    }

    class ProductTopicViewHolder(
        val binding: ProductTopicItemBinding,
        val itemClickListener: OnItemClickListener,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The holder sets no click listener of its own; the listener only reaches the layout
         * through the binding variable ralreVel.
         */
        fun bind(productTopic: ProductTopic, isFilterOn: Boolean, position: Int) {
            binding.apply {
                topic = productTopic
                selected = isFilterOn
                this.position = position
                ralreVel = this@ProductTopicViewHolder.itemClickListener
            }
        }
    }

    class ExtraViewHolder(
        binding: ProductTopicNoItemBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    companion object {
        const val VIEW_TYPE_TOPIC = 0
        const val VIEW_TYPE_FOOTER = 1

        /**
         * A footer in the new list never matches an old row, so on every submitted list DiffUtil
         * treats the footer as removed and inserted again.
         */
        val ITEM_CALLBACK = object : DiffUtil.ItemCallback<ItemType>() {
            override fun areItemsTheSame(oldItem: ItemType, newItem: ItemType): Boolean {
                return if (newItem.viewType == VIEW_TYPE_FOOTER) {
                    false
                } else {
                    // Topic rows match by topic id, and two rows with null topics also match
                    // because null == null; for example, old id "a" matches new id "a".
                    oldItem.productTopic?.id == newItem.productTopic?.id
                }
            }

            override fun areContentsTheSame(oldItem: ItemType, newItem: ItemType): Boolean {
                return if (newItem.viewType == VIEW_TYPE_FOOTER) {
                    false
                } else {
                    // Only the id and isFilterOn are compared, so a changed topic with the same id
                    // and flag is not rebound; for example, id "a" going from isFilterOn false to
                    // true returns false here and rebinds with selected = true.
                    oldItem.productTopic?.id == newItem.productTopic?.id && oldItem.isFilterOn == newItem.isFilterOn
                }
            }
        }
    }


}
