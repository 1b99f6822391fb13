/*
 * Renders a white, full-width block of two tappable 50dp rows with centred labels, framed by thin
 * horizontal dividers above, between and below them. Taps are not handled here: each row passes
 * its click straight to the caller's lambda, so the section holds no state of its own. The preview
 * at the end wires both callbacks to empty lambdas.
 */
package kr.co.dralero.valrazo.presentation.home.view.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import divider.Divider
import app.enums.ViewEnums.Orientation
import app.enums.ViewEnums.Thickness
import kr.co.dralero.valrazo.presentation.R
import app.ui.theme.MaterialColors
import app.typography.Typography
import app.typography.toTextStyle

/**
 * The caller's modifier comes first in the chain, so its settings apply before the full width,
 * white background and padding added here.
 */
@Composable
fun HomeRecommendComplimentButtonsSection(
    onRecommendClick: () -> Unit,
    onComplimentClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The background is set before the padding, so the white spans the full width while the
    // dividers and rows sit 20dp in from each edge.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = MaterialColors.white)
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        Divider(
            thickness = Thickness.THIN,
            orientation = Orientation.HORIZONTAL,
        )
        // The click is on the full-width 50dp box rather than on the text, so the whole row is the
        // tap target, not just the label.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .clickable(onClick = onRecommendClick),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(R.string.app_recommendation),
                textAlign = TextAlign.Center,
                style = Typography.regular13.toTextStyle(color = MaterialColors.text),
            )
        }
        Divider(
            thickness = Thickness.THIN,
            orientation = Orientation.HORIZONTAL,
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .clickable(onClick = onComplimentClick),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(R.string.app_compliment),
                textAlign = TextAlign.Center,
                style = Typography.regular13.toTextStyle(color = MaterialColors.text),
            )
        }
        // Together with the first divider, this gives three lines around the two rows.
        Divider(
            thickness = Thickness.THIN,
            orientation = Orientation.HORIZONTAL,
        )
    }
}

/**
 * Both callbacks are no-ops, so taps in the preview do nothing.
 */
@Preview(showBackground = true)
@Composable
fun HomeRecommendComplimentButtonsSectionPreview() {
    HomeRecommendComplimentButtonsSection(
        onRecommendClick = {},
        onComplimentClick = {},
    )
}
