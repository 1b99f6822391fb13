package search

import app.product.ProductListSearchByIngredientParams

/**
 * Filter lists pass through unchanged, so null and empty stay distinct. pageNo and pageSize become
 * page_num and limit.
 */
internal fun ProductListSearchByIngredientParams.toSearchRequest(): ProductListSearchByIngredientRequest =
    ProductListSearchByIngredientRequest(
        query = searchCondition.q,
        selectedCategoryCode = searchCondition.selectedCategoryCode,
        includedIngredientIds = searchCondition.includedIngredientIds,
        excludedIngredientIds = searchCondition.excludedIngredientIds,
        includedIngredientAliases = searchCondition.includedIngredientAliases,
        excludedIngredientAliases = searchCondition.excludedIngredientAliases,
        pageNum = pageNo,
        limit = pageSize,
        productOrder = order.value,
    )
