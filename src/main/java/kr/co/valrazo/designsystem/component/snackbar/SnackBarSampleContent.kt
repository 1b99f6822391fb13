/*
 * Sample screen for the snack bar. Each button in a scrollable row sets the action label and
 * leading icon held in remembered state, then asks the snack bar state to show using a
 * composition-bound scope. A text field edits the message. All three values feed HDSSnackBar on
 * each recomposition, so a button press decides what that showing displays.
 */
package kr.co.valrazo.designsystem.component.snackbar

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Button
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import designsystem.feedback.Feedback.Action
import designsystem.feedback.Feedback.LeadingIcon
import designsystem.feedback.Feedback.StatusIcon

object SnackBarSampleContent {

    @Composable
    fun Content() {
        val snackBarState = rememberHDSSnackBarState()
        // Scope tied to this composition and passed to show, so anything it launches is cancelled
        // when Content leaves the composition.
        val scope = rememberCoroutineScope()
        var text by remember { mutableStateOf("토스트 / 한줄 권장 / 최대 두줄 / 말줄임 하지않음") }
        // Null means the snack bar gets no action, while a non-null label becomes a clickable
        // action below.
        var actionLabel by remember { mutableStateOf<String?>(null) }
        var leadingIcon by remember { mutableStateOf<LeadingIcon>(LeadingIcon.NoLeadingIcon) }

        Column {
            Row(
                modifier = Modifier.horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Each button sets both values before showing, so a choice from an earlier press
                // does not carry over; this one gives a plain message.
                Button(
                    onClick = {
                        actionLabel = null
                        leadingIcon = LeadingIcon.NoLeadingIcon
                        snackBarState.show(scope)
                    }
                ) {

                }
                Button(
                    onClick = {
                        actionLabel = "액션버튼"
                        leadingIcon = LeadingIcon.NoLeadingIcon
                        snackBarState.show(scope)
                    }
                ) {

                }
                // Same pattern, differing only in the status icon: success here and caution in the
                // next button.
                Button(
                    onClick = {
                        actionLabel = null
                        leadingIcon = LeadingIcon.LeftIcon(StatusIcon.SuccessStatus)
                        snackBarState.show(scope)
                    }
                ) {

                }
                Button(
                    onClick = {
                        actionLabel = null
                        leadingIcon = LeadingIcon.LeftIcon(StatusIcon.CautionStatus)
                        snackBarState.show(scope)
                    }
                ) {

                }
            }

            TextField(
                value = text,
                onValueChange = {
                    text = it
                },
                modifier = Modifier.fillMaxWidth(),
                placeholder = {

                }
            )
        }

        // For example, after the second button actionLabel holds its label, so action becomes
        // Action.Clickable with it; otherwise it is Action.NoAction.
        HDSSnackBar(
            text = text,
            state = snackBarState,
            action = actionLabel?.let { Action.Clickable(it) {} } ?: Action.NoAction,
            leadingIcon = leadingIcon
        )
    }
}
