/*
 * Maps domain search params onto the request body: filter fields are read from the nested
 * searchParams, while page number and limit come from the outer params.
 */
package search

import app.product.ProductListSearchByIngredientParams

internal fun ProductListSearchByIngredientParams.toSearchRequest(): ProductListSearchByIngredientRequest =
    ProductListSearchByIngredientRequest(
        query = searchParams.query,
        selectedCategoryCode = searchParams.selectedCategoryCode,
        includedIngredientIds = searchParams.includedIngredientIds,
        excludedIngredientIds = searchParams.excludedIngredientIds,
        includedIngredientAliases = searchParams.includedIngredientAliases,
        excludedIngredientAliases = searchParams.excludedIngredientAliases,
        pageNum = pageNum,
        limit = limit,
        productOrder = order.value,
    )
