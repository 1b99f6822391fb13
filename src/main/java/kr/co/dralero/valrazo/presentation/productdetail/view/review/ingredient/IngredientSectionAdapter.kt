/*
 * Shows a flat list in which String items become section header rows and SkinTypeIngredient items
 * become clickable ingredient rows. getItemViewType decides the row kind from the item's runtime
 * type, onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the item back
 * to that same type. Tapping an ingredient row passes its Ingredient to the clickListener given to
 * the constructor.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.review.ingredient

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SkinTypeIngredientBinding
import app.databinding.SkinTypeIngredientHeaderBinding
import app.ingredient.model2.Ingredient
import app.ingredient.model2.SkinTypeIngredient

class IngredientSectionAdapter(
    val context: Context,
    val clickListener: (Ingredient) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Mixed list of header titles (String) and SkinTypeIngredient entries; any other type fails
     * the cast in onBindViewHolder.
     */
    var items: List<Any> = emptyList()

    private fun isTextItem(position: Int): Boolean = items[position] is String
    override fun getItemCount(): Int = items.size

    /**
     * Strings map to VIEW_TYPE_TITLE (1); everything else falls through to the base adapter's
     * default type (0), which onCreateViewHolder treats as an ingredient row.
     */
    override fun getItemViewType(position: Int): Int {
        if (isTextItem(position)) {
            return VIEW_TYPE_TITLE
        }
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on holder class rather than on the item, so the holder chosen in
        // onCreateViewHolder determines which cast runs.
        if (holder is TitleViewHolder) {
            val title = items[position] as String
            holder.bindTitle(title)
        } else if (holder is SkinTypeViewHolder) {
            val skinTypeIngredient = items[position] as SkinTypeIngredient
            holder.bindSkinType(skinTypeIngredient, clickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_TITLE) {
            val binding = SkinTypeIngredientHeaderBinding.inflate(LayoutInflater.from(context), parent, false)
            TitleViewHolder(binding)
        } else {
            val binding = SkinTypeIngredientBinding.inflate(LayoutInflater.from(context), parent, false)
            SkinTypeViewHolder(binding)
        }
    }
    
    class TitleViewHolder(
        private val binding: SkinTypeIngredientHeaderBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindTitle(title: String) {
            binding.headerTitle = title
            binding.executePendingBindings()
        }
    }

    class SkinTypeViewHolder(
        private val binding: SkinTypeIngredientBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindSkinType(skinTypeIngredient: SkinTypeIngredient, clickListener: (Ingredient) -> Unit) {
            binding.ingredient = skinTypeIngredient.ingredient
            binding.skinType = skinTypeIngredient.skinType.usability
            // The listener captures this row's ingredient, so it is rebuilt on every bind and a
            // recycled holder never reports a previous row's ingredient.
            binding.clickListener =
                View.OnClickListener { clickListener(skinTypeIngredient.ingredient) }

            binding.executePendingBindings()
        }
    }

    companion object {
        const val VIEW_TYPE_TITLE = 1
    }
}
