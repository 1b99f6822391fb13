/*
 * Defines the first-purchase-deal states exposed as UiState: screen opened, closed and refreshed,
 * plus id-carrying results for a fetched goods notice, a counted deal-event session, and an
 * other-goods list fetched without a given goods id.
 */
package kr.co.dralero.valrazo.presentation.firstpurchasedeal

import app.bridge.UiState

sealed class FirstPurchaseDealEvent : UiState {
    object ScreenOpened : FirstPurchaseDealEvent()

    object ScreenClosed : FirstPurchaseDealEvent()

    object Refreshed : FirstPurchaseDealEvent()

    data class FirstPurchaseDealNoticeFetched(val goodsId: Int) : FirstPurchaseDealEvent()

    data class WelcomeDealSessionCountIncreased(val dealEventId: Int) : FirstPurchaseDealEvent()

    data class FirstPurchaseDealOtherGoodsListFetched(val excludeGoodsId: Int) : FirstPurchaseDealEvent()
}
