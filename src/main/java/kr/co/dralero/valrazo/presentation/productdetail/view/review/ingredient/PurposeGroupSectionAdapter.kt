/*
 * Shows ingredient purpose statistics as one section row that holds a nested horizontal graph list
 * and a highlighted summary line. The outer adapter has a single row, or none when purposeCounts
 * is empty. Each holder owns its own PurposeCountAdapter, created in onCreateViewHolder. On each
 * bind that adapter's data is replaced, and a summary naming up to two purposes with a non-zero
 * count is built.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.review.ingredient

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import app.databinding.PurposeGroupSectionBinding
import app.accuse.HorizontalContentInsetDecoration
import app.ingredient.model2.IngredientsSummary
import kr.co.dralero.valrazo.presentation.R

class PurposeGroupSectionAdapter(
    private val context: Context,
    var purposeCounts: List<IngredientsSummary.PurposeCount>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Seeds the graph adapter with the counts current at creation; bindPurposeCounts overwrites
     * them on each bind anyway.
     */
    fun createGraphAdapter(): PurposeCountAdapter =
        PurposeCountAdapter(context, purposeCounts)

    /**
     * Insets the graph content by the same margin on its left and right ends and spaces items by
     * listSpace, both read as pixel sizes from dimension resources.
     */
    fun createItemDecoration(): RecyclerView.ItemDecoration {
        val itemMargin =
            context.resources.getDimensionPixelSize(R.dimen.purpose_group_graph_item_margin_vertical)
        val listSpace = context.resources.getDimensionPixelSize(R.dimen.purpose_group_graph_item_space)

        return HorizontalContentInsetDecoration(
            contentInset = Rect(itemMargin, 0, itemMargin, 0),
            spacing = listSpace,
        )
    }

    /**
     * Exactly one section row whenever any counts exist, so position is always 0 when binding.
     */
    override fun getItemCount(): Int {
        return if (purposeCounts.isNotEmpty()) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.bindPurposeCounts(purposeCounts)
        }
    }

    /**
     * The nested list gets its adapter and decoration once here, not in bind, so rebinding a
     * recycled holder never stacks duplicate decorations.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val graphAdapter = createGraphAdapter()
        val binding =
            PurposeGroupSectionBinding.inflate(LayoutInflater.from(context), parent, false)

        val graphList = binding.layoutPurposeGroup.graphListView
        graphList.adapter = graphAdapter
        graphList.addItemDecoration(createItemDecoration())

        return ViewHolder(context, binding, graphAdapter)
    }

    class ViewHolder(
        private val context: Context,
        private val binding: PurposeGroupSectionBinding,
        private val purposeGroupGraphAdapter: PurposeCountAdapter,
    ) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("NotifyDataSetChanged")
        fun bindPurposeCounts(purposeCounts: List<IngredientsSummary.PurposeCount>) {
            purposeGroupGraphAdapter.purposeCounts = purposeCounts
            // Whole-list refresh because the list reference is swapped wholesale with no per-item
            // diff.
            purposeGroupGraphAdapter.notifyDataSetChanged()

            // Only the first two purposes, in list order, that have count > 0 are named; if none
            // qualify, the summary is null.
            binding.layoutPurposeGroup.summary = buildSummaryText(
                purposeCounts
                    .filter { it.count > 0 }
                    .take(2)
                    .map { it.purpose.groupName },
            )

            binding.executePendingBindings()
        }
        /**
         * Picks the single or multiple template by name count and colours the first
         * purposeName.length characters. For example, ["A", "B"] joins to "A, B" (length 4), so
         * characters 0 to 4 are coloured. This relies on the formatted template placing the names
         * at the very start.
         */
        fun buildSummaryText(purposeNames: List<String>): CharSequence? {
            val summaryTemplate: Int? = when (purposeNames.size) {
                0 -> null
                1 -> R.string.purposegroupsection_summarysingle
                else -> R.string.purposegroupsection_summarymultiple
            }
            
            val purposeName = purposeNames.joinToString()
            val purposeNameLength = purposeName.length

            // With no names there is no template, so null is returned and no span is applied.
            return if (summaryTemplate != null) {
                SpannableString.valueOf(context.resources.getString(summaryTemplate, purposeName))
                    .also { spannable ->
                        // Colors the leading purpose names of the summary
                        spannable.setSpan(
                            ForegroundColorSpan(ContextCompat.getColor(context, R.color.primary2)),
                            0,
                            purposeNameLength,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
                        )
                    }
            } else null
        }

    }

    companion object {
        const val SECTION_ITEM_COUNT = 1
    }
}
