/*
 * Builds a demo screen that lets the user set up a bottom sheet with controls and then open it. A
 * text field, a slider for the number of rows, a three-way radio group and a checkbox with a size
 * slider each keep their own remembered state inside the screen's Column. The button calls show()
 * on a sheet state that is also handed to HDSBottomSheet, and the sheet reads all the control
 * values when it is composed. The typed text becomes the sheet text, the radio choice sets how
 * many buttons it has, and the slider value fills a LazyColumn with numbered rows.
 */
package i60

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import designsystem.button.HDSSolidButton
import app.designsystem.textfield.HDSTextInputLabel
import app.designsystem.textfield.HDSTextFieldWithStateTracking
import button.ButtonConfig
import input.fieldstate.ErrorFieldStateSet
import checkbox.HDSCheckBox
import checkbox.CheckBoxTypes.CheckBoxState
import kr.co.valrazo.designsystem.template.bottomSheet.HDSBottomSheet
import kr.co.valrazo.designsystem.template.bottomSheet.rememberHDSBottomSheetState
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors
import designsystem.spacing.RowSpacing
import designsystem.spacing.Spacing
import app.typography.Typography as TypographyTokens
import app.typography.textStyleOf as textStyle
import app.designsystem.radiobutton.HDSRadioButton
import app.ui.theme2.SelectionStateHolder
import ui.selectionlabel.SelectionLabel
import kotlin.math.roundToInt

@Composable
fun BottomSheetScreen(modifier: Modifier = Modifier) {
    // The modifiers apply in order, so the vertical scroll comes before the padding. The 24dp and
    // 40dp insets are therefore inside the scrolled content and move with it.
    Column(
        modifier = modifier.fillMaxSize()
            .background(MaterialColors.SURFACE_BASIC)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 24.dp, vertical = 40.dp),
    ) {
        // This state is kept with remember, not rememberSaveable, so it survives recomposition but
        // is reset when the screen is recreated. The same value is read lower down as the bottom
        // sheet's text.
        var inputText by remember { mutableStateOf(TextFieldValue(text = "")) }
        HDSTextFieldWithStateTracking(
            value = inputText,
            onValueChange = {
                if (it.text.length <= 100) {
                    // Any change that would make the text longer than 100 characters is dropped as
                    // a whole, so the previous value stays. A paste that goes past the limit is
                    // rejected, not trimmed. This matches the 100 given to the counter below.
                    inputText = it
                }
            },
            type = ErrorFieldStateSet.ErrorLabelState.Labeled("타이틀"),
            false,
            helpText = ErrorFieldStateSet.ErrorOptionalText.Present("입력하면 노출되고 아무것도 입력 안 하면 노출 안 됨"),
            textCount = ErrorFieldStateSet.ErrorCounterState.Shown(inputText.text.length, 100),
            state = ErrorFieldStateSet.ErrorInputState.Enabled,
            modifier = Modifier.fillMaxWidth()
        )
        RowSpacing(spacing = Spacing.SPACING_40)

        // Slider
        var itemCount by remember { mutableFloatStateOf(3f) }
        // The stored value is always a whole number, so toInt() only removes the decimal part. For
        // example, 3f is shown as 3.
        HDSTextInputLabel(text = "컨텐츠 영역 : 카운트 : " + itemCount.toInt())
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                "0",
                modifier = Modifier.wrapContentSize(),
                style = textStyle(TypographyTokens.caption, ThemeColors.SurfaceColors.textSecondary)
            )
            // Every slider value is rounded to a whole number before it is stored; the section title
            // shows the stored value truncated with toInt().
            Slider(
                value = itemCount,
                onValueChange = { itemCount = it.roundToInt().toFloat() },
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 8.dp)
                    .height(30.dp),
                valueRange = 0f..50f
            )
            Text(
                "50",
                modifier = Modifier.wrapContentSize(),
                style = textStyle(TypographyTokens.caption, ThemeColors.SurfaceColors.textSecondary)
            )
        }
        RowSpacing(spacing = Spacing.SPACING_40)

        // RadioButton Group
        HDSTextInputLabel(text = "버튼 그룹")
        // Only 0, 1 and 2 are ever written here, one for each radio button. Each button works out
        // its selected flag by comparing against this value, so exactly one button shows as
        // selected. The default of 0 means the sheet starts with no buttons.
        var selectedValue by remember { mutableIntStateOf(0) }

        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            HDSRadioButton(
                modifier = Modifier.size(24.dp),
                state = SelectionStateHolder.SelectionState.fromFlags(enabled = true, selected = selectedValue == 0),
                onCheckedChange = {
                    selectedValue = 0
                },
            )
            SelectionLabel(
                text = "없음",
                modifier = Modifier.padding(start = 2.dp, end = 24.dp),
            )

            HDSRadioButton(
                modifier = Modifier.size(24.dp),
                state = SelectionStateHolder.SelectionState.fromFlags(enabled = true, selected = selectedValue == 1),
                onCheckedChange = {
                    selectedValue = 1
                },
            )
            SelectionLabel(
                text = "1개",
                modifier = Modifier.padding(start = 2.dp, end = 24.dp),
            )

            HDSRadioButton(
                modifier = Modifier.size(24.dp),
                state = SelectionStateHolder.SelectionState.fromFlags(enabled = true, selected = selectedValue == 2),
                onCheckedChange = {
                    selectedValue = 2
                },
            )
            SelectionLabel(
                text = "2개",
                modifier = Modifier.padding(start = 2.dp),
            )
        }
        RowSpacing(spacing = Spacing.SPACING_40)

        // Slider
        var isFixedHeight by remember { mutableStateOf(false) }
        var height by remember { mutableFloatStateOf(400f) }
        // The number appears in the label only while the checkbox is ticked. Otherwise the label
        // says the height follows the content, and the slider value is not shown.
        HDSTextInputLabel(text = "높이 : " + if (isFixedHeight) "고정 : " + height.toInt() else "Contents 에 따라 높이 자동 조절")
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The checkbox controls three things: whether the slider below can be used, the
            // wording of the label above, and whether a size is passed to the sheet at all.
            HDSCheckBox(
                modifier = Modifier.wrapContentSize(),
                state = CheckBoxState.ENABLED,
                checked = isFixedHeight,
                onSelectedChange = { isFixedHeight = it }
            )
            Text(
                "100",
                modifier = Modifier.padding(start = 12.dp).wrapContentSize(),
                style = textStyle(TypographyTokens.caption, ThemeColors.SurfaceColors.textSecondary)
            )
            // This slider rounds its value the same way as the row-count slider, over 100 to 500.
            // While disabled it keeps its last value, which starts at 400, so ticking the box
            // again brings that value back.
            Slider(
                value = height,
                onValueChange = { height = it.roundToInt().toFloat() },
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 8.dp)
                    .height(30.dp),
                enabled = isFixedHeight,
                valueRange = 100f..500f
            )
            Text(
                "500",
                modifier = Modifier.wrapContentSize(),
                style = textStyle(TypographyTokens.caption, ThemeColors.SurfaceColors.textSecondary)
            )
        }
        RowSpacing(spacing = Spacing.SPACING_40)

        // HDSBottomSheet
        val bottomSheetState = rememberHDSBottomSheetState()

        // Clicking only calls show() on the shared state. The sheet content is built by
        // HDSBottomSheet below, from whatever the control values are at that moment.
        HDSSolidButton(
            variant = ButtonConfig.ButtonVariant.Primary,
            size = ButtonConfig.ButtonSize.M,
            state = ButtonConfig.ButtonState.Enabled,
            modifier = Modifier.wrapContentSize().align(Alignment.CenterHorizontally),
            text = "Show BottomSheet",
            onClick = { bottomSheetState.show() }
        )

        // The slider value is passed as a dp size only while the box is ticked, and null
        // otherwise. For example, 400f becomes 400.dp. Both optional buttons call hide() on the
        // same state that show() opened.
        HDSBottomSheet(
            text = inputText.text,
            state = bottomSheetState,
            width = if (isFixedHeight) height.dp else null,
            firstButton = if (selectedValue != 0) "버튼1" to { bottomSheetState.hide() } else null,
            secondButton = if (selectedValue == 2) "버튼2" to { bottomSheetState.hide() } else null
        ) {
            LazyColumn(
                modifier = Modifier
            ) {
                // One row is made for each whole step of the slider. A count of 3 gives indices 0
                // to 2, labelled 1 to 3, and a count of 0 gives an empty list.
                for (index in 0 until itemCount.toInt()) {
                    item {
                        // The background alpha repeats every ten rows. Index 0 gives 0.1, index 9
                        // gives 1.0, and index 10 goes back to 0.1, so longer lists show the same
                        // cycle of shades again.
                        Text(
                            text = (index + 1).toString(),
                            modifier = Modifier.fillMaxWidth()
                                .background(MaterialColors.BRAND_PRIMARY.copy(alpha = (index % 10 + 1) * 0.1f))
                                .padding(20.dp),
                            style = textStyle(TypographyTokens.body, Color.Black)
                        )
                    }
                }
            }
        }
    }
}

/**
 * The preview calls the screen with its default Modifier, so the layout shown there is the same as
 * the full-size screen.
 */
@Preview
@Composable
fun PreviewBottomSheetScreen() {
    BottomSheetScreen()
}
