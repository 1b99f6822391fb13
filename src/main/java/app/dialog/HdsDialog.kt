/*
 * Renders a fixed-width modal dialog with an optional title, a body text and one or two buttons,
 * and darkens the screen behind it. A DialogContent value is unpacked by the first HDSDialog
 * overload into the parameter overload. That overload opens a platform Dialog whose content first
 * calls setDimColor to reach the hosting window, then draws HDSDialogContent. Every button click
 * calls onDismiss before the button's own callback, so closing is up to the caller: a Compose
 * Dialog stays on screen for as long as it is composed. Each preview keeps its own show-or-dismiss
 * state to demonstrate one of the layouts.
 */
package app.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider

import designsystem.button.HDSSolidButton
import designsystem.button.LineButton

import app.designsystem.typography.HDSTitle

import designsystem.textoption.TextOptions

import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors

import app.typography.Typography
import app.typography.toTextStyle

import button.IconChangeChoices
import button.ButtonConfig as SolidButtonConfig

/**
 * HDS 디자인 시스템의 다이얼로그(Dialog) UI를 제공합니다.
 *
 * Dialog 컴포넌트는 다음과 같은 타입을 지원합니다:
 * - 제목, 내용, 버튼형
 * - 내용, 버튼형
 * - 버튼 2개, 버튼 1개
 */

private val HDS_DIALOG_WIDTH = Dp(300F)
private val HDS_DIALOG_CORNER_RADIUS = Dp(8F)
private val HDS_DIALOG_PADDING_TOP = Dp(20F)
private val HDS_DIALOG_PADDING_VERTICAL = Dp(16F)
/**
 * Together with the 300dp width, this leaves 260dp for the body and buttons; with two buttons and
 * the 8dp gap, each button gets (260 − 8) / 2 = 126dp.
 */
private val HDS_DIALOG_PADDING_HORIZONTAL = Dp(20F)
private val HDS_DIALOG_BUTTON_SPACING = Dp(8F)
private val HDS_DIALOG_BUTTON_HEIGHT = Dp(44F)
private val HDS_DIALOG_TITLE_DISMISS_GAP = Dp(8F)
private val HDS_DIALOG_BUTTON_BOTTOM_GAP = Dp(20F)
/**
 * Passed to Window.setDimAmount, where 0 leaves the background undimmed and 1 makes it fully dark,
 * so 0.4 darkens it partway.
 */
private val HDS_DIALOG_DIM_AMOUNT = 0.4f

/**
 * Copies each field of a DialogContent into the parameter overload, so both entry points render
 * the same dialog for the same values.
 */
@Composable
fun HDSDialog(
    modifier: Modifier = Modifier,
    type: DialogContent,
) {
    HDSDialog(
        modifier = modifier,
        cancelable = type.cancelable,
        title = type.title,
        content = type.content,
        confirmText = type.confirmText,
        onConfirmClick = type.onConfirmClick,
        cancelText = type.cancelText,
        onCancelClick = type.onCancelClick,
        onDismiss = type.onDismiss,
    )
}

// Dialog가 Dismiss될 때 Callback 함수를 실행합니다
@Composable
fun HDSDialog(
    modifier: Modifier = Modifier,
    cancelable: Boolean,
    title: String? = null,
    content: String,
    confirmText: String,
    onConfirmClick: () -> Unit = {},
    cancelText: String? = null,
    onCancelClick: () -> Unit = {},
    onDismiss: () -> Unit,
) {

    // Back press dismisses and calls onDismiss only when cancelable is true; tapping outside
    // never does.
    Dialog(
        onDismissRequest = { onDismiss() },
        properties =
            DialogProperties(
                dismissOnBackPress = cancelable,
                dismissOnClickOutside = false,
            ),
    ) {
        // Runs inside the Dialog content on purpose, because only there is LocalView's parent the
        // dialog's window; see setDimColor.
        setDimColor()
        HDSDialogContent(
            title = title,
            content = content,
            cancelText = cancelText,
            onDismiss = onDismiss,
            onCancelClick = onCancelClick,
            confirmText = confirmText,
            onConfirmClick = onConfirmClick,
        )
    }
}

/**
 * Draws only the card and creates no window or dim, so it can also be placed inside a caller's own
 * Dialog. The card is a 300dp white column with rounded corners, 20dp of padding above and 16dp
 * below, then the optional title, then a padded column for the body and buttons.
 */
@Composable
fun HDSDialogContent(
    title: String? = null,
    content: String,
    cancelText: String? = null,
    onDismiss: () -> Unit,
    onCancelClick: () -> Unit = {},
    confirmText: String,
    onConfirmClick: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .width(HDS_DIALOG_WIDTH)
            .background(Color.White, RoundedCornerShape(HDS_DIALOG_CORNER_RADIUS))
            .padding(top = HDS_DIALOG_PADDING_TOP, bottom = HDS_DIALOG_PADDING_VERTICAL),
    ) {
        // With a null title, neither the title nor its 8dp gap is drawn, so the body starts right
        // below the 20dp top padding.
        title?.let {
            HDSTitle(
                text = it,
                size = TextOptions.TitleSize.S,
                modifier = Modifier
                    .background(MaterialColors.surface),
            )
            Spacer(modifier = Modifier.height(HDS_DIALOG_TITLE_DISMISS_GAP))
        }
        // Only the body and buttons get the 20dp side padding; the title sits outside this column
        // and gets none from here.
        Column(
            modifier = Modifier
                .padding(horizontal = HDS_DIALOG_PADDING_HORIZONTAL)
                .fillMaxWidth(),
        ) {
            Text(
                text = content,
                style = Typography.regular14.toTextStyle(color = ThemeColors.SurfaceColors.text),
            )
            Spacer(modifier = Modifier.height(HDS_DIALOG_BUTTON_BOTTOM_GAP))
            // Both buttons take weight 1f, so they split the row evenly; with no cancelText the
            // confirm button alone takes the whole width.
            Row {
                // A null cancelText leaves out both the outline button and its 8dp spacer, which
                // gives the one-button layout.
                cancelText?.let {
                    LineButton(
                        tone = IconChangeChoices.ButtonTone.Primary,
                        dimension = IconChangeChoices.ButtonDimension.M,
                        phase = IconChangeChoices.ButtonPhase.Enabled,
                        modifier = Modifier.weight(1f).height(HDS_DIALOG_BUTTON_HEIGHT),
                        text = it,
                    ) {
                        // onDismiss runs before onCancelClick, so a caller that removes the dialog
                        // in onDismiss has already done so by the time the cancel action runs.
                        onDismiss()
                        onCancelClick()
                    }
                    Spacer(modifier = Modifier.width(HDS_DIALOG_BUTTON_SPACING))
                }
                HDSSolidButton(
                    variant = SolidButtonConfig.ButtonVariant.Primary,
                    size = SolidButtonConfig.ButtonSize.M,
                    state = SolidButtonConfig.ButtonState.Enabled,
                    modifier = Modifier.weight(1f).height(HDS_DIALOG_BUTTON_HEIGHT),
                    text = confirmText,
                ) {
                    // Same order as the cancel button: the dismissal first, then the confirm
                    // action.
                    onDismiss()
                    onConfirmClick()
                }
            }
        }
    }
}

//#region Previews
@Preview
@Composable
fun PreviewHDialog() {
    // Stacks the four preview triggers in one padded column; each one keeps its own state, so
    // clicking one opens only its own dialog.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(Dp(20F)),
    ) {
        PreviewHDialog1()
        PreviewHDialog2()
        PreviewHDialog3()
        PreviewHDialog4()
    }
}

/**
 * 제목, 내용, 버튼 1개인 Dialog 타입
 */
@Preview(name = "타이틀, 내용, 버튼 1개인 타입")
@Composable
fun PreviewHDialog1() {
    // Remembered across recompositions; DismissDialog means nothing is shown until the button
    // below replaces it with Show.
    var status by remember { mutableStateOf<DialogStatus>(DialogStatus.DismissDialog) }

    Button(
        onClick = {
            status =
                DialogStatus.Show(
                    DialogContent.TitleContentOneButton(
                        title = "사용자에게 명료하게 내용을 전달 (액션 혹은 기대 결과) 타이틀 최대 두줄 권장",
                        content = "내용 (기대 결과 혹은 액션)\n최대 세줄 권장\n기본적으로 타이틀 사용을 권장합니다",
                        confirmText = "확인",
                        onConfirmClick = {},
                        onDismiss = { status = DialogStatus.DismissDialog },
                    ),
                )
        },
    ) {
        Text("Dialog 타이틀, 내용, 버튼 1개")
    }

    // The dialog is composed only while status is Show; its onDismiss lambda sets status back to
    // DismissDialog, which removes it from composition and closes it.
    if (status is DialogStatus.Show) {
        // status is a delegated property, so Kotlin cannot smart-cast it after the is check, and
        // the explicit cast is required.
        val type: DialogContent = (status as DialogStatus.Show).type
        HDSDialog(
            type = type,
        )
    }
}

/**
 * 제목, 내용, 버튼 2개인 Dialog 타입
 */
@Preview(name = "타이틀, 내용, 버튼 2개인 타입")
@Composable
fun PreviewHDialog2() {
    // Same pattern as the first preview, but the content carries cancelText, so a cancel button
    // and a confirm button sit side by side.
    var status by remember { mutableStateOf<DialogStatus>(DialogStatus.DismissDialog) }

    Button(
        onClick = {
            status =
                DialogStatus.Show(
                    DialogContent.TitleContentTwoButton(
                        title = "사용자에게 명료하게 내용을 전달 (액션 혹은 기대 결과) 타이틀 최대 두줄 권장",
                        content = "내용 (기대 결과 혹은 액션)\n최대 세줄 권장\n기본적으로 타이틀 사용을 권장합니다",
                        confirmText = "확인",
                        onConfirmClick = {},
                        cancelText = "취소",
                        onCancelClick = {},
                        onDismiss = { status = DialogStatus.DismissDialog },
                    ),
                )
        },
    ) {
        Text("Dialog 타이틀, 내용, 버튼 2개")
    }

    if (status is DialogStatus.Show) {
        val type: DialogContent = (status as DialogStatus.Show).type
        HDSDialog(
            type = type,
        )
    }
}

/**
 * 내용, 버튼 1개인 Dialog 타입
 */
@Preview(name = "내용, 버튼 1개인 타입")
@Composable
fun PreviewHDialog3() {
    var status by remember { mutableStateOf<DialogStatus>(DialogStatus.DismissDialog) }
    // Builds content without a title, so HDSDialogContent skips the title and its gap, and the
    // body sits directly under the top padding.
    Button(
        onClick = {
            status =
                DialogStatus.Show(
                    DialogContent.ContentOneButton(
                        content = "내용 (기대 결과 혹은 액션)\n최대 세줄 권장\n기본적으로 타이틀 사용을 권장합니다",
                        confirmText = "확인",
                        onConfirmClick = {},
                        onDismiss = { status = DialogStatus.DismissDialog },
                    ),
                )
        },
    ) {
        Text("Dialog 내용, 버튼 1개")
    }

    if (status is DialogStatus.Show) {
        val type: DialogContent = (status as DialogStatus.Show).type
        HDSDialog(
            type = type,
        )
    }
}

/**
 * 내용, 버튼 2개인 Dialog 타입
 */
@Preview(name = "내용, 버튼 2개인 타입")
@Composable
fun PreviewHDialog4() {
    var status by remember { mutableStateOf<DialogStatus>(DialogStatus.DismissDialog) }
    // No title but with cancelText, which gives the untitled two-button layout.
    Button(
        onClick = {
            status =
                DialogStatus.Show(
                    DialogContent.ContentTwoButton(
                        content = "내용 (기대 결과 혹은 액션)\n최대 세줄 권장\n기본적으로 타이틀 사용을 권장합니다",
                        confirmText = "확인",
                        onConfirmClick = {},
                        cancelText = "취소",
                        onCancelClick = {},
                        onDismiss = { status = DialogStatus.DismissDialog },
                    ),
                )
        },
    ) {
        Text("Dialog 내용, 버튼 2개")
    }

    if (status is DialogStatus.Show) {
        val type: DialogContent = (status as DialogStatus.Show).type
        HDSDialog(
            type = type,
        )
    }
}
//#endregion

// 현재 다이얼로그 창 뒤 배경의 어둡기(dim)를 설정합니다
@Composable
private fun setDimColor() {
    val view = LocalView.current
    // This cast throws ClassCastException unless the view is hosted by a dialog window, so the
    // function must be called from within a Dialog's content.
    val window = (view.parent as DialogWindowProvider).window
    window.setDimAmount(HDS_DIALOG_DIM_AMOUNT)
}

/**
 * Public entry point to the same dimming, for callers that wrap HDSDialogContent in their own
 * Dialog; it must also be called from inside that Dialog's content.
 */
@Composable
fun setHDSDialogDimColor() {
    setDimColor()
}
