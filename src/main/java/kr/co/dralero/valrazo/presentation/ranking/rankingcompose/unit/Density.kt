/*
 * Composable helpers read LocalDensity and turn a number of dp into sp or pixels. Text sized
 * through textDp keeps the pixel size of that dp value whatever the user's font scale.
 */
package kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun Int.textDp() = with(LocalDensity.current) { this@textDp.dp.toSp() }

@Composable
fun Double.textDp() = with(LocalDensity.current) { this@textDp.dp.toSp() }

@Composable
fun Float.textDp() = with(LocalDensity.current) { this@textDp.dp.toSp() }

/**
 * The same, called with the number as its argument (textDp(12)).
 */
@Composable
fun textDp(value: Number) = value.toFloat().textDp()

@Composable
fun Dp.toPx() = with(LocalDensity.current) { this@toPx.toPx() }
