/*
 * Builds a preview screen for the design-system snack bar. A row of buttons chooses whether the
 * snack bar carries an action and which leading icon it shows, then asks the shared snack bar
 * state to show itself, while a text field edits the message. The buttons only write to remembered
 * state, and the single hdsSnackBar call below reads that state on recomposition. That is why each
 * button sets actionLabel and snackBarType before it calls show.
 */
package snackbar.preview

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import designsystem.feedback.Feedback
import kr.co.valrazo.designsystem.component.snackbar.HDSSnackBar as hdsSnackBar
import kr.co.valrazo.designsystem.component.snackbar.rememberHDSSnackBarState as rememberSnackBarState

private object SnackBarScreenComposables {
    @Composable
    fun Screen() {
        // One state object is shared by all four buttons and the snack bar call, so every button
        // drives the same snack bar.
        val snackBarState = rememberSnackBarState()
        // Passed to show; this scope is cancelled when Screen leaves the composition.
        val scope = rememberCoroutineScope()
        var searchText by remember {
            mutableStateOf("토스트 / 한줄 권장 / 최대 두줄 / 말줄임 하지않음")
        }
        // Null means no action button; a non-null value becomes the action's label in the snack
        // bar call below.
        var actionLabel: String? by remember {
            mutableStateOf(null)
        }
        var snackBarType: Feedback.LeadingIcon by remember {
            mutableStateOf(Feedback.LeadingIcon.NoLeadingIcon)
        }
        val context = LocalContext.current
        // Remember keeps one lambda instance across recompositions, and it captures the context
        // from the first composition.
        val onActionClick = remember {
            {
                Toast.makeText(context,"액션버튼 클릭됨", Toast.LENGTH_SHORT).show()
            }
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                modifier = Modifier.horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Every button resets both fields before show, so an action or icon chosen by an
                // earlier button never carries over.
                Button(onClick = {
                    actionLabel = null
                    snackBarType = Feedback.LeadingIcon.NoLeadingIcon
                    snackBarState.show(scope)
                }) { Text("스낵바") }

                Button(onClick = {
                    actionLabel = "액션버튼"
                    snackBarType = Feedback.LeadingIcon.NoLeadingIcon
                    snackBarState.show(scope)
                }) { Text("스낵바(액션버튼)") }

                Button(onClick = {
                    actionLabel = null
                    snackBarType = Feedback.LeadingIcon.LeftIcon(Feedback.StatusIcon.SuccessStatus)
                    snackBarState.show(scope)
                }) { Text("스낵바(Success)") }

                Button(onClick = {
                    actionLabel = null
                    snackBarType = Feedback.LeadingIcon.LeftIcon(Feedback.StatusIcon.CautionStatus)
                    snackBarState.show(scope)
                }) { Text("스낵바(Caution)") }
            }
            // Each keystroke updates searchText, which feeds the snack bar's text directly.
            TextField(
                value = searchText,
                onValueChange = { searchText = it },
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text("스낵바 텍스트 입력") }
            )
        }

        // Reads searchText, actionLabel and snackBarType, so a button press or keystroke
        // recomposes it with the new text, action and icon.
        hdsSnackBar(
            text = searchText,
            state = snackBarState,
            action = actionLabel?.let {
                Feedback.Action.Clickable(
                    it,
                    onActionClick
                )
            } ?: Feedback.Action.NoAction,
            leadingIcon = snackBarType,
        )
    }
}
