/*
 * Closed set of product-type outcomes, letting a when over it be exhaustive; only NotSupportedType
 * carries data, the rejected type number.
 */
package app.product.repo

sealed class ProductTypeState {
    object DuplicateState : ProductTypeState()
    object SuccessState : ProductTypeState()
    data class NotSupportedType(val productType: Int) : ProductTypeState()
    object FailureState : ProductTypeState()
    object EmptyState : ProductTypeState()
    object FoodTypeDivergedState : ProductTypeState()
}
