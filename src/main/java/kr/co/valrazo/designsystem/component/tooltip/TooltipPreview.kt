/*
 * Sample tooltip screens, each paired with a 320dp-wide preview that renders it inside
 * HDSTooltipBoxProvider. Every content function builds a Column with one question-mark icon and
 * one HDSTooltip. The two are linked by a single HDSTooltipState: the icon takes it through
 * hdsTooltipAnchor and the tooltip receives the same object. The variants differ only in arrow
 * type, size, text, background, icon tint and default direction. A null direction falls back to
 * TopLeft in every content function, whatever that function's own default is.
 */
package kr.co.valrazo.designsystem.component.tooltip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import app.ui.theme.MaterialColors

/**
 * Forwards its RightBottom default unchanged, so the preview shows the same placement as calling
 * ContentTooltipSecondaryM with no argument.
 */
@Preview(
    widthDp = 320
)
@Composable
fun PreviewTooltipSecondaryM(
    direction: HDSTooltip.TooltipDirection? = HDSTooltip.TooltipDirection.RightBottom,
) {
    HDSTooltipBoxProvider  {
        ContentTooltipSecondaryM(direction = direction)
    }
}


/**
 * Shows the Secondary/S variant at its LeftTop default.
 */
@Preview(
    widthDp = 320
)
@Composable
fun PreviewTooltipSecondaryS(
    direction: HDSTooltip.TooltipDirection? = HDSTooltip.TooltipDirection.LeftTop,
) {
    HDSTooltipBoxProvider {
        ContentTooltipSecondaryS(direction = direction)
    }
}


/**
 * Secondary arrow, size M, with a multi-sentence Korean message to show how the tooltip handles
 * wrapped text. It is also the only variant that passes a sixth positional argument, 20.dp, to
 * HDSTooltip.
 */
@Composable
fun ContentLongTooltipSecondaryM(
    direction: HDSTooltip.TooltipDirection? = HDSTooltip.TooltipDirection.TopLeft,
) {
    Column(
        modifier =
        Modifier
            .fillMaxWidth()
            .wrapContentSize()
            .background(MaterialColors.tooltipBackground()),
    ) {
        // remember keeps one HDSTooltipState across recompositions, so the anchor modifier and
        // HDSTooltip keep referring to the same object.
        val state: HDSTooltipState = remember {
            HDSTooltipState()
        }

        // hdsTooltipAnchor comes after padding in the modifier chain. It therefore applies to the
        // 24.dp icon bounds inside the 40.dp vertical padding, not to the padded area.
        Icon(
            modifier =
            Modifier
                .padding(vertical = 40.dp)
                .hdsTooltipAnchor(state)
                .size(24.dp),
            painter = painterResource(id = HDSIcon.GeneralIcon.QuestionMarkLine.iconRes),
            contentDescription = "",
            tint = MaterialColors.iconTint(),
        )
        // Here the null fallback, TopLeft, matches the parameter default, so passing null or
        // nothing gives the same placement.
        HDSTooltip(
            text = "ToolTip 텍스트는 한줄~세줄까지 권장합니다. 간단한 알림이 필요할때 툴팁을 사용해주세요.",
            state = state,
            direction = direction ?: HDSTooltip.TooltipDirection.TopLeft,
            type = HDSTooltip.TooltipArrow.Secondary,
            size = HDSTooltip.TooltipSize.M,
            20.dp,
        )
    }
}

/**
 * Primary arrow, size M, on a plain white background with an untinted icon. The default is Bottom,
 * but an explicit null yields TopLeft, so the two calls place the tooltip differently.
 */
@Composable
fun ContentTooltipPrimaryM(
    direction: HDSTooltip.TooltipDirection? = HDSTooltip.TooltipDirection.Bottom,
) {
    Column(
        modifier =
        Modifier
            .fillMaxWidth()
            .wrapContentSize()

            .background(Color.White),
    ) {
        val state: HDSTooltipState = remember {
            HDSTooltipState()
        }
        Icon(
            modifier =
            Modifier
                .padding(vertical = 40.dp)
                .hdsTooltipAnchor(state)
                .size(24.dp),
            painter = painterResource(id = HDSIcon.GeneralIcon.QuestionMarkLine.iconRes),
            contentDescription = "",
        )
        // Passes only named arguments, so the sixth HDSTooltip parameter keeps its default here,
        // unlike the 20.dp in the long variant.
        HDSTooltip(
            text = "Tool Tip Text",
            state = state,
            direction = direction ?: HDSTooltip.TooltipDirection.TopLeft,
            type = HDSTooltip.TooltipArrow.Primary,
            size = HDSTooltip.TooltipSize.M,

        )
    }
}

/**
 * Primary arrow, size S, white background. The default is Top, and null again becomes TopLeft.
 */
@Composable
fun ContentTooltipPrimaryS(
    direction: HDSTooltip.TooltipDirection? = HDSTooltip.TooltipDirection.Top,
) {
    Column(
        modifier =
        Modifier
            .fillMaxWidth()
            .wrapContentSize()
            .background(Color.White),
    ) {
        val state: HDSTooltipState = remember {
            HDSTooltipState()
        }
        Icon(
            modifier =
            Modifier
                .padding(vertical = 40.dp)
                .hdsTooltipAnchor(state)
                .size(24.dp),
            painter = painterResource(id = HDSIcon.GeneralIcon.QuestionMarkLine.iconRes),
            contentDescription = "",
        )
        HDSTooltip(
            text = "Tool Tip Text",
            state = state,
            direction = direction ?: HDSTooltip.TooltipDirection.TopLeft,
            type = HDSTooltip.TooltipArrow.Primary,
            size = HDSTooltip.TooltipSize.S,

            )
    }
}

/**
 * Secondary arrow, size M, on the tooltipBackground color, with the icon tinted by iconTint. The
 * default is RightBottom; null becomes TopLeft.
 */
@Composable
fun ContentTooltipSecondaryM(
    direction: HDSTooltip.TooltipDirection? = HDSTooltip.TooltipDirection.RightBottom,
) {
    Column(
        modifier =
        Modifier
            .fillMaxWidth()
            .wrapContentSize()
            .background(MaterialColors.tooltipBackground()),
    ) {
        val state: HDSTooltipState = remember {
            HDSTooltipState()
        }
        Icon(
            modifier =
            Modifier
                .padding(vertical = 40.dp)
                .hdsTooltipAnchor(state)
                .size(24.dp),
            painter = painterResource(id = HDSIcon.GeneralIcon.QuestionMarkLine.iconRes),
            contentDescription = "",
            tint = MaterialColors.iconTint(),
        )
        HDSTooltip(
            text = "Tool Tip Text",
            state = state,
            direction = direction ?: HDSTooltip.TooltipDirection.TopLeft,
            type = HDSTooltip.TooltipArrow.Secondary,
            size = HDSTooltip.TooltipSize.M,
        )
    }
}

/**
 * Secondary arrow, size S, with the same background and tint as the M variant. The default is
 * LeftTop; null becomes TopLeft.
 */
@Composable
fun ContentTooltipSecondaryS(
    direction: HDSTooltip.TooltipDirection? = HDSTooltip.TooltipDirection.LeftTop,
) {
    Column(
        modifier =
        Modifier
            .fillMaxWidth()
            .wrapContentSize()
            .background(MaterialColors.tooltipBackground()),
    ) {
        val state: HDSTooltipState = remember {
            HDSTooltipState()
        }
        Icon(
            modifier =
            Modifier
                .padding(vertical = 40.dp)
                .hdsTooltipAnchor(state)
                .size(24.dp),
            painter = painterResource(id = HDSIcon.GeneralIcon.QuestionMarkLine.iconRes),
            contentDescription = "",
            tint = MaterialColors.iconTint(),
        )
        HDSTooltip(
            text = "Tool Tip Text",
            state = state,
            direction = direction ?: HDSTooltip.TooltipDirection.TopLeft,
            type = HDSTooltip.TooltipArrow.Secondary,
            size = HDSTooltip.TooltipSize.S,

        )
    }
}


/**
 * Previews the long-text variant at its TopLeft default.
 */
@Preview(
    widthDp = 320
)
@Composable
fun PreviewLongTooltipSecondaryM(
    direction: HDSTooltip.TooltipDirection? = HDSTooltip.TooltipDirection.TopLeft,
) {
    HDSTooltipBoxProvider  {
        ContentLongTooltipSecondaryM(direction = direction)
    }
}

/**
 * Previews Primary/M at its Bottom default.
 */
@Preview(
    widthDp = 320
)
@Composable
fun PreviewTooltipPrimaryM(
    direction: HDSTooltip.TooltipDirection? = HDSTooltip.TooltipDirection.Bottom,
) {
    HDSTooltipBoxProvider  {
        ContentTooltipPrimaryM(direction = direction)
    }
}

/**
 * Previews Primary/S at its Top default.
 */
@Preview(
    widthDp = 320
)
@Composable
fun PreviewTooltipPrimaryS(
    direction: HDSTooltip.TooltipDirection? = HDSTooltip.TooltipDirection.Top,
) {
    HDSTooltipBoxProvider  {
        ContentTooltipPrimaryS(direction = direction)
    }
}
