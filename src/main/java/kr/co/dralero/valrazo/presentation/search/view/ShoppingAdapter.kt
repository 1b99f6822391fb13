/*
 * Supplies one header row for the shopping section of the text search results. Its layout gets
 * everything it shows from the given view model through data binding. The adapter passes no other
 * data.
 */
package kr.co.dralero.valrazo.presentation.search.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemTextSearchResultShoppingHeaderBinding
import kr.co.dralero.valrazo.presentation.search.viewmodel.ExpectedPointsViewModel

class ShoppingAdapter(private val shoppingViewModel: ExpectedPointsViewModel) :
    RecyclerView.Adapter<ShoppingAdapter.ShoppingViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShoppingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemTextSearchResultShoppingHeaderBinding.inflate(inflater, parent, false)
        return ShoppingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ShoppingViewHolder, position: Int) {
        holder.bind(shoppingViewModel)
    }

    /**
     * There is a single fixed row of view type 0, so onBindViewHolder only ever receives position
     * 0.
     */
    override fun getItemCount(): Int = 1

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    class ShoppingViewHolder(val binding: ItemTextSearchResultShoppingHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(shoppingViewModel: ExpectedPointsViewModel) {
            binding.viewModel = shoppingViewModel
            // Evaluates the binding right away, so the header shows the view model's values before
            // the RecyclerView measures it.
            binding.executePendingBindings()
        }
    }
}
