package kr.co.dralero.valrazo.presentation.ingredient.view

import app.ingredient.model2.IngredientFilter

/**
 * Implements () -> Unit so an instance can be passed directly as an onClick callback.
 */
class ChipClickHandler(
    val selected: Boolean,
    val onChipClick: (IngredientFilter) -> Unit,
    val chip: IngredientFilter,
) : () -> Unit {

    // Clicking the chip that is already selected does nothing
    fun onChipClicked() {
        if (!selected) {
            onChipClick(chip)
        }
    }

    override fun invoke() = onChipClicked()
}
