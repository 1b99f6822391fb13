/*
 * Shows a vote input field with an optional label above a design-system text field, plus a preview
 * of three such fields. The field watches its own focus through a remembered interaction source
 * and reports each change to the caller. It works out the text field's visual state from that
 * focus, the current text and the caller's inputState. The label colour comes from focus and the
 * enabled flag. The preview links the third field's focus to the second field's enabled flag.
 */
package kr.co.dralero.valrazo.presentation.community.vote.view.componets

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.designsystem.textfield.HDSTextFieldWithSource
import input.fieldstate.ErrorFieldStateSet
import app.ui.theme.ThemeColors
import app.ui.theme.ThemeColors.surface as surfaceBackground
import app.typography.Typography
import app.typography.toTextStyle

/**
 * VoteInputFieldSlot does not keep the text itself, so each preview field holds its TextFieldValue
 * in remembered state and writes every edit back in onValueChange.
 */
@Composable
@Preview
fun VoteInputPreview() {
    // 입력값들을 관리하기 위한 State 선언
    val inputValue1 = remember { mutableStateOf(TextFieldValue("")) }
    val inputValue2 = remember { mutableStateOf(TextFieldValue("")) }
    val inputValue3 = remember { mutableStateOf(TextFieldValue("")) }

    // 포커스 상태 확인용
    val isInputFocused = remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(surfaceBackground),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // 예제 1: 일반 입력 필드
        VoteInputFieldSlot(
            value = inputValue1.value,
            label = "타이틀 있음",
            placeholder = "힌트 텍스트",
            onValueChange = { newText ->
                inputValue1.value = newText
            },
        )

        // 예제 2: 세 번째 필드의 포커스에 따라 라벨 색상 전환
        VoteInputFieldSlot(
            value = inputValue2.value,
            label = "타이틀 있음2",
            placeholder = "힌트 텍스트2",
            enabled = isInputFocused.value,
            onValueChange = { newText ->
                inputValue2.value = newText
            },
        )

        // 예제 3: 포커스 상태 변경 예제
        VoteInputFieldSlot(
            value = inputValue3.value,
            label = null,  // 라벨 없음
            placeholder = "힌트 텍스트3",
            onValueChange = { newText ->
                inputValue3.value = newText
            },
            onFocusChanged = { focused ->
                isInputFocused.value = focused
            },
        )

    }
}

/**
 * The caller owns value and gets edits through onValueChange. enabled only changes the label
 * colour here and is not passed to the text field. inputState is a base state: Disabled and the
 * two error states override the focus-driven states.
 */
@Composable
fun VoteInputFieldSlot(
    value: TextFieldValue,
    label: String?,
    placeholder: String,
    onValueChange: (TextFieldValue) -> Unit,
    inputState: ErrorFieldStateSet.ErrorInputState = ErrorFieldStateSet.ErrorInputState.Enabled,
    labelStyle: ErrorFieldStateSet.ErrorOptionalText = ErrorFieldStateSet.ErrorOptionalText.Absent,
    onFocusChanged: (isFocused: Boolean) -> Unit = {},
    enabled: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    modifier: Modifier = Modifier,
    ) {
    // Remembered so the same source survives recomposition. It is also handed to
    // HDSTextFieldWithSource, so the focus collected below is that field's focus.
    val source = remember { MutableInteractionSource() }
    // Reading focus as State makes the LaunchedEffect and the remember block below re-run when
    // focus flips.
    val isFocused = source.collectIsFocusedAsState()

    // Runs on first composition, reporting false, and again on each focus change. It is not
    // relaunched when only onFocusChanged changes.
    LaunchedEffect(isFocused.value) {
        onFocusChanged.invoke(isFocused.value)
    }

    // 포커스 여부와 입력 값에 따라 표시할 입력 상태 계산
    val calculatedInputState = remember(isFocused.value, inputState, value.text) {
        // Branch order matters: Disabled is checked first, so it wins even while focused. Example:
        // inputState Enabled, focused, text "a" gives Typing. The same field unfocused with empty
        // text gives Enabled.
        when {
            inputState == ErrorFieldStateSet.ErrorInputState.Disabled -> inputState
            // Either error state maps by focus alone and ignores the text. A FilledError field
            // that gains focus shows TypingError, and shows FilledError again once it loses focus.
            inputState == ErrorFieldStateSet.ErrorInputState.TypingError ||
                    inputState == ErrorFieldStateSet.ErrorInputState.FilledError -> {
                if (isFocused.value) ErrorFieldStateSet.ErrorInputState.TypingError
                else ErrorFieldStateSet.ErrorInputState.FilledError
            }
            else -> {
                // Any other incoming state, including Typing or Filled, is recomputed from focus
                // and whether the text is empty. The caller's value is dropped.
                if (isFocused.value) {
                    if (value.text.isEmpty()) ErrorFieldStateSet.ErrorInputState.Focused
                    else ErrorFieldStateSet.ErrorInputState.Typing
                } else {
                    if (value.text.isEmpty()) ErrorFieldStateSet.ErrorInputState.Enabled
                    else ErrorFieldStateSet.ErrorInputState.Filled
                }
            }
        }
    }

    // The caller's modifier comes first, and then full width and the surface background are added.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(surfaceBackground),
        verticalArrangement = Arrangement.Top,
    ) {
        // Label 표시
        label?.let {

            // Secondary colour is used only when the field is unfocused and enabled is false.
            // Because enabled defaults to false, an untouched field shows a grey label until it
            // gains focus or the caller passes true.
            val textColor = when {
                !isFocused.value && !enabled -> ThemeColors.SurfaceColors.secondaryText
                else -> ThemeColors.SurfaceColors.primaryText
            }

            // The label uses the regular15 style with textColor, so the colour rule above is the
            // only thing that changes between label states.
            Text(
                text = it,
                style = Typography.regular15.toTextStyle(textColor)
            )
        }

        // TextField 부분
        HDSTextFieldWithSource(
            value,
            onValueChange,
            ErrorFieldStateSet.ErrorLabelState.Unlabeled,
            false,
            labelStyle,
            ErrorFieldStateSet.ErrorCounterState.Hidden,
            calculatedInputState,
            source,
            Modifier
                .padding(top = 10.dp)
                .fillMaxWidth(),
            placeholder,
            keyboardOptions,
            keyboardActions,
        )
    }
}
