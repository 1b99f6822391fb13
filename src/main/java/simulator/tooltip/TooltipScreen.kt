/*
 * Builds a scrollable catalogue that shows tooltip bubbles pointing in each of twelve tip
 * directions, for several style variants. TooltipScreen puts the samples inside
 * HDSTooltipBoxProvider with a 24dp top padding. TooltipSamples builds a LazyColumn and calls
 * tooltipItems once for each of its five sections, passing the same direction list from
 * allTooltipPositions. tooltipItems adds a sticky section title, then one row per direction that
 * pairs the direction's name with the bubble drawn by that section's lambda. No state is kept, and
 * every bubble gets empty click and close callbacks.
 */
package simulator.tooltip

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.typography.Typography
import app.typography.toTextStyle
import app.ui.theme.MaterialColors
import kr.co.valrazo.designsystem.component.tooltip.HDSTooltipBoxProvider
import kr.co.valrazo.designsystem.component.tooltip.HDSTooltip
import tooltip.TooltipBubble
import tooltip.TooltipShape
import tooltip.TooltipStyle

/**
 * Renders the whole screen with the default Modifier, so the list fills the preview area.
 */
@Preview
@Composable
fun PreviewTooltipScreen() {
    TooltipScreen()
}

@Composable
private fun TooltipSamples(
    modifier: Modifier = Modifier
) {
    // The grey list background separates the rows, and the 4dp spacing applies between every item,
    // headers included.
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialColors.listBackground()),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // One list is shared, so every section shows the same twelve directions in the same order.
        val tips = allTooltipPositions()
        // Passing this column's LazyListScope lets tooltipItems append to it, and sections appear
        // in call order. This first section reuses PRIMARY_SIZE_M with icon and multi-line
        // enabled, so a long text shows how wrapping looks in each direction.
        tooltipItems(this, "툴팁 문구가 길 경우", tips) { tipPlacement ->
            TooltipBubble(
                text = "툴팁 안내 텍스트가 길어지면 여러 줄로 나누어 표시됩니다.",
                enableIcon = true,
                enableMultiLine = true,
                tipPlacement = tipPlacement,
                enableClose = false,
                onClick = {},
                tooltipShape = TooltipShape.STYLE_MEDIUM,
                tooltipStyle = TooltipStyle.PRIMARY_SIZE_M,
                onCloseDismiss = {}
            )
        }
        // The S variants turn icon and multi-line off, while the M variants below turn both on.
        tooltipItems(this, "Primary S", tips) { tipPlacement ->
            TooltipBubble(
                text = "여기는 S 프라이머리 사이즈 툴팁 안내 텍스트입니다.",
                enableIcon = false,
                enableMultiLine = false,
                tipPlacement = tipPlacement,
                enableClose = false,
                onClick = {},
                tooltipShape = TooltipShape.STYLE_MEDIUM,
                tooltipStyle = TooltipStyle.PRIMARY_SIZE_S,
                onCloseDismiss = {}
            )
        }
        tooltipItems(this, "Primary M", tips) { tipPlacement ->
            TooltipBubble(
                text = "여기는 M 프라이머리 사이즈 툴팁 안내 텍스트입니다.",
                enableIcon = true,
                enableMultiLine = true,
                tipPlacement = tipPlacement,
                enableClose = false,
                onClick = {},
                tooltipShape = TooltipShape.STYLE_MEDIUM,
                tooltipStyle = TooltipStyle.PRIMARY_SIZE_M,
                onCloseDismiss = {}
            )
        }
        tooltipItems(this, "Secondary S", tips) { tipPlacement ->
            TooltipBubble(
                text = "여기는 S 세컨더리 사이즈 툴팁 안내 텍스트입니다.",
                enableIcon = false,
                enableMultiLine = false,
                tipPlacement = tipPlacement,
                enableClose = false,
                onClick = {},
                tooltipShape = TooltipShape.STYLE_MEDIUM,
                tooltipStyle = TooltipStyle.SECONDARY_SIZE_S,
                onCloseDismiss = {}
            )
        }
        tooltipItems(this, "Secondary M", tips) { tipPlacement ->
            TooltipBubble(
                text = "여기는 M 세컨더리 사이즈 툴팁 안내 텍스트입니다.",
                enableIcon = true,
                enableMultiLine = true,
                tipPlacement = tipPlacement,
                enableClose = false,
                onClick = {},
                tooltipShape = TooltipShape.STYLE_MEDIUM,
                tooltipStyle = TooltipStyle.SECONDARY_SIZE_M,
                onCloseDismiss = {}
            )
        }
    }
}

@Composable
fun TooltipScreen(modifier: Modifier = Modifier) {
    // TooltipSamples is composed as the provider's content, and the provider is given a 24dp top
    // padding.
    HDSTooltipBoxProvider(
        paddingValues = PaddingValues(top = 24.dp),
    ) {
        TooltipSamples(modifier)
    }
}

/**
 * The directions are grouped as top, left, right and bottom, three each, and this order becomes
 * the row order within every section.
 */
fun allTooltipPositions(): List<HDSTooltip.TooltipDirection> = listOf(
    HDSTooltip.TooltipDirection.TopLeft,
    HDSTooltip.TooltipDirection.Top,
    HDSTooltip.TooltipDirection.TopRight,
    HDSTooltip.TooltipDirection.LeftTop,
    HDSTooltip.TooltipDirection.Left,
    HDSTooltip.TooltipDirection.LeftBottom,
    HDSTooltip.TooltipDirection.RightTop,
    HDSTooltip.TooltipDirection.Right,
    HDSTooltip.TooltipDirection.RightBottom,
    HDSTooltip.TooltipDirection.BottomLeft,
    HDSTooltip.TooltipDirection.Bottom,
    HDSTooltip.TooltipDirection.BottomRight,
)

// Sticky title followed by one row per tip placement
@OptIn(ExperimentalFoundationApi::class)
fun tooltipItems(
    lazyListScope: LazyListScope,
    title: String,
    tips: List<HDSTooltip.TooltipDirection>,
    tooltipContent: @Composable (tipPlacement: HDSTooltip.TooltipDirection) -> Unit = {
        TooltipBubble(
            text = "툴팁 안내 텍스트",
            enableIcon = true,
            enableMultiLine = false,
            tipPlacement = it,
            enableClose = false,
            tooltipStyle = TooltipStyle.PRIMARY_SIZE_S,
            tooltipShape = TooltipShape.STYLE_MEDIUM,
            onClick = {
            },
            onCloseDismiss = {
            },
        )
    }
) {
    // The header stays pinned at the top while its section's rows scroll under it, until the next
    // section's header pushes it away. This needs the ExperimentalFoundationApi opt-in, and its
    // solid background keeps rows from showing through.
    lazyListScope.stickyHeader {
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialColors.headerBackground())
                .padding(horizontal = 8.dp, vertical = 2.dp),
            style = Typography.bold14.toTextStyle(MaterialColors.headerText())
        )
    }

    // items(count) calls the lambda with indices 0 until tips.size, so an empty list gives a
    // header with no rows. With twelve directions and five sections, the column holds 5 headers
    // and 60 rows.
    lazyListScope.items(tips.size) { index ->
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The label takes only its own width plus 8dp on each side, so the bubble starts right
            // after it on the same row.
            Text(
                text = tips[index].toString(),
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(horizontal = 8.dp, vertical = 0.dp),
                style = Typography.regular13.toTextStyle()
            )

            // A caller that gives no lambda gets the default, a short single-line PRIMARY_SIZE_S
            // bubble with an icon.
            tooltipContent(tips[index])
        }
    }
}
