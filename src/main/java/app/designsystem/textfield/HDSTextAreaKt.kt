/*
 * Renders a multi-line text area whose look is driven by an InputState. TextAreaStateful remembers
 * a MutableInteractionSource, turns focus and content into a state, and passes both to
 * TextAreaField. TextAreaField wraps BasicTextField and hands all drawing to TextAreaImpl through
 * decorationBox, which draws an optional label, a bordered box with placeholder and clear icon,
 * and an optional footer with help text and a counter. Every color is looked up by state from one
 * HDSTextAreaColors, and the caller owns the text and any length limit.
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
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import input.fieldstate.FieldStateSet.CounterState
import input.fieldstate.FieldStateSet.InputState
import input.fieldstate.FieldStateSet.LabelState
import input.fieldstate.FieldStateSet.OptionalText
import input.fieldstate.IconStateSet.EnabledState
import app.typography.Typography as TypographyTokens
import app.typography.toTextStyle
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import kr.co.valrazo.designsystem.foundation.icon.painterResource

@Composable
public fun TextAreaField(
  value: TextFieldValue,
  onValueChange: (TextFieldValue) -> Unit,
  type: LabelState,
  isRequired: Boolean,
  helpText: OptionalText,
  textCount: CounterState,
  state: InputState,
  interactionSource: MutableInteractionSource,
  modifier: Modifier = Modifier,
  placeholder: String = "",
  keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
  keyboardActions: KeyboardActions = KeyboardActions(),
) {
  // The same colors instance is passed into the decoration, so the typed text, cursor and frame
  // are all colored from one source for the current state.
  val colors = HDSTextAreaColors()
  // Only Disabled stops editing; Error and every other state leave the field editable.
  val enabled = state != InputState.Disabled

  // The caller's modifier is not used on the text field itself but is handed to the decoration
  // Column, so it wraps the label and footer as well.
  BasicTextField(
    value = value,
    onValueChange = onValueChange,
    modifier = Modifier.fillMaxWidth().wrapContentHeight(),
    enabled = enabled,
    textStyle = TypographyTokens.body2.toTextStyle(colors.getTextColor(state)),
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions,
    singleLine = false,
    maxLines = Int.MAX_VALUE,
    minLines = 1,
    visualTransformation = VisualTransformation.None,
    interactionSource = interactionSource,
    cursorBrush = SolidColor(colors.cursorColor),
    decorationBox = { innerTextField ->
      TextAreaImpl(
        value = value,
        onValueChange = onValueChange,
        innerTextField = innerTextField,
        placeholder = placeholder,
        type = type,
        isRequired = isRequired,
        helpText = helpText,
        textCount = textCount,
        state = state,
        colors = colors,
        modifier = modifier,
      )
    },
  )
}

/**
 * Decoration for TextAreaField: innerTextField is the editable text from BasicTextField and must
 * be called exactly where the text should appear, inside the bordered box.
 */
@Composable
private fun TextAreaImpl(
  value: TextFieldValue,
  onValueChange: (TextFieldValue) -> Unit,
  innerTextField: @Composable () -> Unit,
  placeholder: String,
  type: LabelState,
  isRequired: Boolean,
  helpText: OptionalText,
  textCount: CounterState,
  state: InputState,
  colors: HDSTextAreaColors,
  modifier: Modifier,
) {
  val borderShape = RoundedCornerShape(8.dp)

  Column(
    modifier = modifier.fillMaxWidth().wrapContentHeight(),
    verticalArrangement = Arrangement.spacedBy(4.dp),
    horizontalAlignment = Alignment.Start,
  ) {
    // Any state other than Disabled, Error included, gives the label EnabledState.Enabled.
    if (type is LabelState.Labeled) {
      HDSTextInputLabel(
        text = type.text,
        enabledState = if (state == InputState.Disabled) EnabledState.Disabled else EnabledState.Enabled,
        required = isRequired,
      )
    }

    // A fixed 78dp height minus 10dp of padding on each side leaves 58dp for text and the clear
    // icon.
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .height(78.dp)
        .background(colors.getBackgroundColor(state), borderShape)
        .border(1.dp, colors.getBorderColor(state), borderShape)
        .padding(10.dp),
      horizontalArrangement = Arrangement.spacedBy(2.dp),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // Weight 1 gives the text all the row width not used by the 24dp clear icon and the 2dp gap.
      Box(
        modifier = Modifier.weight(1f),
      ) {
        innerTextField()
        // The placeholder is drawn over the inner text field only while the value is empty, so the
        // two never show at the same time.
        if (value.text.isEmpty() && placeholder.isNotEmpty()) {
          Text(
            text = placeholder,
            modifier = Modifier.padding(start = 2.dp),
            style = TypographyTokens.body2.toTextStyle(colors.getPlaceholderTextColor(state)),
          )
        }
      }

      // The clear button is only offered while the field is active and holds text
      val showClear = listOf(InputState.Focused, InputState.Typing, InputState.Error).contains(state)
      // For example, Typing with text "a" shows the icon, while Filled or Enabled with the same
      // text does not. A tap sends an empty TextFieldValue through onValueChange, so the caller
      // decides whether the clear actually happens.
      if (showClear && value.text.isNotEmpty()) {
        Image(
          painter = HDSIcon.GeneralIcon.DeleteCircleFill.painterResource(),
          contentDescription = null,
          modifier = Modifier
            .size(24.dp)
            .clickable(onClick = { onValueChange(TextFieldValue("")) }),
          colorFilter = ColorFilter.tint(colors.deleteIconColor),
        )
      }
    }

    // The footer row is only composed when help text or the counter is present, so a plain field
    // takes no extra height.
    if (helpText is OptionalText.Present || textCount is CounterState.Shown) {
      Row(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
      ) {
        if (helpText is OptionalText.Present) {
          Text(
            text = helpText.text,
            modifier = Modifier.weight(1f),
            style = TypographyTokens.caption.toTextStyle(colors.getHelpTextColor(state)),
          )
        }
        if (textCount is CounterState.Shown) {
          Text(
            text = buildAnnotatedString {
              // The current count and the "/max" part get separate colors; with countText 12 and
              // maxCountText 100 it reads "12/100".
              withStyle(SpanStyle(color = colors.getTextCountTextColor(state))) {
                append(textCount.countText)
              }
              withStyle(SpanStyle(color = colors.getTextCountMaxTextColor(state))) {
                append("/")
                append(textCount.maxCountText)
              }
            },
            modifier = Modifier.wrapContentWidth(),
            style = TypographyTokens.caption.toTextStyle(),
          )
        }
      }
    }
  }
}

@Composable
public fun TextAreaStateful(
  value: TextFieldValue,
  onValueChange: (TextFieldValue) -> Unit,
  type: LabelState,
  isRequired: Boolean,
  helpText: OptionalText,
  textCount: CounterState,
  state: InputState,
  modifier: Modifier = Modifier,
  placeholder: String = "",
  keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
  keyboardActions: KeyboardActions = KeyboardActions(),
) {
  // Remembered so focus tracking survives recomposition, and shared with BasicTextField so its
  // focus events feed collectIsFocusedAsState.
  val interactionSource = remember { MutableInteractionSource() }
  val focused by interactionSource.collectIsFocusedAsState()

  val hasText = value.text.isNotEmpty()

  // Disabled and Error are kept as given; otherwise the state follows focus and content
  val computedState = remember(focused, state, value.text) {
    when (state) {
      InputState.Disabled -> InputState.Disabled
      InputState.Error -> InputState.Error
      else -> when {
        focused -> if (hasText) InputState.Typing else InputState.Focused
        !hasText -> InputState.Enabled
        else -> InputState.Filled
      }
    }
  }

  TextAreaField(
    value = value,
    onValueChange = onValueChange,
    type = type,
    isRequired = isRequired,
    helpText = helpText,
    textCount = textCount,
    state = computedState,
    interactionSource = interactionSource,
    modifier = modifier,
    placeholder = placeholder,
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions,
  )
}

@Preview
@Composable
public fun TextAreaStatefulPreview() {
  // Preview state: the text lives here, and the counter is rebuilt from its length on each
  // recomposition.
  val text = remember { mutableStateOf(TextFieldValue("")) }

  val textLength = 100

  TextAreaStateful(
    value = text.value,
    onValueChange = { newText ->
      if (newText.text.length <= textLength) {
        text.value = newText
      }
    },
    type = LabelState.Labeled("타이틀"),
    isRequired = true,
    helpText = OptionalText.Present("help text"),
    textCount = CounterState.Shown(text.value.text.length, textLength),
    state = InputState.Enabled,
    placeholder = "placeholder",
  )
}
