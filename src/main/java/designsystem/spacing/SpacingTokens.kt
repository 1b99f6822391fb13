/*
 * Exposes each Spacing entry's dp value as a top-level constant, so layouts can write spacing16
 * instead of Spacing.SPACING_16.dp. The preview draws some of these sizes as nested coloured
 * rings.
 */
package designsystem.spacing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import app.ui.theme.MaterialColors

/**
 * Each constant copies the entry with the same number, so adding a Spacing entry does not create a
 * matching constant here.
 */
val spacing2 = Spacing.SPACING_2.dp

val spacing4 = Spacing.SPACING_4.dp

val spacing8 = Spacing.SPACING_8.dp

val spacing10 = Spacing.SPACING_10.dp

val spacing12 = Spacing.SPACING_12.dp

val spacing16 = Spacing.SPACING_16.dp

val spacing20 = Spacing.SPACING_20.dp

val spacing24 = Spacing.SPACING_24.dp

val spacing28 = Spacing.SPACING_28.dp

val spacing32 = Spacing.SPACING_32.dp

val spacing36 = Spacing.SPACING_36.dp

val spacing40 = Spacing.SPACING_40.dp

val spacing44 = Spacing.SPACING_44.dp

val spacing46 = Spacing.SPACING_46.dp

val spacing48 = Spacing.SPACING_48.dp

val spacing52 = Spacing.SPACING_52.dp

val spacing56 = Spacing.SPACING_56.dp

val spacing60 = Spacing.SPACING_60.dp



@Preview
@Composable
fun PreviewSpacing(){
    // Modifiers apply from the outside in: each background fills the area left inside the earlier
    // paddings, and the next padding insets the one after it. Each colour therefore shows as a
    // ring as thick as the padding that follows it. For example, the spacing2 colour forms the
    // 2.dp outer ring, and the text sits 60.dp inside the final background.
    Box(modifier = Modifier
        .background(MaterialColors.spacing2Color())
        .padding(spacing2)
        .background(MaterialColors.spacing4Color())
        .padding(Spacing.SPACING_4.dp)
        .background(MaterialColors.spacing8Color())
        .padding(spacing8)
        .background(MaterialColors.spacing12Color())
        .padding(Spacing.SPACING_12.dp)
        .background(MaterialColors.spacing16Color())
        .padding(spacing16)
        .background(MaterialColors.spacing20Color())
        .padding(Spacing.SPACING_20.dp)
        .background(MaterialColors.highlight())
        .padding(spacing24)
        .background(MaterialColors.background())
        .padding(Spacing.SPACING_60.dp)) {
        Text(text = "Preview\nSpacing")
    }
}
