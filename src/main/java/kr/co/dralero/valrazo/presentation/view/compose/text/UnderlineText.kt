/*
 * Draws a colored band along the bottom of each visible line of a Material3 Text, behind the
 * glyphs. UnderlineText passes its text arguments to Text and stores two values in remembered
 * state: the TextLayoutResult from the layout callback and the pixel height from onSizeChanged.
 * From these it works out which lines lie inside the measured height. The draw modifier then hands
 * that layout and line list to drawUnderlines, which draws one rectangle per line. Until the first
 * layout callback arrives, the layout is null and only the text is drawn.
 */
package kr.co.dralero.valrazo.presentation.view.compose.text

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.ui.theme.MaterialColors
import app.designsystem.extensions.toPx as px

/**
 * The samples cover a ratio band, a fixed 10 dp band over several lines, a near-full-height ratio
 * in a 50 dp column that forces wrapping, and a call with no thickness.
 */
@Preview
@Composable
private fun UnderlineTextPreview() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialColors.primaryBackground()),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        UnderlineText(
            text = "1. 이렇게 하면 되는가 고민이 되네 비율로...?",
            underlineColor = Color.Red,
            underlineThicknessRatio = 0.2f,
            modifier = Modifier.background(MaterialColors.secondaryBackground())
        )
        UnderlineText(
            text = "2. 이렇게 하면 되는가 고민이 되네\n비율이 아닌 고정 높이의 언더라인\n이렇게 하면 되는가 고민이 되네\n이렇게 하면 되는가 고민이 되네",
            underlineColor = Color.Blue,
            underlineThickness = 10.dp.px,
            modifier = Modifier.background(MaterialColors.secondaryBackground())
        )
        UnderlineText(
            text = "3. 이렇게 하면 되는가 고민이 되네\n이렇게 하면 되는가 고민이 되네\n이렇게 하면 되는가 고민이 되네\n이렇게 하면 되는가 고민이 되네",
            underlineColor = Color.Green,
            underlineThicknessRatio = 0.99f,
            modifier = Modifier
                .width(50.dp)
                .background(MaterialColors.secondaryBackground())
        )
        // Neither thickness is given, so drawUnderlines returns early and only the text shows.
        UnderlineText(
            text = "4. 이렇게 하면 안 나와야해",
            underlineColor = Color.Red,
            modifier = Modifier.background(MaterialColors.secondaryBackground())
        )
    }
}

/**
 * underlineThickness is in pixels and wins over underlineThicknessRatio when both are set; with
 * neither set, no band is drawn.
 */
@Composable
fun UnderlineText(
    text: String,
    underlineColor: Color,
    modifier: Modifier = Modifier,
    underlineThicknessRatio: Float? = null,
    underlineThickness: Float? = null,

    // 아래는 기존 Text와 동일
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current
) {
    // The Text layout callback sets this, and a new layout both re-keys the remember below and
    // redraws the bands.
    var textLayout by remember { mutableStateOf<TextLayoutResult?>(null) }
    // Holds the measured height in pixels, not a count, and is compared against line top
    // positions.
    var visibleLineCount by remember { mutableIntStateOf(0) }

    // 측정된 높이 안에 보이는 줄만 밑줄 대상
    val underlinedLines = remember(textLayout, visibleLineCount) {
        // A line is kept if any part of it lies between 0 and the height. For example, with height
        // 100 and lines at 0–40, 40–80 and 80–120, all three are kept because 80 < 100.
        textLayout?.let {
            (0 until it.lineCount).filter { i ->
                it.getLineBottom(i) > 0 && it.getLineTop(i) < visibleLineCount
            }
        } ?: emptyList()
    }

    // Size is recorded before drawing, and clipToBounds stops the band of a partly visible line
    // from painting outside the component.
    val updatedModifier = modifier
        .onSizeChanged { visibleLineCount = it.height }
        .clipToBounds()
        .drawWithContent {
            // The bands are drawn before drawContent, so the glyphs paint over them.
            textLayout?.let {
                drawUnderlines(
                    textLayout = it,
                    lines = underlinedLines,
                    color = underlineColor,
                    underlineThickness = underlineThickness,
                    underlineThicknessRatio = underlineThicknessRatio
                )
            }
            drawContent()
        }

    // Only modifier and onTextLayout differ from the caller's values, and onTextLayout stores the
    // layout before calling the caller's callback.
    Text(
        text = text,
        modifier = updatedModifier,
        color = color,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = {
            textLayout = it
            onTextLayout?.invoke(it)
        },
        style = style
    )
}

private fun DrawScope.drawUnderlines(
    textLayout: TextLayoutResult,
    lines: List<Int>,
    color: Color,
    underlineThickness: Float? = null,
    underlineThicknessRatio: Float? = null
) {
    // The second check ensures the ratio is non-null whenever the fixed thickness is null, so the
    // !! below cannot throw.
    if (lines.isEmpty()) return
    if (underlineThickness == null && underlineThicknessRatio == null) return

    lines.forEach { lineIndex ->
        val height = textLayout.getLineBottom(lineIndex) - textLayout.getLineTop(lineIndex)
        // For example, a 40 px line with ratio 0.2 gives 8 px.
        val thickness = if (underlineThickness != null) {
            underlineThickness
        } else {
            height * underlineThicknessRatio!!
        }

        // A thickness of zero or less skips only this line.
        if (thickness <= 0f) return@forEach

        val lineLeft = textLayout.getLineLeft(lineIndex)
        val lineRight = textLayout.getLineRight(lineIndex)
        val lineBottom = textLayout.getLineBottom(lineIndex)
        // The band grows upward from the line bottom, clamped at 0. With bottom 40 and thickness
        // 8, it runs from 32 to 40.
        val underlineTop = (lineBottom - thickness).coerceAtLeast(0f)

        // The width is cut so the band stops at the draw area's right edge, and Multiply blends
        // the band with whatever lies beneath it.
        drawRect(
            color = color,
            topLeft = Offset(lineLeft.coerceAtLeast(0f), underlineTop),
            size = Size(
                width = (lineRight - lineLeft).coerceAtMost(this.size.width - lineLeft),
                height = lineBottom - underlineTop
            ),
            blendMode = BlendMode.Multiply
        )
    }
}
