/*
 * Shows one mixed list in which PurposeCount entries become group headers and every other entry is
 * shown as an Ingredient row. Tapping an Ingredient row passes that ingredient to clickListener.
 * The view type for each position comes from isPurposeCountAt: VIEW_TYPE_PURPOSE (1) for headers,
 * otherwise RecyclerView's default type 0. onCreateViewHolder picks the layout by that type, and
 * onBindViewHolder picks the bind by the holder's class. The order of items decides which
 * ingredients appear under which header.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.review.ingredient

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PurposeGroupIngredientBinding
import app.databinding.PurposeGroupIngredientHeaderBinding
import app.ingredient.model2.Ingredient
import app.ingredient.model2.IngredientsSummary.PurposeCount

class PurposeGroupIngredientAdapter(
    val context: Context,
    val clickListener: (Ingredient) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only PurposeCount and Ingredient may appear here, because any other element is cast to
     * Ingredient when bound and throws ClassCastException. Replacing the list does not notify the
     * adapter.
     */
    var items: List<Any> = emptyList()

    fun isPurposeCountAt(position: Int) = items[position] is PurposeCount

    override fun getItemCount(): Int = items.size

    /**
     * For example, items [PurposeCount, Ingredient, Ingredient] give the types 1, 0, 0.
     */
    override fun getItemViewType(position: Int) = when(isPurposeCountAt(position)) {
        true -> VIEW_TYPE_PURPOSE
        else -> super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class always matches the type chosen in onCreateViewHolder, so the cast in
        // each branch fits the item at that position.
        when (holder) {
            is IngredientSummaryPurposeViewHolder -> holder.bind(items[position] as PurposeCount)
            is IngredientSummaryIngredientViewHolder -> holder.bind(items[position] as Ingredient, clickListener)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        VIEW_TYPE_PURPOSE -> {
            val binding = PurposeGroupIngredientHeaderBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
            IngredientSummaryPurposeViewHolder(binding)
        }
        else -> {
            val binding = PurposeGroupIngredientBinding.inflateView(
                LayoutInflater.from(context), parent, false
            )
            IngredientSummaryIngredientViewHolder(binding)
        }
    }

    class IngredientSummaryPurposeViewHolder(
        val binding: PurposeGroupIngredientHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(purposeCount: PurposeCount) {
            binding.purposeGroup = purposeCount
            binding.executePendingBindings()
        }
    }

    class IngredientSummaryIngredientViewHolder(
        val binding: PurposeGroupIngredientBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(ingredient: Ingredient, clickListener: (Ingredient) -> Unit) {
            binding.ingredient = ingredient
            // A new listener is built on each bind and captures the current ingredient, so a
            // recycled row reports the item it now shows.
            binding.clickListener = View.OnClickListener { clickListener(ingredient) }
            binding.executePendingBindings()
        }
    }

    companion object {
        const val VIEW_TYPE_PURPOSE = 1
    }
}
