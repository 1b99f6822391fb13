/*
 * Draws a full-width rounded banner with one row holding a VoteLottieAnimation fed the event_point
 * raw resource, followed by the localized vote point text. A parameterless preview renders it with
 * its default modifier.
 */
package kr.co.dralero.valrazo.presentation.community.vote.view.componets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.co.dralero.valrazo.presentation.R
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors
import app.typography.Typography
import app.typography.toTextStyle

@Composable
fun VotePointBanner(modifier: Modifier = Modifier) {
    // The caller's modifier is applied first, then width, background and padding; because
    // background comes before padding, the 16dp rounded fill also covers the 20dp and 12dp inner
    // padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = MaterialColors.backgroundColor(),
                shape = RoundedCornerShape(16.dp),
            )
            .padding(horizontal = 20.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This comes before the text, so it sits at the start; spacedBy keeps 8dp between the two
        // and centers them as a group.
        VoteLottieAnimation(R.raw.event_point)

        Text(
            text = stringResource(R.string.vote_point_banner),
            style = Typography.regular15
                .toTextStyle(
                    color = ThemeColors.SurfaceColors.textColor(),
                ),
        )
    }
}

@Preview
@Composable
fun VotePointBannerPreview() {
    VotePointBanner()
}
