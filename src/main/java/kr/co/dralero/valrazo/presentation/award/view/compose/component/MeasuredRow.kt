/*
 * Holds one row's placeables with its running width and tallest height.
 */
package kr.co.dralero.valrazo.presentation.award.view.compose.component

import androidx.compose.ui.layout.Placeable

data class MeasuredRow(val items: MutableList<Placeable>, var width: Int, var height: Int)
