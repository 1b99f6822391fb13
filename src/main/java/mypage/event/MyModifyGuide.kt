/*
 * Static guide box showing a title and two bulleted description lines in secondary-colored 12-size
 * text, stacked in a Column on a light-gray background. Vertical rhythm comes from RowSpacing
 * gaps: 24 at top and bottom, 8 under the title and 4 between the bullets. A preview renders it
 * with the default modifier.
 */
package mypage.event

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.co.dralero.valrazo.presentation.R
import designsystem.spacing.RowSpacing
import designsystem.spacing.Spacing
import app.ui.theme.ThemeColors
import app.typography.Typography
import app.typography.toTextStyle

@Composable
fun MyInformationModifyGuide(modifier: Modifier = Modifier) {
    // The caller's modifier is applied first and the background before the padding, so the gray
    // fill also covers the 16 dp side padding, and the height stays pinned at 132 dp whatever the
    // strings measure.
    Column(
        modifier = modifier
            .background(Color(0xFFF6F6F6))
            .height(132.dp)
            .padding(horizontal = 16.dp)
    ) {
        RowSpacing(Spacing.SPACING_24)

        Text(
            text = stringResource(R.string.my_info_guide_title),
            style = Typography.bold12.toTextStyle(
                ThemeColors.SurfaceColors.secondaryColor()
            )
        )

        RowSpacing(Spacing.SPACING_8)

        // The bullet is its own Text kept 8 dp from its description by spacedBy, so a wrapping
        // description stays in its own column instead of flowing under the dot.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(
                text = "∙",
                style = Typography.regular12.toTextStyle(
                    ThemeColors.SurfaceColors.secondaryColor()
                )
            )
            Text(
                text = stringResource(R.string.my_info_guide_description1),
                style = Typography.regular12.toTextStyle(
                    ThemeColors.SurfaceColors.secondaryColor()
                )
            )
        }

        RowSpacing(Spacing.SPACING_4)

        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(
                text = "∙",
                style = Typography.regular12.toTextStyle(
                    ThemeColors.SurfaceColors.secondaryColor()
                )
            )
            Text(
                text = stringResource(R.string.my_info_guide_description2),
                style = Typography.regular12.toTextStyle(
                    ThemeColors.SurfaceColors.secondaryColor()
                )
            )
        }

        RowSpacing(Spacing.SPACING_24)
    }
}

@Preview
@Composable
fun MyInformationModifyGuidePreview() {
    MyInformationModifyGuide()
}
