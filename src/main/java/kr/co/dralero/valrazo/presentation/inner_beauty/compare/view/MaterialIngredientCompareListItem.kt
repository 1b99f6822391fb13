/*
 * Renders one row of an ingredient comparison: a gray title bar, then a line of three amount
 * cells. The title shows the ingredient name, an optional recommended daily intake and a
 * down-arrow icon. MaterialIngredientCompareListItem makes the title clickable, passing the
 * rendered IngredientLine to the caller's callback. It then hands the line's ingredientAmounts to
 * MaterialIngredientContentLine, which places one MaterialIngredientContent per amount inside
 * CompareValueLayout. Each cell shows a label or a gray dash, an optional percent daily value, and
 * a badge when the amount is marked largest.
 */
package kr.co.dralero.valrazo.presentation.inner_beauty.compare.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.textDp

import app.compare.model.IngredientAmount
import app.compare.model.IngredientLine

import productdetail.model.Material

@Composable
fun MaterialIngredientCompareListItem(ingredientLine: IngredientLine, onIngredientClick: (IngredientLine) -> Unit) {
    Column {
        // Only the title bar takes the click modifier, so taps on the amount cells below do not
        // trigger onIngredientClick.
        MaterialIngredientTitle(
            ingredientLine = ingredientLine,
            modifier = Modifier.noRippleClickable { onIngredientClick(ingredientLine) },
        )
        MaterialIngredientContentLine(
            ingredientAmounts = ingredientLine.ingredientAmounts,
        )
    }
}

@Composable
fun MaterialIngredientTitle(ingredientLine: IngredientLine, modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so the click area covers the whole padded bar. Background
    // before padding paints gray behind the padding too. defaultMinSize keeps the bar at least
    // 60dp tall while letting taller content grow it.
    Row(
        modifier = modifier
            .background(color = colorResource(R.color.gray14))
            .fillMaxWidth()
            .defaultMinSize(minHeight = 60.dp)
            .padding(vertical = 10.dp)
            .padding(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column all width left after the icon, so a long name is cut to
        // one line instead of pushing the arrow out of the row.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            Text(
                text = ingredientLine.displayName,
                color = colorResource(R.color.gray1),
                fontSize = textDp(14),
                fontWeight = FontWeight.c(),
                lineHeight = textDp(21),
                overflow = TextOverflow.c(),
                maxLines = 1,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true)),
            )

            // Held in a local val so the null check below smart-casts it to non-null for the
            // string format call.
            val recommendation = ingredientLine.recommendedDailyIntake

            // With no recommended intake, both the 1dp spacer and the second line are skipped,
            // leaving only the name in the title.
            if (recommendation != null) {
                Spacer(modifier = Modifier.size(1.dp))
                Text(
                    text = stringResource(R.string.foodcompare_recommendeddailyintake, recommendation),
                    color = colorResource(R.color.tertiary1),
                    fontSize = textDp(12),
                    fontWeight = FontWeight.c(),
                    lineHeight = textDp(18),
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true)),
                )
            }
        }

        // contentDescription is null, so accessibility services treat the arrow as decoration.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_arrow_down),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 16.dp)
                .size(20.dp),
            tint = colorResource(R.color.black),
        )
    }
}

/**
 * Builds the cell line from exactly three amounts; require throws IllegalArgumentException for any
 * other count, so two or four amounts fail here rather than being dropped or padded.
 */
@Composable
fun MaterialIngredientContentLine(ingredientAmounts: List<IngredientAmount>) {
    // One amount per compared product column.
    require(ingredientAmounts.size == 3)
    // The three slots get the same weight(1f), so no cell is favoured when width is shared, and
    // the line is at least 64dp tall.
    CompareValueLayout(
        { MaterialIngredientContent(ingredientAmounts[0], Modifier.weight(1f)) },
        { MaterialIngredientContent(ingredientAmounts[1], Modifier.weight(1f)) },
        { MaterialIngredientContent(ingredientAmounts[2], Modifier.weight(1f)) },
        Modifier.defaultMinSize(minHeight = 64.dp),
        Alignment.CenterVertically,
    )
}

@Composable
fun MaterialIngredientContent(
    ingredientAmount: IngredientAmount,
    modifier: Modifier = Modifier,
) {
    // Read once so the null-label branch below can use them without further resource lookups.
    val dash = stringResource(R.string.dash)
    val gray7 = colorResource(R.color.gray7)

    Column(
        modifier = modifier
            .padding(vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Text returns Unit, never null, so the run branch runs only when label itself is null. A
        // label is drawn centered in the default color; a missing one becomes the gray7 dash.
        ingredientAmount.label?.let {
            Text(
                text = it,
                fontSize = textDp(15),
                lineHeight = textDp(23),
                textAlign = TextAlign.Center,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true)),
            )
        } ?: run {
            Text(
                text = dash,
                color = gray7,
                fontSize = textDp(15),
                lineHeight = textDp(23),
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true)),
            )
        }

        // toInt() drops any fractional part before formatting, so a value of 99.7 would show as
        // 99; a null value draws no line at all.
        ingredientAmount.percentDaily?.let { percentDailyValue ->
            Text(
                text = stringResource(R.string.foodcompare_percentdailyvalue, percentDailyValue.toInt()),
                color = colorResource(R.color.tertiary),
                fontSize = textDp(13),
                lineHeight = textDp(19),
                textAlign = TextAlign.Center,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true)),
            )
        }

        // The badge depends only on this cell's isLargest flag, so several columns can show it at
        // once, as the preview does. The 4dp spacer is added only with the badge.
        if (ingredientAmount.isLargest) {
            Spacer(modifier = Modifier.size(4.dp))
            // The rounded background is applied before padding, so the fill covers the 4dp by 2dp
            // margin around the text.
            Text(
                text = stringResource(R.string.foodcompare_largestamount),
                modifier = Modifier
                    .background(
                        color = colorResource(R.color.ingredient_amount_largest_label_bg),
                        shape = RoundedCornerShape(4.dp),
                    )
                    .padding(horizontal = 4.dp, vertical = 2.dp),
                color = colorResource(R.color.ingredient_amount_largest_label),
                fontSize = textDp(12),
                lineHeight = textDp(18),
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true)),
            )
        }
    }
}

/**
 * Three identical amounts meet the three-cell requirement, and the long display name shows how the
 * single-line title truncates.
 */
@Preview
@Composable
fun MaterialIngredientCompareListItemPreview() {
    val ingredientAmount = IngredientAmount(
        label = "1mg",
        percentDailyValue = 100,
        isLargest = true,
    )
    MaterialIngredientCompareListItem(
        IngredientLine(
            materialId = 1,
            displayName = "성분명성분명성분명성분명성분명성분명 (원료명원료명원료명원료명)",
            recommendedDailyIntake = "10mg",
            material = Material(
                englishName = "",
                ingredients = listOf(),
                functionalities = listOf(),
                cautions = listOf(),
            ),
            ingredientAmounts = listOf(
                ingredientAmount,
                ingredientAmount,
                ingredientAmount,
            ),
        ),
        onIngredientClick = { },
    )
}
