/*
 * A RecyclerView adapter that always has exactly one row, which binds an IngredientsSummary to the
 * skin-type layout. Before setSummary is called, the row still exists and binds with a null
 * summary and isLoaded false.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.review.ingredient

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.databinding.IngredientDetailSkintypeBinding
import app.ingredient.model2.IngredientsSummary

/**
 * Shows one header row: the skin-type summary of the product's ingredients. The row gets a click
 * listener only when onSummaryClick is non-null.
 */
class IngredientSummaryAdapter(
    val context: Context,
    val onSummaryClick: (() -> Unit)?
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Stays null until setSummary is called; onBindViewHolder reads null as not loaded.
     */
    private var summary: IngredientsSummary? = null

    fun setSummary(summary: IngredientsSummary) {
        this.summary = summary
        // Redrawing the whole set redraws the single row.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = IngredientDetailSkintypeBinding.inflate(LayoutInflater.from(context), parent, false)
        // The listener is attached once, when the holder is created. With a null onSummaryClick,
        // no listener is set.
        if (onSummaryClick != null) {
            binding.root.setOnClickListener(View.OnClickListener { onSummaryClick.invoke() })
        }
        return SummaryViewHolder(binding)
    }

    /**
     * The count is fixed at one even before any summary arrives, so the not-loaded row is still
     * shown.
     */
    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever creates a SummaryViewHolder.
        val binding = (holder as SummaryViewHolder).binding
        binding.skinType = summary
        binding.isLoaded = summary != null
        // executePendingBindings applies the new values right away instead of on the next frame.
        binding.executePendingBindings()
    }

    class SummaryViewHolder(val binding: IngredientDetailSkintypeBinding) : ViewHolder(binding.root)
}
