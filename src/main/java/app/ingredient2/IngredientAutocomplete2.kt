package app.ingredient2

/**
 * Autocomplete entry that pairs a numeric id with its name.
 */
data class IngredientAutocomplete2(
    val id: Int,
    val name: String,
)
