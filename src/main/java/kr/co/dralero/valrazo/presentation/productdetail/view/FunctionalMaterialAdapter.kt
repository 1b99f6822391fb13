/*
 * Shows a list of materials whose rows each expand or collapse, and remembers that state per
 * position in a list kept beside the materials. The adapter hands each holder a callback to
 * updateSelection, so a tap in a row writes the new state back into that list. Binding then reads
 * the state again, so a recycled row shows the state stored for its position. Each holder builds
 * its child adapters once and feeds them new lists on every bind: ingredients go in one list, and
 * functionalities followed by cautions go in a second.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.divider.MaterialDividerItemDecoration
import app.databinding.ItemFunctionalMaterialBinding
import app.extension.DimensionUtils
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import productdetail.model.Material

class FunctionalMaterialAdapter(
    materials: List<Material> = emptyList()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Replacing the materials resets every item to the expanded state
    var materials: List<Material> = materials
        set(value) {
            // The state list is rebuilt before the new materials are stored, so it always has the
            // same size as the list it is indexed against.
            selections.clear()
            val itemState = mutableListOf<Boolean>().apply { repeat(value.size) { add(true) } }
            selections.addAll(itemState)

            field = value
        }

    /**
     * Setting a property's initial value does not run its setter, so the state list is sized here
     * from the constructor argument, with one true entry per material.
     */
    private val selections = MutableList(materials.size) { true }

    override fun getItemCount() = materials.size

    /**
     * The position must lie within the materials' range, or the list throws
     * IndexOutOfBoundsException. Nothing is redrawn here because the holder updates its own
     * binding.
     */
    fun updateSelection(position: Int, isSelected: Boolean) {
        selections[position] = isSelected
    }

    /**
     * The safe cast means a holder of any other type is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? FunctionalViewHolder)?.bindMaterial(
            material = materials[position],
            isSelected = selections[position]
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemFunctionalMaterialBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The bound method reference is how a holder reports a toggle back to this adapter.
        return FunctionalViewHolder(binding, ::updateSelection)
    }

    class FunctionalViewHolder(
        private val binding: ItemFunctionalMaterialBinding,
        private val functionalityClickListener: (Int, Boolean) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The lazy adapters and decoration are created once per holder and then reused on every
         * bind.
         */
        private val primaryAdapter by lazy { MaterialIngredientAdapter() }
        private val secondaryAdapter by lazy { ProductDetailSimpleTextAdapter() }
        private val cautionAdapter by lazy { ProductDetailTextAdapter() }
        /**
         * A transparent divider only adds 4dp of space between rows, and none after the last row.
         */
        private val dividerDecoration by lazy {
            MaterialDividerItemDecoration(binding.root.context, LinearLayoutManager.VERTICAL).apply {
                setDividerColorResource(binding.root.context, R.color.transparent)
                setDividerThickness(DimensionUtils.dpToPx(4))
                isLastItemDecorated = false
            }
        }

        init {
            binding.ingredientList.adapter = primaryAdapter
            binding.functionalityList.adapter = ConcatAdapter(secondaryAdapter, cautionAdapter)
            binding.functionalityList.addItemDecoration(dividerDecoration)
            // The label is taken from the state before the click, so collapsing an expanded row
            // logs the open_btn name. The new state is saved to the adapter before the binding
            // changes.
            binding.clickListener = View.OnClickListener { view ->
                val context = view.context
                val isExpand = !binding.isExpanded
                trackUiClick(context, getToggleLabel(binding.isExpanded))
                functionalityClickListener(bindingAdapterPosition, isExpand)
                binding.isExpanded = isExpand
            }
        }

        fun bindMaterial(material: Material, isSelected: Boolean) {
            primaryAdapter.submitList(material.ingredients)

            secondaryAdapter.submitList(material.functionalities)

            // The title row is added only when cautions exist. For example, two cautions give
            // three rows; with no cautions the section shows nothing.
            val cautions = if (material.cautions.isNotEmpty()) {
                listOf(getCautionTitle()) + material.cautions
            } else {
                emptyList()
            }
            cautionAdapter.submitList(cautions)

            binding.item = material
            binding.isExpanded = isSelected
            // Forces the binding to update now, so the row does not briefly show the previous
            // item's data after recycling.
            binding.executePendingBindings()
        }

        private fun getToggleLabel(isExpanded: Boolean): String {
            return when (isExpanded) {
                true -> "food_material_functionality_open_btn"
                false -> "food_material_functionality_close_btn"
            }
        }

        private fun trackUiClick(context: Context, itemName: String) {
            EventTracker.logEvent(
                context,
                EventLogger.LogEvent.UI_CLICK,
                bundleOf("ui_name" to itemName)
            )
        }

        private fun getCautionTitle(): String {
            return binding.root.context.getString(R.string.functionalmaterial_cautiontitle)
        }
    }
}
