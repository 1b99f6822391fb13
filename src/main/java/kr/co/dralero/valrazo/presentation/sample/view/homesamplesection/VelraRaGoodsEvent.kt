/*
 * Goods list view events: clicks and impressions carry the goods and its position, Empty carries
 * no data, and LastPlayTime holds a mutable time.
 */
package kr.co.dralero.valrazo.presentation.sample.view.homesamplesection

import app.bridge.ViewEvent
import app.shopping.model.SaleGoods

sealed interface VelraRaGoodsEvent : ViewEvent {
    data class ClickGoods(val goods: SaleGoods, val position: Int) : VelraRaGoodsEvent

    data class ImpressionGoods(val goods: SaleGoods, val position: Int) : VelraRaGoodsEvent

    object Empty : VelraRaGoodsEvent

    data class LastPlayTime(var time: Long) : VelraRaGoodsEvent
}
