/*
 * Draws a one-row label for a form field: an optional leading icon, bold title text and an
 * optional asterisk that marks a required field. The title and asterisk colors come from
 * HDSTextInputLabelColors, based on the enabled state, while the icon is drawn the same way in
 * every enabled state. A preview composable stacks seven label variants to show the icon, required
 * and disabled combinations, plus a title that wraps.
 */
package app.designsystem.textfield

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.typography.Typography
import app.typography.toTextStyle
import app.ui.theme.MaterialColors
import input.fieldstate.IconStateSet
import input.fieldstate.IconStateSet.EnabledState
import input.fieldstate.IconStateSet.IconStyle
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon

@Composable
fun HDSTextInputLabel(
    text: String,
    modifier: Modifier = Modifier,
    iconStyle: IconStateSet.IconStyle = IconStyle.DefaultIcon,
    enabledState: IconStateSet.EnabledState = EnabledState.Enabled,
    required: Boolean = false
) {
    // A new colors object with its default values is built on each composition. The title and the
    // asterisk both take their color from it, keyed on enabledState.
    val labelColors = HDSTextInputLabelColors()

    // Top alignment keeps the icon and the asterisk level with the first line when the title wraps
    // onto several lines.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The smart cast to LeftIcon makes icon and tintColor readable. Any other IconStyle draws
        // no icon and leaves no space for one.
        if (iconStyle is IconStyle.LeftIcon) {
            // The 4dp end padding is applied inside the 20dp size, so the icon draws in a 16dp by
            // 20dp area. A null tintColor means no color filter is applied.
            Image(
                modifier = Modifier
                    .size(20.dp)
                    .padding(end = 4.dp),
                painter = painterResource(iconStyle.icon.iconRes),
                contentDescription = "icon",
                colorFilter = iconStyle.tintColor?.let { ColorFilter.tint(it) }
            )
        }

        Text(
            text = text,
            style = Typography.bold13.toTextStyle(labelColors.titleColorFor(enabledState)),
        )

        // The asterisk uses bold14, one step larger than the title's bold13, with a 4dp gap before
        // it.
        if (required) {
            Text(
                modifier = Modifier.padding(start = 4.dp),
                text = "*",
                style = Typography.bold14.toTextStyle(labelColors.requirementColorFor(enabledState)),
            )
        }
    }
}

@Composable
@Preview
fun PreviewTextInputLabel() {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        HDSTextInputLabel(
            text = "타이틀",
            iconStyle = IconStyle.LeftIcon(icon = HDSIcon.GeneralIcon.SmileFill, tintColor = MaterialColors.iconTint()),
            required = true,
        )
        HDSTextInputLabel(
            text = "타이틀",
            iconStyle = IconStyle.LeftIcon(icon = HDSIcon.FormControlIcon.CheckboxSelected),
            required = false,
        )
        HDSTextInputLabel(
            text = "타이틀",
            required = true
        )
        HDSTextInputLabel(
            text = "타이틀",
            required = false
        )
        // The disabled variants change only the title and asterisk colors.
        HDSTextInputLabel(
            text = "타이틀",
            enabledState = IconStateSet.EnabledState.Disabled,
            required = true
        )
        HDSTextInputLabel(
            text = "타이틀",
            enabledState = IconStateSet.EnabledState.Disabled,
            required = false
        )
        // trimIndent strips the shared indentation, leaving three lines that test the top
        // alignment.
        HDSTextInputLabel(
            text = """
                텍스트
                길어질경우 대비해서
                위쪽 정렬이 맞습니다
            """.trimIndent(),
            iconStyle = IconStyle.LeftIcon(icon = HDSIcon.HealthIcon.FunctionalWrinkle),
            required = true
        )
    }
}
