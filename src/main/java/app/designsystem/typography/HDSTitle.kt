/*
 * Draws a design-system title block: an optional sub text line above a title row, with an optional
 * trailing icon. HDSTitleAnnotated does all the layout. HDSTitle wraps a plain string and forwards
 * to it. appendStyledText adds highlighted spans to the AnnotatedString titles that
 * HDSTitleAnnotated accepts. Click handling is shared: the whole column takes the title click, and
 * the icon falls back to that same click.
 */
package app.designsystem.typography

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import app.typography.toTextStyle
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors
import kr.co.valrazo.designsystem.foundation.icon.painterResource
import designsystem.textoption.TextOptions

/**
 * 이미지 영역은 없음
 */
@Composable
fun HDSTitleAnnotated(
    title: AnnotatedString,
    titleSize: TextOptions.TitleSize,
    modifier: Modifier = Modifier,
    lineLimit: TextOptions.LineLimit = TextOptions.LineLimit.MultiLine(),
    textOption: TextOptions.TextOption = TextOptions.TextOption.TextNo,
    iconOption: TextOptions.IconOption = TextOptions.IconOption.IconNo,
    onTitleClick: (() -> Unit)? = null,
    onIconClick: (() -> Unit)? = null,
) {
    // These token holders are created on every recomposition and supply both the sub text and the
    // title typography and colors.
    val typographies = TitleTypographies()
    val colors = TitleColors()

    // Remembering the source keeps the same instance across recompositions; with indication null,
    // a press shows no ripple.
    val titleInteractionSource = remember { MutableInteractionSource() }

    // The clickable comes before the padding, so the 20dp side insets are inside the tap area. The
    // click is disabled when onTitleClick is null, so an absent callback makes the column inert
    // rather than a no-op target.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = titleInteractionSource,
                indication = null,
                enabled = onTitleClick != null,
                onClick = { onTitleClick?.invoke() },
            )
            .padding(
                start = 20.dp,
                end = 20.dp,
            ),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // The sub text is rendered only for TextYes and sits 4dp above the title row because of
        // spacedBy.
        when (textOption) {
            is TextOptions.TextOption.TextYes -> {
                Text(
                    text = textOption.text,
                    color = colors.subTextColor,
                    style = typographies.subTextTypographyToken.toTextStyle(),
                )
            }

            TextOptions.TextOption.TextNo -> Unit
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val isMultiLine = lineLimit is TextOptions.LineLimit.MultiLine
            // weight(1f) gives the title all width the 24dp icon and 8dp gap leave, keeping the
            // icon at the end. Example: SingleLine gives maxLines 1 and Clip, so overflow is cut
            // with no ellipsis; MultiLine with maxLines 3 shows up to three lines, then ends in an
            // ellipsis. LineHeightStyle Mode.Minimum keeps the line height from shrinking below
            // the font's natural height.
            Text(
                modifier = Modifier
                    .weight(1f),
                text = title,
                color = colors.titleColor,
                style = typographies.getTitleTypography(titleSize).toTextStyle().copy(
                    lineHeightStyle = LineHeightStyle.Default.copy(
                        mode = LineHeightStyle.Mode.Minimum,
                    ),
                ),
                // 멀티라인인 경우, maxLines만큼 출력하고 넘어가면 생략
                maxLines = if (lineLimit is TextOptions.LineLimit.MultiLine) lineLimit.maxLines else 1,
                overflow = if (isMultiLine) TextOverflow.Ellipsis else TextOverflow.Clip,
            )
            when (iconOption) {
                is TextOptions.IconOption.IconYes -> {
                    // This source is remembered at its position inside the IconYes branch, so a
                    // switch to IconNo and back creates a fresh one.
                    val iconInteractionSource = remember { MutableInteractionSource() }

                    // The icon is clickable whenever either callback exists, so a title-only
                    // callback still makes the icon respond.
                    Icon(
                        modifier = Modifier
                            .size(24.dp)
                            .clickable(
                                interactionSource = iconInteractionSource,
                                indication = null,
                                enabled = onIconClick != null || onTitleClick != null,
                                onClick = {
                                    // iconClick이 null이라면, title의 click이 실행됨
                                    // 둘다 null이라면, click이 실행되지 않음
                                    if (onIconClick != null) {
                                        onIconClick.invoke()
                                    } else {
                                        onTitleClick?.invoke()
                                    }
                                },
                            ),
                        painter = iconOption.icon.painterResource(),
                        contentDescription = null,
                        tint = MaterialColors.iconColor(),
                    )
                }

                TextOptions.IconOption.IconNo -> Unit
            }
        }
    }
}

/**
 * Wraps the string in an AnnotatedString with no spans, so the title gets uniform styling. size is
 * passed on as titleSize.
 */
@Composable
fun HDSTitle(
    text: String,
    size: TextOptions.TitleSize,
    modifier: Modifier = Modifier,
    lineLimit: TextOptions.LineLimit = TextOptions.LineLimit.MultiLine(),
    textOption: TextOptions.TextOption = TextOptions.TextOption.TextNo,
    iconOption: TextOptions.IconOption = TextOptions.IconOption.IconNo,
    onTitleClick: (() -> Unit)? = null,
    onIconClick: (() -> Unit)? = null,
) = HDSTitleAnnotated(
    title = AnnotatedString(text),
    titleSize = size,
    modifier = modifier,
    lineLimit = lineLimit,
    textOption = textOption,
    iconOption = iconOption,
    onTitleClick = onTitleClick,
    onIconClick = onIconClick,
)

/**
 * Previews the single-line case with sub text and an arrow icon, so the long sample title is
 * clipped to one line.
 */
@Preview
@Composable
private fun PreviewHDSTitle() = HDSTitle(
    text = "타이틀 세 줄까지 권장 단어 단위로 줄바꿈하여 사용",
    size = TextOptions.TitleSize.M,
    modifier = Modifier.background(MaterialColors.backgroundColor()),
    lineLimit = TextOptions.LineLimit.SingleLine,
    textOption = TextOptions.TextOption.TextYes(
        text = "서브 텍스트 한줄로 표기",
    ),
    iconOption = TextOptions.IconOption.IconYes(HDSIcon.GeneralIcon.ArrowRight),
)

/**
 * Appends text in the theme highlight color. Example: inside buildAnnotatedString, append("Total
 * ") then appendStyledText("3") colors only "3", and the result can be passed to
 * HDSTitleAnnotated.
 */
fun AnnotatedString.Builder.appendStyledText(text: String) {
    withStyle(SpanStyle(color = ThemeColors.SurfaceColors.highlightColor())) { append(text) }
}
