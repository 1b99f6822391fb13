/*
 * Defines the intents a first-purchase-deal screen sends as a ViewIntent: fetch start and cancel,
 * a refresh, and requests keyed by an id (fetching a goods notice, counting a deal-event session,
 * or listing other goods excluding one).
 */
package kr.co.dralero.valrazo.presentation.firstpurchasedeal

import app.bridge.ViewIntent

sealed class FirstPurchaseDealAction : ViewIntent {
    object FetchStarted : FirstPurchaseDealAction()

    object FetchCancelled : FirstPurchaseDealAction()

    object Refresh : FirstPurchaseDealAction()

    data class FetchFirstPurchaseDealNotice(val goodsId: Int) : FirstPurchaseDealAction()
    data class IncreaseWelcomeDealSessionCount(val dealEventId: Int) : FirstPurchaseDealAction()
    data class FetchFirstPurchaseDealOtherGoodsList(val excludeGoodsId: Int) : FirstPurchaseDealAction()
}
