/*
 * Shows one message card with a title and an optional body in the IngredientListEmptyBinding
 * layout. Both values come from the constructor and are set when the holder is created, so
 * onBindViewHolder has nothing to do. Showing different text takes a new adapter.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.review.ingredient

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.databinding.IngredientListEmptyBinding

class SimpleGuideAdapter(
    val context: Context,
    val title: String,
    val body: String?
) : RecyclerView.Adapter<ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = IngredientListEmptyBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.title = title
        // body may be null and is passed to subtitle unchanged.
        binding.subtitle = body
        return SimpleGuideViewHolder(binding)
    }

    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    }

    class SimpleGuideViewHolder(binding: IngredientListEmptyBinding) : ViewHolder(binding.root)

    companion object {
        const val VIEW_TYPE_TITLE = 1
    }
}
