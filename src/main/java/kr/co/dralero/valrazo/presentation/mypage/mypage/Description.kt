/*
 * Holds display text and an optional color, empty and uncolored by default.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class Description(
    val description: String = "",
    val color: Color? = null,
)
