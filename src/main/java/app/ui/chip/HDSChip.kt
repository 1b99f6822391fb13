/*
 * Draws a one-line chip in Compose. Two public overloads prepare the input: a plain String becomes
 * an unstyled AnnotatedString, and the Trigger mode forces a trailing arrow. Both then pass
 * everything to a private renderer. The renderer lays out an optional leading toggle icon, the
 * label and an optional trailing icon in a Row. Colors, sizes and text styles come from
 * HDSChipColors, HDSChipDimens and HDSChipTextStyles, chosen by fill style, item state and chip
 * size. appendStyled colors one fragment of a label with the same palette.
 */
package app.ui.chip

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.typography.toTextStyle
import app.ui.selection.Selectable
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import kr.co.valrazo.designsystem.foundation.icon.painterResource

/**
 * For TriggerMode.Trigger, the checkable argument the caller passes is ignored and replaced with
 * the arrow. Only other modes use the caller's value.
 */
@Composable
fun HDSChip(
    text: AnnotatedString,
    triggerMode: Selectable.TriggerMode,
    fillStyle: Selectable.FillStyle,
    size: Selectable.ChipSize,
    modifier: Modifier = Modifier,
    itemState: Selectable.ItemState = Selectable.ItemState.Enabled,
    toggle: Selectable.Toggle = Selectable.Toggle.Off,
    checkable: Selectable.Checkable = Selectable.Checkable.Unchecked,
    onClick: () -> Unit = {},
) {
    HDSChipImpl(
        text = text,
        type = triggerMode,
        style = fillStyle,
        size = size,
        modifier = modifier,
        state = itemState,
        toggle = toggle,
        // Trigger chips always end with a dropdown arrow
        checkable = when (triggerMode) {
            Selectable.TriggerMode.Trigger -> Selectable.Checkable.Checked(
                icon = HDSIcon.GeneralIcon.ArrowDownFill,
            )
            else -> checkable
        },
        onClick = onClick,
    )
}

/**
 * Forwards to the AnnotatedString overload rather than straight to the renderer, so the Trigger
 * arrow override also applies to plain-text chips.
 */
@Composable
fun HDSChip(
    text: String,
    triggerMode: Selectable.TriggerMode,
    fillStyle: Selectable.FillStyle,
    size: Selectable.ChipSize,
    modifier: Modifier = Modifier,
    itemState: Selectable.ItemState = Selectable.ItemState.Enabled,
    toggle: Selectable.Toggle = Selectable.Toggle.Off,
    checkable: Selectable.Checkable = Selectable.Checkable.Unchecked,
    onClick: () -> Unit = {},
) {
    HDSChip(
        text = AnnotatedString(text),
        triggerMode = triggerMode,
        fillStyle = fillStyle,
        size = size,
        modifier = modifier,
        itemState = itemState,
        toggle = toggle,
        checkable = checkable,
        onClick = onClick,
    )
}

/**
 * Only draws what it is given; which trailing icon to show has already been decided by the public
 * overloads. Helper objects are created on every recomposition.
 */
@Composable
private fun HDSChipImpl(
    text: AnnotatedString,
    type: Selectable.TriggerMode,
    style: Selectable.FillStyle,
    size: Selectable.ChipSize,
    modifier: Modifier = Modifier,
    state: Selectable.ItemState = Selectable.ItemState.Enabled,
    toggle: Selectable.Toggle = Selectable.Toggle.Off,
    checkable: Selectable.Checkable = Selectable.Checkable.Unchecked,
    onClick: () -> Unit,
) {
    val colors = HDSChipColors()
    val dimens = HDSChipDimens()
    val textStyles = HDSChipTextStyles()
    // Modifier order matters here. Background, border and clickable all come before padding, so
    // the fill, the outline and the touch area cover the whole chip, padding included. widthIn
    // only sets a minimum, so long labels can still widen the chip.
    Row(
        modifier = modifier
            .widthIn(min = dimens.minWidth(size = size))
            .background(
                color = colors.backgroundColor(style = style, state = state),
                shape = RoundedCornerShape(dimens.cornerRadius(size = size))
            )
            .border(
                width = 1.dp,
                color = colors.borderColor(style = style, state = state),
                shape = RoundedCornerShape(dimens.cornerRadius(size = size))
            )
            .run {
                // Only Disabled blocks clicks; Enabled and Selected chips both stay clickable.
                val isClickable = state != Selectable.ItemState.Disabled
                clickable(enabled = isClickable, onClick = { onClick() })
            }
            .wrapContentHeight()
            .padding(
                start = dimens.startPadding(type = type, size = size),
                end = dimens.endPadding(type = type, size = size),
            ),
        horizontalArrangement = Arrangement.spacedBy(dimens.spacing(size = size)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The leading icon is shown only for Toggle.On. If iconTint returns null, no ColorFilter
        // is set and the icon keeps its own colors, which suits multicolor icons such as the 3D
        // category set in the preview.
        if (toggle is Selectable.Toggle.On) {
            Image(
                painter = toggle.icon.painterResource(),
                contentDescription = null,
                modifier = Modifier.size(dimens.iconSize(size)),
                colorFilter = colors.iconTint(style, state, toggle.icon)?.let {
                    ColorFilter.tint(color = it)
                },
            )
        }
        // softWrap false and maxLines 1 keep the label on one line and cut it with an ellipsis.
        // The label's base color comes from textColor, and spans added by appendStyled override
        // it.
        Text(
            text = text,
            style = textStyles.typography(state = state)
                .toTextStyle(color = colors.textColor(style, state)),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
        )
        // For Trigger chips this branch always runs and draws the arrow. For other modes it runs
        // only when the caller passed Checked.
        if (checkable is Selectable.Checkable.Checked) {
            Image(
                painter = checkable.icon.painterResource(),
                contentDescription = null,
                modifier = Modifier.size(dimens.iconSize(size)),
                colorFilter = colors.iconTint(style, state, checkable.icon)?.let {
                    ColorFilter.tint(color = it)
                },
            )
        }
    }
}

/**
 * Wraps only the appended text in a SpanStyle colored by spanColor for the given style and state.
 * Text appended outside this call keeps the chip's normal text color.
 */
fun AnnotatedString.Builder.appendStyled(
    text: String,
    style: Selectable.FillStyle,
    state: Selectable.ItemState
) {
    val colors = HDSChipColors()
    withStyle(
        SpanStyle(
            color = colors.spanColor(style = style, state = state)
        )
    ) {
        append(text)
    }
}

@Preview
@Composable
fun HDSChipPreview() {
    HDSChip(
        text = "Chip",
        triggerMode = Selectable.TriggerMode.Trigger,
        fillStyle = Selectable.FillStyle.Solid,
        size = Selectable.ChipSize.M,
        toggle = Selectable.Toggle.On(icon = HDSIcon.Category3DIcon.Baby3D),
    )
}

@Preview
@Composable
fun HDSChipHighlightPreview() {
    // Uses the same style and state for the span and for the chip, so the highlighted color
    // matches the chip it sits in.
    val style = Selectable.FillStyle.Line
    val state = Selectable.ItemState.Selected
    HDSChip(
        text = buildAnnotatedString {
            // Plain text before and after the styled part shows how appendStyled mixes with
            // ordinary append calls in one builder.
            append("정해진 ")
            appendStyled("별색", style, state)
            append("을 사용해주세요")
        },
        triggerMode = Selectable.TriggerMode.Trigger,
        fillStyle = style,
        size = Selectable.ChipSize.S,
        itemState = state,
        toggle = Selectable.Toggle.On(icon = HDSIcon.GeneralIcon.Alarm),
    )
}
