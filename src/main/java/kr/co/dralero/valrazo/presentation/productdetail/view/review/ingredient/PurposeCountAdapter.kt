/*
 * Shows one graph row for each PurposeCount in purposeCounts, handing the item to the row's
 * binding as graphData. purposeCounts is a var, but the adapter never calls a notify method
 * itself. A caller that replaces the list must also notify the adapter, or the rows stay as they
 * were.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.review.ingredient

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.databinding.ItemIngredientPurposeGroupGraphBinding
import app.ingredient.model2.IngredientsSummary.PurposeCount

class PurposeCountAdapter(
    val context: Context,
    var purposeCounts: List<PurposeCount>
) : RecyclerView.Adapter<PurposeCountAdapter.PurposeCountViewHolder>() {

    override fun onBindViewHolder(holder: PurposeCountViewHolder, position: Int) {
        holder.bind(purposeCounts[position])
    }

    override fun getItemCount(): Int = purposeCounts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurposeCountViewHolder {
        // Inflates with the constructor's context, not parent.context, so the rows take that
        // context's theme.
        val layoutInflater = LayoutInflater.from(context)
        val binding = ItemIngredientPurposeGroupGraphBinding.inflateLayout(
            layoutInflater,
            parent,
            false
        )

        return PurposeCountViewHolder(binding)
    }

    class PurposeCountViewHolder(
        val binding: ItemIngredientPurposeGroupGraphBinding
    ) : ViewHolder(binding.root) {

        fun bind(purposeCount: PurposeCount) {
            binding.graphData = purposeCount
            // Applies graphData at once, so a recycled row does not briefly show the previous
            // item's values.
            binding.executePendingBindings()
        }
    }
}
