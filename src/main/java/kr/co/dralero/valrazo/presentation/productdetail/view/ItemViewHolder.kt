/*
 * Holds the two row holders used by the product detail text lists, one for a bullet line and one
 * for a header; each pushes a single string into its binding and applies it at once.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MaterialBulletBinding as ItemMaterialBulletBinding
import app.databinding.ItemMaterialBulletHeaderBinding

/**
 * Sealed, so a when over a holder in the adapters can cover every subclass.
 */
sealed class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    class TextViewHolder(private val binding: ItemMaterialBulletBinding) :
        ItemViewHolder(binding.root) {
        /**
         * executePendingBindings applies the text right away, before the recycled row is drawn.
         */
        fun bind(text: String) {
            binding.materialText = text
            binding.executePendingBindings()
        }
    }

    class HeaderViewHolder(private val binding: ItemMaterialBulletHeaderBinding) :
        ItemViewHolder(binding.root) {
        fun bind(text: String) {
            binding.headerText = text
            binding.executePendingBindings()
        }
    }
}
