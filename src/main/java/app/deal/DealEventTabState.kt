/*
 * Deal event tab states: idle, success with descriptions, deep link and minimum purchase price, or
 * an error.
 */
package app.deal

sealed class DealEventTabState {
    object DealEventTabIdle: DealEventTabState()

    data class Success(
        val mainDescription: String,
        val subDescription: String,
        val deepLink: String,
        val minPurchasePrice: Int,
    ): DealEventTabState()

    data class Error(val throwable: Throwable): DealEventTabState()
}
