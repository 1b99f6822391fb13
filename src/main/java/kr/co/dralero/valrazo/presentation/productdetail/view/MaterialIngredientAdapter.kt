/*
 * Shows material ingredients in a RecyclerView, one data-bound row each. Submitted lists are
 * diffed with DIFF_CALLBACK, which matches rows by displayName and rebinds a row when its object
 * is no longer equal. Each row's binding receives its item through MaterialIngredientViewHolder.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemMaterialIngredientBinding
import productdetail.model.MaterialIngredient

class MaterialIngredientAdapter :
    ListAdapter<MaterialIngredient, RecyclerView.ViewHolder>(
        DIFF_CALLBACK
    ) {

    companion object {

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MaterialIngredient>() {
            override fun areItemsTheSame(
                oldItem: MaterialIngredient,
                newItem: MaterialIngredient
            ): Boolean {
                // Two ingredients with the same displayName count as one item, so a changed entry
                // is updated in place rather than removed and reinserted.
                return oldItem.displayName == newItem.displayName
            }

            override fun areContentsTheSame(
                oldItem: MaterialIngredient,
                newItem: MaterialIngredient
            ): Boolean {
                // Uses MaterialIngredient's equals to decide whether a matched row must be
                // rebound.
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemMaterialIngredientBinding.inflateView(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MaterialIngredientViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only MaterialIngredientViewHolder is ever created, so the else branch is not reached.
        when (holder) {
            is MaterialIngredientViewHolder -> holder.bind(getItem(position))
            else -> {}
        }
    }

    class MaterialIngredientViewHolder(private val binding: ItemMaterialIngredientBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(materialIngredient: MaterialIngredient) {
            binding.ingredient = materialIngredient
            binding.executePendingBindings()
        }
    }
}
