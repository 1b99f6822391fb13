/*
 * Draws a small rank-change badge: an up arrow with the amount, a down arrow with the amount, a
 * short dash for no change, or a "new" label. HDSRankUpdown picks one of the four variants from
 * its inputs, and each variant is stateless and can also be called directly. The arrow variants
 * and the label keep a 10dp layout height while letting their content draw taller, so rows of
 * badges line up. The preview stacks every variant under a rank number.
 */
package kr.co.valrazo.designsystem.foundation.icon

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.co.dralero.valrazo.presentation.R
import app.ui.theme.ThemeColors as HDSColor
import app.ui.theme.ThemeColors.SurfaceColors.error as negative
import app.ui.theme.ThemeColors.SurfaceColors.Neutral as neutral
import app.ui.theme.ThemeColors.surface
import app.typography.Typography as HDSTypography
import app.typography.toTextStyle as withColor
import kotlin.math.abs

@Composable
fun HDSRankUpdown(isNew: Boolean, rankChange: Int, modifier: Modifier = Modifier) {
    // isNew is checked first, so a new entry with rankChange 5 still shows the label rather than
    // an up arrow; zero change falls through to the dash.
    when {
        isNew -> HDSRankUpdownNew(modifier = modifier)
        rankChange > 0 -> HDSRankUpdownUp(rankChange = rankChange, modifier = modifier)
        // The change is negated so the Down variant receives a magnitude, e.g. -3 arrives as 3.
        rankChange < 0 -> HDSRankUpdownDown(rankChange = -rankChange, modifier = modifier)
        else -> HDSRankUpdownSame(modifier = modifier)
    }
}

@Composable
fun HDSRankUpdownUp(rankChange: Int, modifier: Modifier = Modifier) {
    // The Box is pinned to 10dp high after wrapContentHeight, so it always occupies 10dp in the
    // parent; its children opt out with unbounded wrapContentHeight and are centred on that band.
    Box(
        modifier = modifier
            .wrapContentHeight()
            .height(10.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        // Icon and text may overflow the 10dp row height
        Image(
            painter = painterResource(id = R.drawable.arrow_up_fill),
            contentDescription = null,
            modifier = Modifier
                .wrapContentHeight(unbounded = true)
                .size(16.dp),
            colorFilter = ColorFilter.tint(HDSColor.Semantic.positive)
        )
        // Start padding of 12dp places the number 4dp inside the 16dp icon's box. abs means a
        // negative value passed directly still shows without a minus sign, e.g. -22 shows "22".
        Text(
            text = abs(rankChange).toString(),
            modifier = Modifier
                .wrapContentHeight(unbounded = true)
                .padding(start = 12.dp, end = 6.dp),
            style = HDSTypography.regular10.withColor(HDSColor.Semantic.positive)
        )
    }
}

@Composable
fun HDSRankUpdownDown(rankChange: Int, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .wrapContentHeight()
            .height(10.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        // Same layout as the Up variant, with the arrow and the number tinted by the error surface
        // colour instead of the positive one.
        Image(
            painter = painterResource(id = R.drawable.arrow_down_fill),
            contentDescription = null,
            modifier = Modifier
                .wrapContentHeight(unbounded = true)
                .size(16.dp),
            colorFilter = ColorFilter.tint(negative)
        )
        // abs makes either sign print the same digits; HDSRankUpdown already passes a positive
        // value here.
        Text(
            text = abs(rankChange).toString(),
            modifier = Modifier
                .wrapContentHeight(unbounded = true)
                .padding(start = 12.dp, end = 6.dp),
            style = HDSTypography.regular10.withColor(negative)
        )
    }
}

@Composable
fun HDSRankUpdownSame(modifier: Modifier = Modifier) {
    // A fixed 10dp square, so this variant keeps a constant width, while the arrow variants widen
    // with the digit count.
    Box(
        modifier = modifier.size(10.dp),
        contentAlignment = Alignment.Center
    ) {
        // A 10dp by 2dp divider centred in the square reads as a flat dash.
        Divider(
            modifier = Modifier
                .width(10.dp)
                .height(2.dp),
            color = neutral
        )
    }
}

@Composable
fun HDSRankUpdownNew(modifier: Modifier = Modifier) {
    // Height is fixed to 10dp first, then unbounded wrapping lets the 12-size text draw at full
    // height without enlarging the row.
    Text(
        text = stringResource(id = R.string.rank_new),
        modifier = modifier
            .height(10.dp)
            .wrapContentHeight(unbounded = true),
        style = HDSTypography.regular12.withColor(HDSColor.Semantic.positive)
    )
}

@Preview
@Composable
fun PreviewHDSRankUpdown() {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .background(surface),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Each 40dp column centres a badge under a sample rank so the variants can be compared
        // side by side.
        Column(
            modifier = Modifier.width(40.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = "1")
            HDSRankUpdownUp(rankChange = 22)
        }
        Column(
            modifier = Modifier.width(40.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = "3")
            HDSRankUpdownDown(rankChange = 1)
        }
        Column(
            modifier = Modifier.width(40.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = "7")
            HDSRankUpdownSame()
        }
        Column(
            modifier = Modifier.width(40.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = "10")
            HDSRankUpdownNew()
        }
    }
}
