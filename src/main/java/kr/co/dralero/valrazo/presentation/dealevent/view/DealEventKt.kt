/*
 * Renders the deal event screen's Compose pieces: a web view whose scroll offset feeds a
 * visibility callback and the view model's progress, a point dialog, and a snackbar. The dialog
 * reads a (first, second) point pair from a StateFlow and is composed only while the first value
 * is positive. DealEventState collects the effect flow and hands SnackBar effects to
 * DealEventSnackBar. DealEventSnackBar keeps the last shown event and its timestamp in remembered
 * state, and shows again only when a different timestamp arrives.
 */
package kr.co.dralero.valrazo.presentation.dealevent.view

import android.net.Uri
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.dialog.setHDSDialogDimColor as ApplyDialogWindowStyle
import kotlinx.coroutines.flow.StateFlow
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.dealevent.viewmodel.DealEventViewModel
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.treasure.dialog.PointReceivedDialogContent
import kr.co.dralero.valrazo.presentation.webview.ValraZoWebFragmentInCompose
import kr.co.dralero.valrazo.presentation.webview.WebViewCallbacks
import kr.co.valrazo.designsystem.component.snackbar.HDSSnackBar
import kr.co.valrazo.designsystem.component.snackbar.rememberHDSSnackBarState
import designsystem.feedback.Feedback.Action
import app.typography.Typography

@Composable
fun DealEvent(
    viewModel: DealEventViewModel,
    valrazoWebViewState: WebViewCallbacks,
    state: () -> DealEventViewModel.DealEventState,
    onScrollVisible: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on both the view model and the callback, so a new onScrollVisible passed by a
    // recomposition rebuilds the listener instead of leaving it calling an old lambda.
    val scrollListener = remember(viewModel, onScrollVisible) {
        View.OnScrollChangeListener { view: View, _: Int, scrollY: Int, _: Int, _: Int ->
            onScrollChanged(onScrollVisible, viewModel, view, scrollY)
        }
    }
    // state is a lambda, so webViewState is read each time DealEvent recomposes rather than
    // captured once.
    ValraZoWebFragmentInCompose(
        webViewState = state().webViewState,
        modifier = modifier,
        callBacks = valrazoWebViewState,
        onScrollChangeListenerIn = scrollListener,
        stateListener = remember(viewModel) { viewModel::dispatchIntent },
    )
}

private fun onScrollChanged(
    onScrollVisible: (Boolean) -> Unit,
    viewModel: DealEventViewModel,
    view: View,
    scrollY: Int,
) {
    // Reports true whenever the page is scrolled away from the top, e.g. scrollY 0 gives false and
    // 120 gives true.
    onScrollVisible(scrollY > 0)
    // The raw pixel offset is passed on; any conversion to a progress value happens inside the
    // view model.
    viewModel.updateProgress(scrollY)
}

@Composable
fun DealEventPointReceivedDialog(
    pointDialogState: StateFlow<Pair<Int, Int>>,
    onClickMorePoints: () -> Unit,
    onClickDoLater: () -> Unit,
    onImpression: () -> Unit,
    onDismiss: () -> Unit,
) {
    val pointState by pointDialogState.collectAsStateWithLifecycle()
    val waitingPoint: Int = pointState.first
    val acquiredPoint: Int = pointState.second
    // A first value of zero or less removes the Dialog from composition, so emitting such a pair
    // closes it.
    if (waitingPoint > 0) {
        // Turning off the platform width lets the Box below span the full window width, minus its
        // 30dp side padding.
        Dialog(
            properties = DialogProperties(
                dismissOnClickOutside = true,
                usePlatformDefaultWidth = false,
            ),
            onDismissRequest = onDismiss,
        ) {
            // Called inside the dialog content so the styling applies to the dialog's window
            // rather than the host screen.
            ApplyDialogWindowStyle()
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onDismiss() }
                    .padding(horizontal = 30.dp),
                contentAlignment = Alignment.Center,
            ) {
                val builder = AnnotatedString.Builder()
                // The first sentence, with the highlighted amount, is added only when the second
                // value of the pair is positive.
                if (acquiredPoint > 0) {
                    val acquiredPointString =
                        stringResource(R.string.point_amount_P, acquiredPoint)
                    val descriptionString = stringResource(
                        R.string.point_dialog_bottom_description_1,
                        acquiredPoint,
                    )
                    builder.append(descriptionString)
                    // Restyles the first occurrence of the formatted amount inside the sentence,
                    // e.g. an amount string of length 3 found at index 10 gets range 10 to 13,
                    // using the font weight of Typography.regular15.
                    builder.addStyle(
                        SpanStyle(
                            fontWeight = Typography.regular15.fontWeight.fontWeight,
                        ),
                        descriptionString.indexOf(acquiredPointString),
                        descriptionString.indexOf(acquiredPointString) + acquiredPointString.length,
                    )
                    // Puts the fixed second sentence on its own line after the amount sentence.
                    builder.append('\n')
                }
                builder.append(stringResource(R.string.point_dialog_bottom_description_2))
                val description = builder.toAnnotatedString()
                PointReceivedDialogContent(
                    point = waitingPoint,
                    bottomDescription = description,
                    solidButtonText = stringResource(R.string.collect_point_more),
                    onSolidButtonClick = onClickMorePoints,
                    containerButtonText = stringResource(R.string.do_later),
                    onContainerButtonClick = onClickDoLater,
                    onDismiss = onDismiss,
                    onImpression = onImpression,
                )
            }
        }
    }
}

@Composable
fun DealEventSnackBar(
    snackBar: DealEventViewModel.Effect.SnackBar,
    linkManager: InternalLinkManager,
    snackBarOffset: Dp,
) {
    val snackBarState = rememberHDSSnackBarState()
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Holds the event currently on screen, so its text, icon and action stay consistent until the
    // timestamp check below swaps in a newer one.
    var snackBarEvent by remember { mutableStateOf(snackBar) }
    val actionText = snackBarEvent.actionText
    val text = snackBarEvent.message
    val icon = snackBarEvent.type
    val action = if (actionText == null) {
        Action.NoAction
    } else {
        Action.Clickable(actionText) {
            // Read when the action is clicked, so the URL comes from the event held at that
            // moment.
            val linkUrl = snackBarEvent.actionUrl
            // Null URLs and URIs that the link manager does not treat as internal are ignored, so
            // the click does nothing for them.
            if (linkUrl != null && with(linkManager) { Uri.parse(linkUrl).isInternalLinkUri() }) {
                linkManager.openLinkString(context, linkUrl)
            }
        }
    }
    HDSSnackBar(
        state = snackBarState,
        bottomPadding = snackBarOffset,
        text = text,
        action = action,
        leadingIcon = icon,
    )
    // Starts at 0L, so the first event with any other timestamp counts as new and is shown.
    var currentState by remember { mutableStateOf(0L) }

    // Shows the snackbar again whenever an event with a new id arrives.
    if (currentState != snackBar.timestamp) {
        // Updating the stored timestamp during composition stops later recompositions with the
        // same event from showing it again.
        currentState = snackBar.timestamp
        snackBarEvent = snackBar
        snackBarState.show(scope)
    }
}

@Composable
fun DealEventState(
    eventState: StateFlow<DealEventViewModel.Effect>,
    linkManager: InternalLinkManager,
    snackBarOffset: Dp = 0.dp,
) {
    val state by eventState.collectAsStateWithLifecycle()
    // Only SnackBar effects render anything; the explicit cast is needed because a delegated
    // property cannot be smart cast.
    when (state) {
        is DealEventViewModel.Effect.SnackBar -> DealEventSnackBar(
            snackBar = state as DealEventViewModel.Effect.SnackBar,
            linkManager = linkManager,
            snackBarOffset = snackBarOffset,
        )

        else -> Unit
    }
}
