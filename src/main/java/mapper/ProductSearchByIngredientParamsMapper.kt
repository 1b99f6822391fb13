package mapper

import app.catalog.ProductSearchByIngredientParamsEntity
import catalog.dto.ProductSearchByIngredientRequest

fun ProductSearchByIngredientParamsEntity.toDto() = ProductSearchByIngredientRequest(
    query = query,
    selectedCategoryCode = selectedCategoryCode,
    includedIngredientIds = includedIngredientIds,
    excludedIngredientIds = excludedIngredientIds,
    includedIngredientAliases = includedIngredientAliases,
    excludedIngredientAliases = excludedIngredientAliases,
)
