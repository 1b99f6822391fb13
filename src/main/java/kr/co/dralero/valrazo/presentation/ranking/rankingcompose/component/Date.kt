/*
 * Renders a one-row label with a clock icon followed by a caller-supplied time string, both in the
 * secondary surface color, plus a design-time preview.
 */
package kr.co.dralero.valrazo.presentation.ranking.rankingcompose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import kr.co.valrazo.designsystem.foundation.icon.painterResource
import androidx.compose.ui.tooling.preview.Preview as ComposePreview
import app.ui.theme.ThemeColors
import app.typography.Typography
import app.typography.toTextStyle

@Composable
fun LastUpdateAtView(
    modifier: Modifier = Modifier,
    time: String,
) {
    // Centers the icon and the text vertically against each other, since each one's size is set
    // separately.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Decorative only: the null content description keeps it out of accessibility output, and
        // the tint matches the text color.
        Image(
            painter = HDSIcon.GeneralIcon.Clock.painterResource(),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            colorFilter = ColorFilter.tint(
                color = ThemeColors.SurfaceColors.secondary,
            ),
        )

        // Shows time exactly as passed, with no parsing or formatting, and the 2dp start padding
        // is the only gap after the icon.
        Text(
            text = time,
            modifier = Modifier.padding(start = 2.dp),
            style = Typography.regular10.toTextStyle(ThemeColors.SurfaceColors.secondary),
        )
    }
}

@ComposePreview
@Composable
fun PreviewLastUpdateAtView() {
    // Sample value for the preview, because the time parameter accepts any string.
    LastUpdateAtView(time = "2023-03-20 06:00:00")
}
