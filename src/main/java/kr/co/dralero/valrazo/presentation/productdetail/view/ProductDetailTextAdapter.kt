/*
 * Lists strings and renders the first one as a header and the rest as bullet rows, all through
 * ItemViewHolder. getItemViewType picks the row kind by position alone. onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder hands the string at that position to
 * whichever holder it received.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.MaterialBulletBinding as ItemMaterialBulletBinding
import app.databinding.ItemMaterialBulletHeaderBinding

class ProductDetailTextAdapter :
    ListAdapter<String, ItemViewHolder>(
        DIFF_CALLBACK
    ) {

    companion object {
        /**
         * Differs from 0, the type RecyclerView.Adapter returns by default, so header and bullet
         * rows never share recycled holders.
         */
        private const val VIEW_TYPE_HEADER = 1

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                // A string is its own identity, so duplicate lines count as the same item in the
                // diff.
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }
        }

        /**
         * Returns the same callback instance this adapter diffs with.
         */
        fun getDiffCallback(): DiffUtil.ItemCallback<String> = DIFF_CALLBACK
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return if (viewType == VIEW_TYPE_HEADER) {
            val headerBinding = ItemMaterialBulletHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ItemViewHolder.HeaderViewHolder(headerBinding)
        } else {
            val binding = ItemMaterialBulletBinding.inflateView(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ItemViewHolder.TextViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder.HeaderViewHolder -> holder.bind(getItem(position))
            is ItemViewHolder.TextViewHolder -> holder.bind(getItem(position))
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Example: for ["Ingredients", "Water", "Salt"], position 0 gets the header holder and
        // positions 1 and 2 get bullet rows; an empty list shows no header.
        return if (position == 0) VIEW_TYPE_HEADER else super.getItemViewType(position)
    }
}
