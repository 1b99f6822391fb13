/*
 * Result of a first-purchase deal check: success with a target-user flag and an optional minimum
 * purchase price, or an error.
 */
package app.deal

sealed class FirstPurchaseDealState {

    data class Success(
        val isTargetUser: Boolean,
        val purchaseCondition: PurchaseCondition?,
    ) : FirstPurchaseDealState() {

        data class PurchaseCondition(
            val minPurchasePrice: Int,
        )
    }

    data class Error(val throwable: Throwable) : FirstPurchaseDealState()
}
