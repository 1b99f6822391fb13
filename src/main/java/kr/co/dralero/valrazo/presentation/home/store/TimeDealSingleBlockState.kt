/*
 * Immutable UI snapshot of a single time-deal block; its defaults describe a hidden, unexpired
 * block with a zeroed countdown until a store fills it.
 */
package kr.co.dralero.valrazo.presentation.home.store

import androidx.compose.runtime.Immutable
import app.deal2.TimeDealSingleBlockEntity

@Immutable
data class TimeDealSingleBlockState(
    override val isRenderable: Boolean = false,
    val title: String = "",
    val subTitle: String? = null,
    val dealEventId: Int = 0,
    val goods: TimeDealSingleBlockEntity.GoodsEntity? = null,
    val formattedTime: String = "00 : 00 : 00",
    val isExpired: Boolean = false,
    val imageUrl: String = "",
) : HomeStoreCondition
