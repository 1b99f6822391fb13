/*
 * Builds the top banner of the review-writing screen: TopBanner adds a spacing20 gap, then shows
 * one of two cards depending on its isGgomBanner lambda. Both cards are rounded, surface-colored
 * rows with text on the left and a fixed 112 by 78 dp image on the right. They differ in strings,
 * image, vertical padding and whether a subtitle appears.
 */
package kr.co.dralero.valrazo.presentation.review.view.write

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kr.co.dralero.valrazo.presentation.R
import designsystem.spacing.spacing20
import app.ui.theme.MaterialColors
import app.typography.Typography
import app.typography.toTextStyle

@Composable
fun CommonBanner(modifier: Modifier = Modifier) {
    // The caller's modifier is chained first, so anything it adds applies outside the 20dp inset
    // and the background.
    Row(
        modifier = modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
            .background(color = MaterialColors.surface, shape = RoundedCornerShape(16.dp))
            .padding(start = 20.dp, top = 4.dp, end = 12.dp, bottom = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A weighted child is measured after the fixed-size image, so the title gets at most the
        // leftover width and wraps instead of pushing the image out. With fill = false, a short
        // title keeps its own width.
        Text(
            text = stringResource(R.string.review_write_common_top_banner_title),
            modifier = Modifier.weight(1f, fill = false),
            style = Typography.bold14.toTextStyle(MaterialColors.textPrimary)
        )
        // contentDescription is null, so accessibility services treat the image as decorative.
        Image(
            painter = painterResource(id = R.drawable.ic_review_default),
            contentDescription = null,
            modifier = Modifier.size(112.dp, 78.dp)
        )
    }
}

@Composable
fun GgomBanner(modifier: Modifier = Modifier) {
    // Vertical padding is 8dp here against 4dp in CommonBanner, giving the title and subtitle
    // stack more room.
    Row(
        modifier = modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
            .background(color = MaterialColors.surface, shape = RoundedCornerShape(16.dp))
            .padding(start = 20.dp, top = 8.dp, end = 12.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight sits on the Column, so title and subtitle share the one width left over after
        // the image.
        Column(
            modifier = Modifier.weight(1f, fill = false),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.review_write_ggom_top_banner_title),
                style = Typography.bold14.toTextStyle(MaterialColors.textPrimary)
            )
            Text(
                text = stringResource(R.string.review_write_ggom_top_banner_subtitle),
                style = Typography.regular12.toTextStyle(MaterialColors.textSecondary)
            )
        }
        Image(
            painter = painterResource(id = R.drawable.ic_review_ggom),
            contentDescription = null,
            modifier = Modifier.size(112.dp, 78.dp)
        )
    }
}

/**
 * The lambda defaults to returning true, so a caller passing nothing gets GgomBanner. It is
 * invoked during composition, so it is re-read on every recomposition of TopBanner. The chosen
 * banner gets its default modifier.
 */
@Composable
fun TopBanner(isGgomBanner: () -> Boolean = {true}) {
    Spacer(modifier = Modifier.height(spacing20))
    if(isGgomBanner()) GgomBanner() else CommonBanner()
}
