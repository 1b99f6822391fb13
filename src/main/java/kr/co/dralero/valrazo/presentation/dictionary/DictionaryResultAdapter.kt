/*
 * Binds each LegacyIngredientDto to a result row showing its names, an EWG hazard badge, an
 * optional twenty or allergy icon and, when selection is enabled, a checkbox tied to the adapter's
 * selection state. Rows whose groupType is paraben, colorant or peg show a fixed English name and
 * group score instead of the item's own values.
 */
package kr.co.dralero.valrazo.presentation.dictionary

import app.ui.adapter.SelectableListAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import app.databinding.ItemDicIngrResultBinding
import ingredient.hazard.color.ewgHazardBackground
import kr.co.dralero.valrazo.data.ingredient.model.LegacyIngredientDto
import kr.co.dralero.valrazo.presentation.R

class DictionaryResultAdapter(
    ingredients: List<LegacyIngredientDto>,
    private val filtered: Boolean = false,
) : SelectableListAdapter<LegacyIngredientDto>(ingredients) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled view reuses its attached binding. If there is no convertView, or no binding
        // is attached to it, a new row is inflated.
        val binding = (convertView?.let {
            DataBindingUtil.getBinding<ItemDicIngrResultBinding>(it)
        } ?: run {
            val inflater = LayoutInflater.from(parent.context)
            ItemDicIngrResultBinding.inflateWithRoot(inflater, parent, false)
        })

        val dto = getItem(position)

        bindCheckBox(binding.checkBox, position)
        binding.koreanName.text = dto.joinedKoreanNames()
        binding.englishName.text = dto.joinedEnglishNames()

        // Ingredient groups show a fixed name and hazard score instead of the item's own values
        val groupPvd = when (dto.groupType) {
            "paraben" ->
                Triple("Paraben", R.drawable.ewg_group_score_2, "")
            "colorant" ->
                Triple("Colorant", R.drawable.ewg_group_score_1, "")
            "peg" ->
                Triple("Polyethylene Glycol", R.drawable.ewg_group_score_1, "")
            else -> null
        }

        // For example, groupType "paraben" yields ("Paraben", ewg_group_score_2, ""), so the
        // description is empty. Any other type falls back to the item's joined English names and
        // its own EWG background and text.
        val (englishName, hazardLevel, hazardText) =
            groupPvd ?: Triple(dto.joinedEnglishNames(), dto.ewgHazardBackground(), dto.getEwgDisplayText())
        binding.englishName.text = englishName
        binding.ewgHazard.setScore(hazardLevel)
        binding.ewgHazard.setDescription(hazardText)

        // When filtered is false and an item is both twenty and allergy, the twenty icon wins. A
        // value of 0 clears the image and hides the view.
        val iconResId = when {
            !filtered and dto.isTwenty -> R.drawable.twenty_icon
            !filtered and dto.isAllergy -> R.drawable.allergy_icon
            else -> 0
        }
        binding.allergyIcon.setImageResource(iconResId)
        binding.allergyIcon.visibility = if (iconResId != 0) View.VISIBLE else View.GONE

        return binding.root
    }

    fun bindCheckBox(
        checkBox: CompoundButton,
        position: Int,
    ) = checkBox.run {
        // The tag is updated before isChecked, so a listener left from a previous row reads the
        // new position and writes back the state just read for it.
        if (isSelectionEnabled) {
            visibility = View.VISIBLE
            tag = position
            isChecked = isSelected(position)
            setOnCheckedChangeListener { buttonView, isChecked ->
                val pos = buttonView.tag as Int
                setItemSelected(pos, isChecked)
            }
        } else {
            visibility = View.GONE
        }
    }
}
