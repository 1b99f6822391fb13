/*
 * Loads the ingredients that match a query and reorders them so that ingredients with a group type
 * come first.
 */
package kr.co.dralero.valrazo.domain.search.usecase

import app.ingredient.model.IngredientQueryEntity
import repository.IngredientRepository
import javax.inject.Inject

public class GetIngredientsByGroupUseCase @Inject constructor(
    private val repository: IngredientRepository
) {

    public suspend operator fun invoke(query: String): List<IngredientQueryEntity> {
        val items = repository.getIngredientListByGroup(query)
        // Two filter passes keep each part in its original order, so [a(null), b(X), c(null),
        // d(Y)] returns [b, d, a, c]. An empty list returns an empty list.
        val userPrefers = items.filter { it.groupType != null }
        val withOutPrefer = items.filter { it.groupType == null }
        return userPrefers + withOutPrefer
    }

}
