package kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit

import androidx.compose.foundation.layout.PaddingValues

/** Supplies the padding already around the content; insets padding applies only what exceeds it. */
interface InsetsProvider {
    val values: PaddingValues
}
