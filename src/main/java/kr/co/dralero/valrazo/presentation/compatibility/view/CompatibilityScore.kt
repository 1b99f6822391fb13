/*
 * Renders the score as underlined, accent-coloured text with a percent sign, and the whole text is
 * the tap target.
 */
package kr.co.dralero.valrazo.presentation.compatibility.view

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import app.typography.Typography
import app.typography.toTextStyle
import app.ui.theme.ThemeColors.SurfaceColors

/**
 * The product's compatibility score (a percentage) in the rating row; a tap opens its analysis.
 */
@Composable
fun CompatibilityScore(
    score: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The score is not range-checked: 87 shows as "87%", and a negative or over-100 value shows as
    // it is. The underline comes from copying the bold style, so its accent colour is kept.
    Text(
        modifier = modifier.clickable { onClick() },
        text = "$score%",
        style = Typography.bold14.toTextStyle(color = SurfaceColors.accent)
            .copy(textDecoration = TextDecoration.Underline),
    )
}
