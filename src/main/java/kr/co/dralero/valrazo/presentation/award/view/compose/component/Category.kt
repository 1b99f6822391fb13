/*
 * Draws a rounded category chip with a fixed 32 dp height whose look depends on two flags.
 * isSelected switches between a filled chip with bold white text and a bordered white chip with
 * gray text. isCompact hides or shows a trailing dropdown icon. A tap reports the chip's index,
 * not its text, through onClickCategory, and the preview stacks three combinations of the flags.
 */
package kr.co.dralero.valrazo.presentation.award.view.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.co.dralero.valrazo.presentation.R
import app.designsystem.extensions.textDp

@Composable
fun ChipCategoryView(
    modifier : Modifier = Modifier,
    text : String = "스킨/토너",
    index : Int = 1,
    isSelected : Boolean = false,
    isCompact : Boolean = true,
    onClickCategory : (Int) -> Unit = {}
) {

    val shape = RoundedCornerShape(8.dp)

    // Both variants keep 10 dp at the start. The non-compact end is only 6 dp, and it comes after
    // the icon, which adds its own 2 dp start padding.
    val basePadding = if (isCompact) {
        PaddingValues(start = 10.dp, end = 10.dp)
    } else {
        PaddingValues(start = 10.dp, end = 6.dp)
    }

    // The caller's modifiers come first, so they apply outside the fixed 32 dp height. clickable
    // is placed before padding, so the padded area around the text also responds to taps.
    val baseStyle = modifier
        .height(32.dp)
        .run {
            // An unselected chip gets a 1 dp border plus a white fill, both using the same 8 dp
            // rounded shape. A selected chip gets only the chip fill colour and no border.
            if (!isSelected) {
                border(
                    width = 1.dp,
                    color = colorResource(id = R.color.rank_category_chip_border),
                    shape = shape
                ).background(
                    color = colorResource(id = R.color.white),
                    shape = shape
                )
            } else {
                background(
                    color = colorResource(id = R.color.rank_category_chip),
                    shape = shape
                )
            }
        }
        .clickable { onClickCategory.invoke(index) }
        .padding(basePadding)

    Row(
        modifier = baseStyle,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Weight and colour follow isSelected: bold white on the filled chip, normal gray3 on the
        // white chip. includeFontPadding is set to true, so the platform keeps its extra font
        // padding around the text.
        Text(
            text = text,
            fontStyle = FontStyle.Normal,
            fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
            fontSize = 13.textDp,
            lineHeight = 15.textDp,
            letterSpacing = (-0.2).textDp,
            color = colorResource(id = if (isSelected) R.color.white else R.color.gray3),
            style = TextStyle(
                platformStyle = PlatformTextStyle(includeFontPadding = true)
            )
        )

        // Only non-compact chips show the dropdown icon. It has a null content description, so
        // accessibility services skip it.
        if (!isCompact) {
            Image(
                painter = painterResource(id = R.drawable.dropdown_icon_white_selector),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 2.dp)
                    .size(16.dp)
            )
        }
    }
}

@Preview(
    backgroundColor = 0xFFFFFF,
    showBackground = true
)
@Composable
fun PreviewChipCategoryView() {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        ChipCategoryView(
            isSelected = true,
            isCompact = false
        )

        Spacer(modifier = Modifier.size(10.dp))

        ChipCategoryView(
            isSelected = true,
            isCompact = true
        )

        Spacer(modifier = Modifier.size(10.dp))

        ChipCategoryView(
            isSelected = false,
            isCompact = true
        )
    }
}
