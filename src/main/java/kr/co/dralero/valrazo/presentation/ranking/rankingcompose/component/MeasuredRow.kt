/*
 * Mutable accumulator for one wrapped row: its placeables, its summed width and its tallest
 * height.
 */
package kr.co.dralero.valrazo.presentation.ranking.rankingcompose.component

import androidx.compose.ui.layout.Placeable

data class MeasuredRow(
    val items: MutableList<Placeable>,
    var width: Int,
    var height: Int,
)
