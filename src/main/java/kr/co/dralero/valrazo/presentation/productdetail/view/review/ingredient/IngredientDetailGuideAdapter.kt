/*
 * Shows a single fixed guide card whose notice lines come from the ingredient_notices string
 * array. The notices and the optional click handler are set once, when the holder is created, and
 * nothing is bound per position. For that reason onBindViewHolder is empty and getItemCount is
 * always 1.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.review.ingredient

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.databinding.IngredientDetailGuideBinding
import kr.co.dralero.valrazo.presentation.R

class IngredientDetailGuideAdapter(
    val onGuideClick: (() -> Unit)?
) : RecyclerView.Adapter<ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = IngredientDetailGuideBinding.inflate(inflater, parent, false)
        // The notices are read at creation time only, so a recycled holder keeps whatever notices
        // it was first given.
        val notices = loadNotices(parent.context)
        binding.notices = notices
        // When onGuideClick is null, requestCorrectListener is left unset and the layout receives
        // no listener.
        if (onGuideClick != null) {
            binding.requestCorrectListener = View.OnClickListener { onGuideClick.invoke() }
        }

        return GuideViewHolder(binding)
    }

    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    }

    private fun loadNotices(context: Context): List<String> {
        val res = context.resources
        val notices = res.getStringArray(R.array.ingredient_notices)
        return notices.toList()
    }

    class GuideViewHolder(binding: IngredientDetailGuideBinding) : ViewHolder(binding.root)

    companion object {
        const val VIEW_TYPE_NOTICE = 1
    }
}
