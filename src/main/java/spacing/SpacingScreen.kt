/*
 * Builds a scrolling reference page that shows each spacing step from 2 to 60 as a tinted
 * RowSpacing block with its number as a label. Each sample is wrapped in a Box whose top padding
 * is the matching spacingN value, so the gap above a sample equals the step that sample shows.
 * Inside each Box, the block and the label are both pinned to the top-start corner, so the label
 * draws over the block instead of below it. The label text, the padding value and the Spacing
 * constant are separate literals in each row, so adding or changing a step means editing all three
 * plus the import.
 */
package spacing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.typography.Typography
import app.typography.toTextStyle
import app.ui.theme.MaterialColors
import designsystem.spacing.RowSpacing
import designsystem.spacing.Spacing
import designsystem.spacing.spacing12
import designsystem.spacing.spacing16
import designsystem.spacing.spacing2
import designsystem.spacing.spacing20
import designsystem.spacing.spacing24
import designsystem.spacing.spacing28
import designsystem.spacing.spacing32
import designsystem.spacing.spacing36
import designsystem.spacing.spacing4
import designsystem.spacing.spacing40
import designsystem.spacing.spacing44
import designsystem.spacing.spacing48
import designsystem.spacing.spacing52
import designsystem.spacing.spacing56
import designsystem.spacing.spacing60
import designsystem.spacing.spacing8
import designsystem.spacing.spacing10

/**
 * The caller's modifier starts the chain, so anything it sets is applied before the width fill,
 * background, scroll and padding added here.
 */
@Composable
fun SpacingScreen(modifier: Modifier = Modifier) {
    // The order of the modifiers matters here. The background comes before verticalScroll, so it
    // fills the visible viewport and does not move with the content. The padding comes after the
    // scroll, so the 16 dp inset scrolls with the samples.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialColors.background())
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
    ) {
        // The gap above the first sample is the column's 16 dp padding plus spacing2. Box draws
        // its children in declaration order, so the Text declared after RowSpacing is drawn on top
        // of it.
        Box(Modifier.padding(top = spacing2), contentAlignment = Alignment.TopStart) {
            // The block is tinted with spacingBackground so that it can be told apart from the
            // screen background it sits on.
            RowSpacing(Spacing.SPACING_2, Modifier.background(MaterialColors.spacingBackground()))
            // The label is a hand-written string; nothing ties it to the Spacing constant or the
            // padding above, so it can drift if only one of them is changed.
            Text(text = "2", style = Typography.regular14.toTextStyle())
        }
        Box(Modifier.padding(top = spacing4), contentAlignment = Alignment.TopStart) {
            RowSpacing(Spacing.SPACING_4, Modifier.background(MaterialColors.spacingBackground()))
            Text(text = "4", style = Typography.regular14.toTextStyle())
        }
        Box(Modifier.padding(top = spacing8), contentAlignment = Alignment.TopStart) {
            RowSpacing(Spacing.SPACING_8, Modifier.background(MaterialColors.spacingBackground()))
            Text(text = "8", style = Typography.regular14.toTextStyle())
        }
        // This row follows the same pattern as the others: the padding uses spacing10, the block
        // uses SPACING_10 and the label reads "10". All three have to name the same step.
        Box(Modifier.padding(top = spacing10), contentAlignment = Alignment.TopStart) {
            RowSpacing(Spacing.SPACING_10, Modifier.background(MaterialColors.spacingBackground()))
            Text(text = "10", style = Typography.regular14.toTextStyle())
        }
        Box(Modifier.padding(top = spacing12), contentAlignment = Alignment.TopStart) {
            RowSpacing(Spacing.SPACING_12, Modifier.background(MaterialColors.spacingBackground()))
            Text(text = "12", style = Typography.regular14.toTextStyle())
        }
        Box(Modifier.padding(top = spacing16), contentAlignment = Alignment.TopStart) {
            RowSpacing(Spacing.SPACING_16, Modifier.background(MaterialColors.spacingBackground()))
            Text(text = "16", style = Typography.regular14.toTextStyle())
        }
        Box(Modifier.padding(top = spacing20), contentAlignment = Alignment.TopStart) {
            RowSpacing(Spacing.SPACING_20, Modifier.background(MaterialColors.spacingBackground()))
            Text(text = "20", style = Typography.regular14.toTextStyle())
        }
        Box(Modifier.padding(top = spacing24), contentAlignment = Alignment.TopStart) {
            RowSpacing(Spacing.SPACING_24, Modifier.background(MaterialColors.spacingBackground()))
            Text(text = "24", style = Typography.regular14.toTextStyle())
        }
        Box(Modifier.padding(top = spacing28), contentAlignment = Alignment.TopStart) {
            RowSpacing(Spacing.SPACING_28, Modifier.background(MaterialColors.spacingBackground()))
            Text(text = "28", style = Typography.regular14.toTextStyle())
        }
        Box(Modifier.padding(top = spacing32), contentAlignment = Alignment.TopStart) {
            RowSpacing(Spacing.SPACING_32, Modifier.background(MaterialColors.spacingBackground()))
            Text(text = "32", style = Typography.regular14.toTextStyle())
        }
        Box(Modifier.padding(top = spacing36), contentAlignment = Alignment.TopStart) {
            RowSpacing(Spacing.SPACING_36, Modifier.background(MaterialColors.spacingBackground()))
            Text(text = "36", style = Typography.regular14.toTextStyle())
        }
        Box(Modifier.padding(top = spacing40), contentAlignment = Alignment.TopStart) {
            RowSpacing(Spacing.SPACING_40, Modifier.background(MaterialColors.spacingBackground()))
            Text(text = "40", style = Typography.regular14.toTextStyle())
        }
        Box(Modifier.padding(top = spacing44), contentAlignment = Alignment.TopStart) {
            RowSpacing(Spacing.SPACING_44, Modifier.background(MaterialColors.spacingBackground()))
            Text(text = "44", style = Typography.regular14.toTextStyle())
        }
        Box(Modifier.padding(top = spacing48), contentAlignment = Alignment.TopStart) {
            RowSpacing(Spacing.SPACING_48, Modifier.background(MaterialColors.spacingBackground()))
            Text(text = "48", style = Typography.regular14.toTextStyle())
        }
        Box(Modifier.padding(top = spacing52), contentAlignment = Alignment.TopStart) {
            RowSpacing(Spacing.SPACING_52, Modifier.background(MaterialColors.spacingBackground()))
            Text(text = "52", style = Typography.regular14.toTextStyle())
        }
        Box(Modifier.padding(top = spacing56), contentAlignment = Alignment.TopStart) {
            RowSpacing(Spacing.SPACING_56, Modifier.background(MaterialColors.spacingBackground()))
            Text(text = "56", style = Typography.regular14.toTextStyle())
        }
        // This is the last sample, so the column's own 16 dp bottom padding comes after it and is
        // the only space below it at the end of the scroll range.
        Box(Modifier.padding(top = spacing60), contentAlignment = Alignment.TopStart) {
            RowSpacing(Spacing.SPACING_60, Modifier.background(MaterialColors.spacingBackground()))
            Text(text = "60", style = Typography.regular14.toTextStyle())
        }
    }
}
