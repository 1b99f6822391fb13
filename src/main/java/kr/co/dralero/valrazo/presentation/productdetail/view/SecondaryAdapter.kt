/*
 * Lists strings as bullet rows only, with no header, and uses ItemViewHolder.TextViewHolder at
 * every position. Submitted lists are diffed by string equality, so a line is left unchanged when
 * the same text is still in the new list, and duplicate lines count as one item.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.MaterialBulletBinding as ItemMaterialBulletBinding

class ProductDetailSimpleTextAdapter :
    ListAdapter<String, ItemViewHolder>(
        DIFF_CALLBACK
    ) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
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
        val binding = ItemMaterialBulletBinding.inflateView(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder.TextViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Only TextViewHolder is ever created here, so the else branch is not taken.
        when (holder) {
            is ItemViewHolder.TextViewHolder -> holder.bind(getItem(position))
            else -> {}
        }
    }
}
