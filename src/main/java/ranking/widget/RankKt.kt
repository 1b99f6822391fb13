/*
 * Draws compact ranking indicators in Compose: a bold rank number, and a 10 dp tall badge that
 * shows how a rank moved. UpDownRankView picks one of four looks from a RankDelta. For Up and Down
 * it goes through UpRankView or DownRankView, which put a colored triangle from drawCanvas beside
 * the change text. The two path builders receive the canvas size at draw time, so the same shape
 * scales to whatever size drawCanvas is given. The two previews render every delta state and both
 * height modes of NumberRankView.
 */
package ranking.widget

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.theme.MaterialColors
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.textDp

/**
 * Shared dp value for the height of the delta badge, the width of the Same bar, and the padding
 * and gaps in the previews, so changing it resizes all of these together.
 */
const val SPACING = 10

/**
 * Builds an upward triangle from the apex at top center to bottom right, then bottom left. The
 * path is left open, and drawPath with its default fill closes it. For a 10 by 6 size the points
 * are (5, 0), (10, 6) and (0, 6).
 */
fun createUpTrianglePath(size: Size): Path {
    val path = Path()
    path.moveTo(size.width / 2f, 0f)
    path.lineTo(size.width, size.height)
    path.lineTo(0f, size.height)
    return path
}

/**
 * Draws the path from shape on a fixed 7 by 5 dp canvas. shape is called with the canvas size in
 * pixels on every draw, so the path always spans the whole canvas.
 */
@Composable
fun drawCanvas(
    shape: (Size) -> Path,
    color: Color
) {
    Canvas(
        modifier = Modifier.size(7.dp, 5.dp),
        onDraw = {
            val path = shape.invoke(size)
            drawPath(path, color)
        }
    )
}

/**
 * Mirror of createUpTrianglePath that goes from top left to bottom center, then top right, so the
 * point faces down. For a 10 by 6 size the points are (0, 0), (5, 6) and (10, 0).
 */
fun createDownTrianglePath(size: Size): Path {
    val path = Path()
    path.moveTo(0f, 0f)
    path.lineTo(size.width / 2f, size.height)
    path.lineTo(size.width, 0f)
    return path
}

/**
 * The rank_down color is read once and used for both the triangle and the text, so the arrow and
 * number always match.
 */
@Composable
fun DownRankView(rank: String) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        val color = colorResource(R.color.rank_down)
        Box(modifier = Modifier.size(7.dp, 5.dp)) {
            drawCanvas({ createDownTrianglePath(it) }, color)
        }
        Spacer(Modifier.size(3.dp))
        // Unbounded height lets the text measure at its natural height even when the parent, such
        // as the 10 dp badge, is shorter, instead of being squeezed to fit.
        Text(
            text = rank,
            modifier = Modifier.wrapContentHeight(unbounded = true),
            color = color,
            fontStyle = FontStyle.Normal,
            fontSize = 11.textDp(),
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * Same layout as DownRankView but with the upward triangle and the rank_up color, so keep the two
 * in step when changing sizes or spacing.
 */
@Composable
fun UpRankView(rank: String) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        val color = colorResource(R.color.rank_up)
        Box(modifier = Modifier.size(7.dp, 5.dp)) {
            drawCanvas({ createUpTrianglePath(it) }, color)
        }
        Spacer(Modifier.size(3.dp))
        Text(
            text = rank,
            modifier = Modifier.wrapContentHeight(unbounded = true),
            color = color,
            fontStyle = FontStyle.Normal,
            fontSize = 11.textDp(),
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * Centers the rank number in a box. With useFixedHeight the box is exactly size dp tall, so 13
 * gives 13 dp; otherwise the box wraps the text. The same size drives both font size and line
 * height, and font padding is kept, so the text can be taller than a fixed box. Unbounded wrapping
 * lets it overflow around the center rather than be cut to the box constraints.
 */
@Composable
fun NumberRankView(modifier: Modifier = Modifier, rank: String, size: Int, useFixedHeight: Boolean) {
    Box(
        modifier = modifier.then(if (useFixedHeight) Modifier.height(size.dp) else Modifier.wrapContentHeight()),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = rank,
            modifier = Modifier.wrapContentSize(unbounded = true),
            fontStyle = FontStyle.Normal,
            color = colorResource(R.color.black),
            fontWeight = FontWeight.Bold,
            fontSize = size.textDp(),
            lineHeight = size.textDp(),
            textAlign = TextAlign.Center,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
        )
    }
}

/**
 * Fixes the box at SPACING dp (10 dp) tall and centers the content. The when covers all four
 * cases: Up and Down show delta.rank beside an arrow, Same shows a 10 by 2 dp gray bar, and New
 * shows the ranking_new string. Without a delta argument, Same is shown.
 */
@Composable
fun UpDownRankView(modifier: Modifier = Modifier, delta: RankDelta = RankDelta.Same) {
    Box(
        modifier = modifier.height(SPACING.dp),
        contentAlignment = Alignment.Center
    ) {
        when (delta) {
            is RankDelta.Up -> UpRankView(rank = delta.rank)
            is RankDelta.Down -> DownRankView(rank = delta.rank)
            RankDelta.Same -> Box(
                modifier = Modifier
                    .size(SPACING.dp, 2.dp)
                    .background(colorResource(R.color.gray5))
            )
            RankDelta.New -> Text(
                modifier = Modifier.wrapContentHeight(unbounded = true),
                text = stringResource(R.string.ranking_new),
                fontWeight = FontWeight.SemiBold,
                fontSize = 10.textDp(),
                fontStyle = FontStyle.Normal,
                color = colorResource(R.color.accent1),
                textAlign = TextAlign.Center,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
            )
        }
    }
}

/**
 * Renders all four delta states with 10 dp gaps, each on the theme background so the badge bounds
 * are visible.
 */
@Preview(showBackground = true, backgroundColor = 0xFFEEEEEE)
@Composable
fun UpDownRankPreview() {
    Column(
        modifier = Modifier.padding(SPACING.dp),
        verticalArrangement = Arrangement.spacedBy(SPACING.dp)
    ) {
        UpDownRankView(Modifier.background(MaterialColors.background()), RankDelta.Up("2"))
        UpDownRankView(Modifier.background(MaterialColors.background()), RankDelta.Down("2"))
        UpDownRankView(Modifier.background(MaterialColors.background()), RankDelta.Same)
        UpDownRankView(Modifier.background(MaterialColors.background()), RankDelta.New)
    }
}

/**
 * Stacks fixed and wrapped heights at sizes 13 and 16 in a 20 dp wide, 100 dp tall column, so the
 * two height modes can be compared one above the other.
 */
@Preview(showBackground = true, backgroundColor = 0xFFEEEEEE)
@Composable
fun NumberRankPreview() {
    Column(
        modifier = Modifier
            .width(20.dp)
            .height(100.dp),
        verticalArrangement = Arrangement.spacedBy(SPACING.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        NumberRankView(Modifier.background(MaterialColors.background()), "1", 13, true)
        NumberRankView(Modifier.background(MaterialColors.background()), "1", 13, false)
        NumberRankView(Modifier.background(MaterialColors.background()), "1", 16, true)
        NumberRankView(Modifier.background(MaterialColors.background()), "1", 16, false)
    }
}
