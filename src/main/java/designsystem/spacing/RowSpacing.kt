/*
 * Turns a Spacing token into a full-width vertical gap and previews three sizes. RowSpacing builds
 * a Spacer whose height is the token's dp value. The preview stacks labelled samples in a
 * scrolling column so that each highlighted gap can be compared with its number.
 */
package designsystem.spacing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.theme.MaterialColors
import app.typography.Typography
import app.typography.toTextStyle

/**
 * The caller's modifier comes first in the chain, so a background passed in covers exactly the
 * full-width area whose height is set by the modifiers after it; for example, SPACING_4 paints a
 * 4.dp band.
 */
@Composable
fun RowSpacing(spacing: Spacing, modifier: Modifier = Modifier) {
    Spacer(modifier = modifier
        .fillMaxWidth()
        .height(spacing.dp))
}

@Preview
@Composable
fun PreviewRowSpacing() {
    // Arrangement.spacedBy(spacing8) adds 8.dp between the samples, so that gap is never part of
    // any sample's highlighted band.
    Column(modifier = Modifier
        .fillMaxSize()
        .background(MaterialColors.background())
        .verticalScroll(rememberScrollState())
        .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(spacing8)) {


        // Box takes the size of its larger child, normally the label, and contentAlignment places
        // the thin band at the bottom start as well, under the label's lower edge.
        Box(contentAlignment = Alignment.BottomStart) {
            RowSpacing(Spacing.SPACING_2, Modifier.background(MaterialColors.highlight()))
            Text(text = "2", style = Typography.label.toTextStyle())
        }
        Box(contentAlignment = Alignment.BottomStart) {
            RowSpacing(Spacing.SPACING_4, Modifier.background(MaterialColors.highlight()))
            Text(text = "4", style = Typography.label.toTextStyle())
        }
        Box(contentAlignment = Alignment.BottomStart) {
            RowSpacing(Spacing.SPACING_8, Modifier.background(MaterialColors.highlight()))
            Text(text = "8", style = Typography.label.toTextStyle())
        }
    }
}
