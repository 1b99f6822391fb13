/*
 * Default wave timing and height, plus a composable that builds a WaveTextState once and keeps
 * returning that same instance across recompositions.
 */
package kr.co.dralero.valrazo.presentation.view.compose.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

val WaveDuration = 800.milliseconds
val WaveDelay = 100.milliseconds
val WaveHeight = 8.dp

/**
 * remember takes no keys here, so later changes to any argument leave the first-built state in
 * use.
 */
@Composable
fun rememberWaveTextState(
    waveDuration: Duration = WaveDuration,
    waveDelay: Duration = WaveDelay,
    waveHeight: Dp = WaveHeight
): WaveTextState = remember { WaveTextState(waveDuration, waveDelay, waveHeight) }
