/*
 * Builds a simulator screen of four stacked buttons, and each button opens one dialog layout
 * variant from DialogContent, drawn through hdsDialog. Each button composable keeps its own
 * remembered MutableState<DialogStatus>, which starts at Hide. A click stores a Show that wraps
 * the content, and recomposition then passes that content to hdsDialog. The dialog's onDismiss
 * lambda writes Hide back to the same state. The variants differ only in whether a title is given
 * and whether a cancel button is wired.
 */
package kr.co.valrazo.designsystem.simulator

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dialog.DialogContent
import app.dialog.DialogStatus
import app.dialog.HDSDialog as hdsDialog

@Composable
fun DialogScreen(modifier: Modifier) {
    // The caller's modifier is extended rather than replaced, so its settings apply first,
    // followed by fill and 20 dp padding.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Call order sets the top-to-bottom order of the buttons, and each keeps separate state,
        // so opening one dialog leaves the others hidden.
        ButtonType1()
        ButtonType2()
        ButtonType3()
        ButtonType4()
    }
}

@Composable
private fun ButtonType1() {
    // remember keeps this state across recompositions; without it every recomposition would
    // recreate it as Hide, and the dialog would vanish right after opening.
    val dialogStateType1 = remember { mutableStateOf<DialogStatus>(DialogStatus.Hide) }
    Button(
        onClick = { dialogStateType1.openType1Dialog() }
    ) {
        Text(text = "타이틀 최대 두줄 + 버튼 1개")
    }
    // Reading the value during composition subscribes this composable, so a later open or dismiss
    // write recomposes it. Show hands its content to hdsDialog, while Hide and DismissDialog draw
    // only the button.
    when (val dialogType1 = dialogStateType1.getType1Status()) {
        is DialogStatus.Show -> hdsDialog(type = dialogType1.type)
        DialogStatus.Hide, DialogStatus.DismissDialog -> Unit
    }
}

/**
 * The Type1 to Type4 getter and setter pairs are identical apart from their names.
 */
private fun MutableState<DialogStatus>.getType1Status() = value

private fun MutableState<DialogStatus>.setType1Status(annotatedString: DialogStatus) {
    this.value = annotatedString
}

/**
 * Runs in the click handler, outside composition. The onDismiss lambda captures this same state
 * object, so closing the dialog resets exactly the state that opened it.
 */
private fun MutableState<DialogStatus>.openType1Dialog() {
    this.setType1Status(
        DialogStatus.Show(
            type = DialogContent.TitleContentOneButton(
                title = "사용자에게 명료하게 내용을 전달 (액션 혹은 기대 결과) 타이틀 최대 두줄 권장",
                content = "내용 (기대 결과 혹은 액션)\n최대 세줄 권장\n기본적으로 타이틀 사용을 권장합니다",
                confirmText = "확인",
                onConfirmClick = ::onType1Confirm,
                onDismiss = { this.onType1Dismiss() }
            )
        )
    )
}

/**
 * Passed by reference as onConfirmClick and changes no state, so whether confirming also closes
 * the dialog is left to hdsDialog.
 */
private fun onType1Confirm() {
    // on confirm action
}

/**
 * Setting Hide makes the when in ButtonType1 take its empty branch on the next recomposition,
 * which removes the dialog.
 */
private fun MutableState<DialogStatus>.onType1Dismiss() {
    this.setType1Status(DialogStatus.Hide)
}

@Composable
private fun ButtonType2() {
    // Same pattern as ButtonType1, with independent state.
    val dialogStateType2 = remember { mutableStateOf<DialogStatus>(DialogStatus.Hide) }
    Button(
        onClick = { dialogStateType2.openType2Dialog() }
    ) {
        Text(text = "타이틀 최대 두줄 + 버튼 2개")
    }
    when (val dialogType2 = dialogStateType2.getType2Status()) {
        is DialogStatus.Show -> hdsDialog(type = dialogType2.type)
        DialogStatus.Hide, DialogStatus.DismissDialog -> Unit
    }
}

private fun MutableState<DialogStatus>.getType2Status() = value

private fun MutableState<DialogStatus>.setType2Status(annotatedString: DialogStatus) {
    this.value = annotatedString
}

/**
 * Same as the Type1 content plus cancelText and onCancelClick, giving a second button.
 */
private fun MutableState<DialogStatus>.openType2Dialog() {
    this.setType2Status(
        DialogStatus.Show(
            type = DialogContent.TitleContentTwoButton(
                title = "사용자에게 명료하게 내용을 전달 (액션 혹은 기대 결과) 타이틀 최대 두줄 권장",
                content = "내용 (기대 결과 혹은 액션)\n최대 세줄 권장\n기본적으로 타이틀 사용을 권장합니다",
                confirmText = "확인",
                onConfirmClick = ::onType2Confirm,
                cancelText = "취소",
                onCancelClick = ::onType2Cancel,
                onDismiss = { this.onType2Dismiss() }
            )
        )
    )
}

private fun onType2Confirm() {
    // on confirm action
}

/**
 * Neither cancel nor confirm touches the state; only onDismiss sets Hide.
 */
private fun onType2Cancel() {
    // on cancel action
}

private fun MutableState<DialogStatus>.onType2Dismiss() {
    this.setType2Status(DialogStatus.Hide)
}

@Composable
private fun ButtonType3() {
    val dialogStateType3 = remember { mutableStateOf<DialogStatus>(DialogStatus.Hide) }
    Button(
        onClick = { dialogStateType3.openType3Dialog() }
    ) {
        Text(text = "내용 + 버튼 1개")
    }
    when (val dialogType3 = dialogStateType3.getType3Status()) {
        is DialogStatus.Show -> hdsDialog(type = dialogType3.type)
        DialogStatus.Hide, DialogStatus.DismissDialog -> Unit
    }
}

private fun MutableState<DialogStatus>.getType3Status() = value

private fun MutableState<DialogStatus>.setType3Status(annotatedString: DialogStatus) {
    this.value = annotatedString
}

/**
 * Content-only variant with no title argument and one confirm button.
 */
private fun MutableState<DialogStatus>.openType3Dialog() {
    this.setType3Status(
        DialogStatus.Show(
            type = DialogContent.ContentOneButton(
                content = "내용 (기대 결과 혹은 액션)\n최대 세줄 권장\n기본적으로 타이틀 사용을 권장합니다",
                confirmText = "확인",
                onConfirmClick = ::onType3Confirm,
                onDismiss = { this.onType3Dismiss() }
            )
        )
    )
}

private fun onType3Confirm() {
    // on confirm action
}

private fun MutableState<DialogStatus>.onType3Dismiss() {
    this.setType3Status(DialogStatus.Hide)
}

@Composable
private fun ButtonType4() {
    val dialogStateType4 = remember { mutableStateOf<DialogStatus>(DialogStatus.Hide) }
    Button(
        onClick = { dialogStateType4.openType4Dialog() }
    ) {
        Text(text = "내용 + 버튼 2개")
    }
    when (val dialogType4 = dialogStateType4.getType4Status()) {
        is DialogStatus.Show -> hdsDialog(type = dialogType4.type)
        DialogStatus.Hide, DialogStatus.DismissDialog -> Unit
    }
}

private fun MutableState<DialogStatus>.getType4Status() = value

private fun MutableState<DialogStatus>.setType4Status(annotatedString: DialogStatus) {
    this.value = annotatedString
}

/**
 * Content-only variant with confirm and cancel buttons, each bound to an empty handler.
 */
private fun MutableState<DialogStatus>.openType4Dialog() {
    this.setType4Status(
        DialogStatus.Show(
            type = DialogContent.ContentTwoButton(
                content = "내용 (기대 결과 혹은 액션)\n최대 세줄 권장\n기본적으로 타이틀 사용을 권장합니다",
                confirmText = "확인",
                onConfirmClick = ::onType4Confirm,
                cancelText = "취소",
                onCancelClick = ::onType4Cancel,
                onDismiss = { this.onType4Dismiss() }
            )
        )
    )
}

private fun onType4Confirm() {
    // on confirm action
}

private fun onType4Cancel() {
    // on cancel action
}

/**
 * Resets only Type4's state, leaving the other three dialogs unaffected.
 */
private fun MutableState<DialogStatus>.onType4Dismiss() {
    this.setType4Status(DialogStatus.Hide)
}
