/*
 * Renders a list of shopping search filters as either a chip group or a price range slider, and
 * reports each user change as an updated copy of the chip or price filter through the constructor
 * callback. getItemViewType maps each filter subtype to a view type, onCreateViewHolder inflates
 * the matching binding, and onBindViewHolder casts the item and hands it to that holder's bind
 * method. Both holders clear the views or listeners left by a previous bind, so a recycled row
 * never keeps stale chips or callbacks.
 */
package kr.co.dralero.valrazo.presentation.search.view

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Space
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemShoppingFilterChipBinding
import app.databinding.ShoppingFilterSliderBinding
import app.entrance.ShoppingFilter as SearchShoppingFilter
import app.extension.DimensionUtils
import com.google.android.material.chip.Chip
import com.google.android.material.slider.RangeSlider
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.util.setHtmlText

class SearchShoppingFilterAdapter(
    private val onChangedSelectedFilter: (SearchShoppingFilter) -> Unit,
) : ListAdapter<SearchShoppingFilter, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        const val VIEW_TYPE_UNKNOWN = -1
        const val VIEW_TYPE_CHIPS = 0
        const val VIEW_TYPE_PRICE = 1

        /**
         * Rows are matched by id, and a matched row is rebound only when the old and new filters
         * are not equal by ==.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SearchShoppingFilter>() {
            override fun areItemsTheSame(oldItem: SearchShoppingFilter, newItem: SearchShoppingFilter): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: SearchShoppingFilter, newItem: SearchShoppingFilter): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Any filter that is neither Chips nor Price gets VIEW_TYPE_UNKNOWN and is shown as an empty
     * Space.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is SearchShoppingFilter.Chips -> VIEW_TYPE_CHIPS
            is SearchShoppingFilter.Price -> VIEW_TYPE_PRICE
            else -> VIEW_TYPE_UNKNOWN
        }
    }

    /**
     * The holder class always follows the view type chosen for the same item, so each cast matches
     * its holder; the Space holder matches no branch and is never bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        when (holder) {
            is ChipsViewHolder -> holder.bindChips(
                filter = item as SearchShoppingFilter.Chips, onChangedSelectedFilter = onChangedSelectedFilter
            )

            is PriceViewHolder -> holder.bindPrice(
                filter = item as SearchShoppingFilter.Price, onChangedSelectedFilter = onChangedSelectedFilter
            )
        }
    }

    /**
     * Only the three view types returned by getItemViewType are valid; any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_CHIPS -> {
                val binding = ItemShoppingFilterChipBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ChipsViewHolder(binding)
            }

            VIEW_TYPE_PRICE -> {
                val binding = ShoppingFilterSliderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PriceViewHolder(binding)
            }

            VIEW_TYPE_UNKNOWN -> {
                // Empty placeholder for unsupported filter types
                object : RecyclerView.ViewHolder(Space(parent.context)) {}
            }

            else -> {
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    class ChipsViewHolder(val binding: ItemShoppingFilterChipBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindChips(filter: SearchShoppingFilter.Chips, onChangedSelectedFilter: (SearchShoppingFilter) -> Unit) {
            binding.groupTextView.text = filter.name

            // A recycled holder still holds the chips of the filter it showed before, so without
            // this clear they would pile up on each bind.
            binding.filterChipGroup.removeAllViews()
            for (chip in filter.chips) {
                binding.filterChipGroup.addView(
                    createChip(
                        context = binding.root.context, chip = chip, onChangedSelectedFilter = onChangedSelectedFilter
                    )
                )
            }

            // Applies the binding's pending changes now instead of on the next frame, so the row
            // is measured with its new content.
            binding.executePendingBindings()
        }

        /**
         * The initial checked state is set before the listener is attached further down, so
         * building a chip never fires the callback.
         */
        fun createChip(
            context: Context, chip: SearchShoppingFilter.Chip, onChangedSelectedFilter: (SearchShoppingFilter) -> Unit
        ): Chip {
            return Chip(context).apply {
                isCheckable = true  // 선택 가능하도록 설정
                isChecked = chip.isSelected

                // The label starts bold when the chip is already selected.
                applyChipLabel(
                    isSelected = this.isChecked, button = this, context = context, label = chip.name
                )
                setTextColor(context.getColorStateList(R.color.search_filter_chip_text))
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)

                isCheckedIconVisible = false
                chipBackgroundColor = context.getColorStateList(R.color.search_filter_chip_background)
                shapeAppearanceModel = shapeAppearanceModel.toBuilder().setAllCornerSizes(DimensionUtils.dpToPx(8f))
                    .build()
                setHeight(DimensionUtils.dpToPxInt(32))
                chipEndPadding = 0f
                chipStartPadding = 0f
                chipStrokeColor = context.getColorStateList(R.color.search_filter_chip_border)
                chipStrokeWidth = DimensionUtils.dpToPx(1f)
                textEndPadding = DimensionUtils.dpToPx(10f)
                textStartPadding = DimensionUtils.dpToPx(10f)
                setPadding(0, 0, 0, 0)
                // Lets the chip keep its 32dp height; otherwise the chip adds padding to reach the
                // minimum touch target size.
                setEnsureMinTouchTargetSize(false)

                // Each toggle restyles the label and reports the change.
                setOnCheckedChangeListener { button, isChecked ->
                    applyChipLabel(
                        isSelected = isChecked, button = button, context = context, label = chip.name
                    )

                    // Only the single chip is reported with its new state; the enclosing Chips
                    // filter in this adapter's list is not changed here.
                    onChangedSelectedFilter(chip.copy(isSelected = isChecked))
                }
            }
        }

        /**
         * A selected label is passed into the shopping_filter_bold format string before it is
         * rendered as HTML; an unselected label is rendered as plain HTML text.
         */
        fun applyChipLabel(isSelected: Boolean, button: CompoundButton, context: Context, label: String) {
            if (isSelected) {
                button.setHtmlText(context.getString(R.string.shopping_filter_bold, label))
            } else {
                button.setHtmlText(label)
            }
        }
    }

    class PriceViewHolder(val binding: ShoppingFilterSliderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindPrice(filter: SearchShoppingFilter.Price, onChangedSelectedFilter: (SearchShoppingFilter) -> Unit) {
            binding.group.text = filter.name
            // The bounds are set before the values because the slider requires every value to lie
            // between valueFrom and valueTo.
            binding.slider.valueFrom = filter.min.toFloat()
            binding.slider.valueTo = filter.max.toFloat()
            binding.slider.values = listOf(filter.selectedMin.toFloat(), filter.selectedMax.toFloat())
            // Removes listeners from earlier binds, which captured an older filter, so one drag
            // triggers only this bind's callback.
            binding.slider.clearOnChangeListeners()
            binding.slider.addOnChangeListener { slider, value, fromUser ->
                binding.priceRange.text = getPriceRangeText(slider)

                // Programmatic value changes only refresh the text; only drags by the user are
                // reported as a new selected range.
                if (fromUser) {
                    val minValue = slider.values.first().toInt()
                    val maxValue = slider.values.last().toInt()

                    onChangedSelectedFilter(
                        filter.copy(
                            selectedMin = minValue, selectedMax = maxValue
                        )
                    )
                }
            }

            // Sets the text here because the change listener is not relied on to run during bind.
            binding.priceRange.text = getPriceRangeText(binding.slider)
            binding.executePendingBindings()
        }

        /**
         * Values are truncated to Int and grouped with the default locale's separator. Example:
         * values 10000 and 50000 with valueTo 50000 give "10,000~50,000+", while equal values of
         * 30000 give "30,000".
         */
        fun getPriceRangeText(slider: RangeSlider): String {
            val minValue = slider.values.first().toInt()
            val maxValue = slider.values.last().toInt()

            val builder = StringBuilder()
            if (minValue == maxValue) {
                builder.append(String.format("%,d", maxValue))
            } else {
                builder.append(String.format("%,d~%,d", minValue, maxValue))
            }

            // A maximum at or above the slider's upper bound is shown with a trailing "+".
            val isMaxUnlimited = maxValue >= slider.valueTo.toInt()
            if (isMaxUnlimited) {
                builder.append("+")
            }

            return builder.toString()
        }
    }
}
