/*
 * Shows a single summary row above the search results: the product count with its number in bold,
 * an optional clickable sort-order label and a section that can be hidden. The adapter keeps the
 * values to display in four mutable properties. It copies them into the one view holder each time
 * that holder is bound.
 */
package kr.co.dralero.valrazo.presentation.search.view

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SearchProductSummaryBinding
import java.util.Locale

class OrderCountAdapter(private val onClickedOrder: () -> Unit) :
    RecyclerView.Adapter<OrderCountAdapter.OrderCountViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderCountViewHolder {
        val binding = SearchProductSummaryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return OrderCountViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OrderCountViewHolder, position: Int) =
        holder.bind(orderCount, orderText, showBadge, showOrderText, onClickedOrder)

    /**
     * There is always exactly one row, even when orderCount is zero.
     */
    override fun getItemCount() = 1

    /**
     * Setting these properties does not rebind anything by itself. The row shows new values only
     * after the holder is bound again.
     */
    var orderCount: Int = 0
    var orderText = ""
    var showBadge = true
    var showOrderText = true

    class OrderCountViewHolder(val binding: SearchProductSummaryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            orderCount: Int,
            orderText: String,
            showBadge: Boolean,
            showOrderText: Boolean,
            onClickedOrder: () -> Unit
        ) {
            binding.productCount.text = SpannableStringBuilder().apply {

                // The number uses the device locale's grouping, so 12345 becomes 12,345 where
                // commas group digits. Only this number is bold, and the suffix appended after it
                // stays regular.
                val boldPart = SpannableString(String.format(Locale.getDefault(), "%,d", orderCount))
                boldPart.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    boldPart.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                append(boldPart)
                append("개의 제품")
            }
            // GONE removes the label from the layout entirely rather than leaving an empty gap.
            binding.orderText.visibility = if (showOrderText) View.VISIBLE else View.GONE
            binding.orderText.text = orderText
            binding.orderText.setOnClickListener {
                onClickedOrder()
            }
            // When showBadge is false, rootLayout is set to GONE, so it takes no space.
            binding.rootLayout.visibility = if (showBadge) View.VISIBLE else View.GONE

            // Applies the binding right away, so the row is measured with its new content in the
            // current layout pass.
            binding.executePendingBindings()
        }
    }
}
