/*
 * Renders a password input made of a label, a bordered single-line field, a help text and a
 * checkbox that switches masking of the characters on and off. HDSPassword holds the focus
 * tracking and the visibility flag. It derives a colour state from the caller's state, the focus
 * and the text, then hands everything to HDSPasswordField. HDSPasswordField draws a BasicTextField
 * whose decorationBox delegates the label, box, placeholder, clear icon and help text to
 * HDSPasswordImpl, and places the checkbox below it. The text is held by the caller: every edit
 * and every clear goes out through onValueChange, so the field shows only what the caller passes
 * back as value.
 */
package app.designsystem.textfield

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.typography.Typography
import app.typography.toTextStyle
import checkbox.HDSCheckBox
import checkbox.CheckBoxTypes.CheckBoxLabelPriority
import checkbox.CheckBoxTypes.CheckBoxLabelStyle
import checkbox.CheckBoxTypes.CheckBoxState
import input.fieldstate.FieldStateSet.InputState as ColorState
import input.fieldstate.IconStateSet.EnabledState
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon.GeneralIcon
import kr.co.valrazo.designsystem.foundation.icon.painterResource

@Composable
fun HDSPassword(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    state: ColorState,
    helpText: String,
    modifier: Modifier = Modifier,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
) {
    // Remembered so it survives recomposition, and passed down to BasicTextField, which emits its
    // focus interactions into it; collectIsFocusedAsState turns those into the `focused` value
    // read below.
    val interactionSource = remember { MutableInteractionSource() }
    val focused by interactionSource.collectIsFocusedAsState()

    // Disabled and Error are kept; otherwise the state follows focus and whether text was entered
    val fieldState = remember(focused, state, value.text) {
        when (state) {
            ColorState.Disabled -> ColorState.Disabled
            ColorState.Error -> ColorState.Error
            else -> {
                if (focused) {
                    if (value.text.isEmpty()) ColorState.Focused
                    else ColorState.Typing
                } else {
                    if (value.text.isEmpty()) ColorState.Enabled
                    else ColorState.Filled
                }
            }
        }
    }

    // The flag starts false, so the text is masked at first. It lives only in this composable, is
    // not reset when the text changes, and is passed to HDSPasswordField as `enabled`.
    var visible: Boolean by remember { mutableStateOf(false) }
    HDSPasswordField(
        value = value,
        onValueChange = onValueChange,
        enabled = visible,
        onVisibleChanged = {
            visible = it
        },
        state = fieldState,
        helpText = helpText,
        interactionSource = interactionSource,
        modifier = modifier,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions
    )
}

@Composable
fun HDSPasswordField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    enabled: Boolean,
    onVisibleChanged: (Boolean) -> Unit,
    state: ColorState,
    helpText: String,
    interactionSource: MutableInteractionSource,
    modifier: Modifier = Modifier,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
) {
    // A new colours object is built on every recomposition; HDSPasswordImpl and the text style
    // both read from it, so one instance serves the field and its decoration.
    val colors: HDSPasswordColors = HDSPasswordColors()

    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Editing is blocked only when the state is Disabled. The `enabled` parameter does not
        // affect editing here; it only chooses between showing the plain text (true) and
        // PasswordVisualTransformation masking (false).
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            enabled = state != ColorState.Disabled,
            textStyle = Typography.regular14.toTextStyle(colors.textColor(state)),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            visualTransformation = if (enabled) VisualTransformation.None else PasswordVisualTransformation(),
            interactionSource = interactionSource,
            cursorBrush = SolidColor(colors.cursorColor),
            decorationBox = { innerTextField ->
                HDSPasswordImpl(
                    value = value,
                    onValueChange = onValueChange,
                    innerTextField = innerTextField,
                    state = state,
                    helpText = helpText,
                    colors = colors,
                    modifier = Modifier
                )
            }
        )

        // The checkbox is checked exactly when the text is shown. Its onSelectedChange reports the
        // new value to onVisibleChanged, which in HDSPassword writes `visible`, and that
        // recomposition switches the masking above.
        HDSCheckBox(
            modifier = Modifier,
            state = if (state == ColorState.Disabled) {
                CheckBoxState.DISABLED
            } else {
                CheckBoxState.ENABLED
            },
            checked = enabled,
            showLabel = true,
            labelText = "비밀번호 표시",
            labelStyle = CheckBoxLabelStyle.S,
            labelPriority = CheckBoxLabelPriority.NORMAL,
            onSelectedChange = onVisibleChanged
        )

    }
}

/**
 * Serves as the decorationBox content. innerTextField is the actual editable text and must be
 * invoked once inside the layout, here inside the weighted Box.
 */
@Composable
private fun HDSPasswordImpl(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    innerTextField: @Composable () -> Unit,
    state: ColorState,
    helpText: String,
    colors: HDSPasswordColors,
    modifier: Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        HDSTextInputLabel(
            text = "비밀번호",
            enabledState = if (state == ColorState.Disabled) {
                EnabledState.Disabled
            } else {
                EnabledState.Enabled
            }
        )

        // A fixed 44dp row. The 8dp rounded shape is passed to both background and border so the
        // fill and the outline share corners, and the 10dp padding applies inside the border.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
                .background(
                    colors.backgroundColor(state),
                    RoundedCornerShape(8.dp)
                )
                .border(
                    1.dp,
                    colors.borderColor(state),
                    RoundedCornerShape(8.dp)
                )
                .padding(10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            // weight(1f) gives the text all the width left after the 24dp clear icon and the 2dp
            // spacing, so long text never pushes the icon out.
            Box(
                modifier = Modifier
                    .weight(1f),
                contentAlignment = Alignment.CenterStart
            ) {
                // decoration box
                innerTextField.invoke()

                // The placeholder is drawn in the same Box as the text, both aligned CenterStart,
                // so it sits where typed text will appear and disappears once the text is
                // non-empty.
                if (value.text.isEmpty()) {
                    Text(
                        "비밀번호 입력",
                        modifier = Modifier.padding(start = 2.dp),
                        style = Typography.regular14.toTextStyle(colors.placeholderTextColor(state)),
                    )
                }
            }

                // Through HDSPassword, Focused only ever comes with empty text, so in practice the
                // clear icon appears only in the Typing state.
                if (listOf(ColorState.Focused, ColorState.Typing).contains(state) && value.text.isNotEmpty()) {
                    Image(
                        painter = GeneralIcon.DeleteCircleFill.painterResource(),
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                            .clickable {
                                // Sends an empty TextFieldValue, which also resets the selection
                                // and cursor to 0. The field clears only if the caller stores this
                                // value.
                                onValueChange.invoke(TextFieldValue(""))
                            },
                        colorFilter = ColorFilter.tint(colors.deleteIconColor)
                    )
                }
        }

        // The help text is always laid out, even when empty, and its colour follows the same state
        // as the border.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            text = helpText,
            style = Typography.regular12.toTextStyle(colors.helpTextColor(state)),
        )

    }
}

@Preview
@Composable
private fun HDSPasswordPreview() {
    // Local state stands in for the caller here, so typing and clearing work in the preview, and
    // the state is fixed at Enabled to let focus and text pick the colours.
    var value: TextFieldValue by remember { mutableStateOf(TextFieldValue("password")) }
    val state: ColorState = ColorState.Enabled

    HDSPassword(
        value = value,
        onValueChange = { value = it },
        state = state,
        helpText = "help text"
    )
}
