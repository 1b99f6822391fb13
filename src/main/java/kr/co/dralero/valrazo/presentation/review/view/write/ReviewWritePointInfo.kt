/*
 * Shows a rounded info box holding a bullet and the caller's infoText, with a
 * rowSpacing(SPACING_24) call before and after it. All three are emitted straight into the
 * caller's layout with no wrapping container, so the parent decides how they stack.
 */
package kr.co.dralero.valrazo.presentation.review.view.write

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import designsystem.spacing.Spacing
import designsystem.spacing.RowSpacing as rowSpacing
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors
import app.typography.Typography
import app.typography.toTextStyle

@Composable
fun PointInfoGuide(infoText: String) {
    rowSpacing(Spacing.SPACING_24)
    // Modifier order matters here. The first 20dp padding comes before background, so the box is
    // inset from the parent's edges, while the later 12dp padding sits inside the box. heightIn
    // keeps it at least 96dp tall even for one short line.
    Row(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
            .heightIn(min = 96.dp)
            .background(MaterialColors.background, shape = RoundedCornerShape(8.dp))
            .padding(
                horizontal = 12.dp,
                vertical = 12.dp,
            ),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Alignment.Top overrides the row's vertical centering, so the bullet stays beside the
        // first line when infoText wraps.
        Text(
            text = "•",
            style = Typography.regular12.toTextStyle(ThemeColors.SurfaceColors.textPrimary),
            modifier = Modifier
                .align(Alignment.Top)
        )
        Text(
            text = infoText,
            style = Typography.regular12.toTextStyle(ThemeColors.SurfaceColors.textPrimary)
        )

    }
    rowSpacing(Spacing.SPACING_24)

}
