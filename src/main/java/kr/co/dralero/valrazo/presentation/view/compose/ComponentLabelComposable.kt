/*
 * Draws a short text label as a badge. Its font weight, font size, padding, corner shape and text
 * and fill colors are picked from the shape, size and color options. Optional background, content
 * and border colors replace the picked colors one by one. Three previews show a pill badge, a
 * squared badge and a squared badge with overrides.
 */
package kr.co.dralero.valrazo.presentation.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

import kr.co.dralero.valrazo.presentation.R
import app.designsystem.extensions.textDp
import app.designsystem.extensions.textDp as letterSpacingDp

@Composable
fun ComponentLabel(
    text: String,
    modifier: Modifier = Modifier,
    shape: BadgeShape = BadgeShape.Squared,
    size: BadgeSize = BadgeSize.Medium,
    color: BadgeColor = BadgeColor.White,
    backgroundColor: Color? = null,
    contentColor: Color? = null,
    borderColor: Color? = null
) {
    // These six vals have no initial value, so every path through the branches below must assign
    // each of them exactly once, or the function will not compile.
    val fontWeight: FontWeight
    val fontSize: TextUnit
    val labelPadding: PaddingValues
    val labelShape: RoundedCornerShape
    val textColor: Color
    val fillColor: Color

    // Any shape other than Squared takes the pill branch, which uses bold text and wider side
    // padding.
    if (shape == BadgeShape.Squared) {
        fontWeight = FontWeight.Normal
        // Squared has only two size tiers: Large falls into else and gets the same font size and
        // padding as Medium.
        when (size) {
            BadgeSize.Small -> {
                fontSize = 9.textDp
                labelPadding = PaddingValues(4.dp, 2.dp, 4.dp, 2.dp)
            }
            else -> {
                fontSize = 11.textDp
                // The bottom inset is one dp larger than the top inset, unlike the Small case,
                // which is symmetric.
                labelPadding = PaddingValues(4.dp, 3.dp, 4.dp, 4.dp)
            }
        }
        labelShape = RoundedCornerShape(4.dp)
        // White uses fixed black on white, while each other color takes its text and fill from a
        // pair of color resources.
        when (color) {
            BadgeColor.White -> {
                textColor = Color.Black
                fillColor = Color.White
            }
            BadgeColor.Accent -> {
                textColor = colorResource(R.color.accent)
                fillColor = colorResource(R.color.accent6)
            }
            BadgeColor.Tertiary -> {
                textColor = colorResource(R.color.tertiary)
                fillColor = colorResource(R.color.tertiary5)
            }
            BadgeColor.Gray -> {
                textColor = colorResource(R.color.gray4)
                fillColor = colorResource(R.color.gray11)
            }
        }
    } else {
        fontWeight = FontWeight.Bold
        when (size) {
            BadgeSize.Small -> {
                fontSize = 9.textDp
                labelPadding = PaddingValues(8.dp, 2.dp, 8.dp, 2.dp)
            }
            BadgeSize.Large -> {
                fontSize = 12.textDp
                labelPadding = PaddingValues(8.dp, 5.dp, 8.dp, 5.dp)
            }
            BadgeSize.Medium -> {
                fontSize = 10.textDp
                labelPadding = PaddingValues(8.dp, 4.dp, 8.dp, 4.dp)
            }
        }
        // The Int argument is a percentage, so each corner radius is half the badge's shorter
        // side, which gives a pill outline.
        labelShape = RoundedCornerShape(50)
        // Only Accent gets a colored fill here; Tertiary, Gray and every other color show as black
        // on white.
        if (color == BadgeColor.Accent) {
            textColor = colorResource(R.color.white)
            fillColor = colorResource(R.color.accent2)
        } else {
            textColor = Color.Black
            fillColor = Color.White
        }
    }

    // A small negative spacing draws the characters slightly closer together in every variant.
    val letterSpacing = (-0.2).letterSpacingDp

    // The fill color also serves as the border color unless one is given.
    Text(
        text = text,
        modifier = modifier
            .background(backgroundColor ?: fillColor, labelShape)
            .border(1.dp, borderColor ?: fillColor, labelShape)
            .padding(labelPadding),
        color = contentColor ?: textColor,
        fontSize = fontSize,
        fontWeight = fontWeight,
        letterSpacing = letterSpacing
    )
}

@Composable
@Preview
fun ComponentLabelPreview1() {
    // Pill, Large, Accent: bold 12-size white text on the accent2 fill, with 8 by 5 padding.
    ComponentLabel(
        text = "피부진정",
        shape = BadgeShape.Rounded,
        size = BadgeSize.Large,
        color = BadgeColor.Accent
    )
}

@Composable
@Preview
fun ComponentLabelPreview2() {
    // Squared with the default Medium size: 11-size tertiary text on the tertiary5 fill.
    ComponentLabel(
        text = "피부진정",
        shape = BadgeShape.Squared,
        color = BadgeColor.Tertiary
    )
}

@Composable
@Preview
fun ComponentLabelPreview3() {
    // The overrides give black text and a green border, while the background keeps the tertiary5
    // fill.
    ComponentLabel(
        text = "피부진정",
        shape = BadgeShape.Squared,
        color = BadgeColor.Tertiary,
        contentColor = Color.Black,
        borderColor = Color.Green
    )
}
