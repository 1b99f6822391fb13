/*
 * Builds the deal event screen from a DealEventViewModel: a top bar, the DealEvent web content, a
 * point dialog, the DealEventState snackbar handler, and a scroll-to-top button laid over them.
 * Each user action is turned into a DealEventIntent sent through dispatchIntent, and the view
 * model's state flows are collected with lifecycle awareness. The first composition sends a Parse
 * intent with the screen's arguments. Commands from webCallback are then forwarded to the web view
 * state that DealEvent also holds.
 */
package kr.co.dralero.valrazo.presentation.dealevent.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import kr.co.dralero.valrazo.presentation.dealevent.viewmodel.DealEventViewModel
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.webview.handle
import kr.co.dralero.valrazo.presentation.webview.rememberValrazoWebViewState

import buttons.HDSFAButton as onClick

import app.designsystem.items.UiItem as TopBarSlot
import app.designsystem.items.HDSTopBar as topBarWithSlots

@Composable
fun DealEventTopBar(viewModel: DealEventViewModel, modifier: Modifier = Modifier) {
    val topBarState by viewModel.topBarState.collectAsStateWithLifecycle()
    // Without share data the bar shows only the back button, so the share slot and its intent
    // appear only when share is non-null.
    if (topBarState.share != null) {
        val topBarId = topBarState.id
        // A delegated property cannot be smart-cast, so share is read again with !! after the null
        // check. The id and share are held in locals that the click lambda captures.
        val shareState = topBarState.share!!
        topBarWithSlots(
            modifier = modifier,
            leftIcon = TopBarSlot.IconButtonItem.BackButtonItem(onClick = {
                viewModel.dispatchIntent(DealEventViewModel.DealEventIntent.Back)
            }),
            rightIconThird = TopBarSlot.IconButtonItem.ShareButtonItem(onClick = {
                viewModel.dispatchIntent(
                    DealEventViewModel.DealEventIntent.Share(topBarId, shareState.title, shareState.description, shareState.image),
                )
            }),
        )
    } else {
        topBarWithSlots(
            modifier = modifier,
            leftIcon = TopBarSlot.IconButtonItem.BackButtonItem(onClick = {
                viewModel.dispatchIntent(DealEventViewModel.DealEventIntent.Back)
            }),
        )
    }
}

@Composable
fun DealEventScreen(
    eventId: Int,
    componentCode: String?,
    isPreview: Boolean,
    sharerId: Int?,
    activeAnchor: String?,
    viewModel: DealEventViewModel,
    internalLinkManager: InternalLinkManager,
    modifier: Modifier = Modifier,
    onShareButtonClick: () -> Unit = {},
    onConfirmClick: () -> Unit = {},
    onCancelClick: () -> Unit = {},
) {
    // Confirm and cancel run the caller's callback first and then dismiss the dialog. These
    // lambdas are remembered without keys, so each keeps the callbacks and view model seen on
    // first composition.
    val onDialogConfirm = remember {
        {
            onConfirmClick()
            viewModel.dispatchIntent(DealEventViewModel.DealEventIntent.DismissPointDialog)
        }
    }
    val onDialogCancel = remember {
        {
            onCancelClick()
            viewModel.dispatchIntent(DealEventViewModel.DealEventIntent.DismissPointDialog)
        }
    }
    val onDialogDismiss = remember {
        {
            viewModel.dispatchIntent(DealEventViewModel.DealEventIntent.DismissPointDialog)
        }
    }
    val screenState by viewModel.dealEventState.collectAsStateWithLifecycle()
    val valrazoWebViewState = rememberValrazoWebViewState()
    // The Box lets the scroll-to-top button sit over the column at the bottom end, 16dp from the
    // right and 10dp from the bottom.
    Box(modifier = modifier) {
        Column(modifier = Modifier.fillMaxSize()) {
            DealEventTopBar(viewModel, Modifier.fillMaxWidth().wrapContentHeight())
            // The state is passed as a lambda, so DealEvent reads the current value only when it
            // calls it. Visibility reports come back as ScrollTopVisibility intents, which set the
            // flag checked below.
            DealEvent(
                viewModel,
                valrazoWebViewState,
                { screenState },
                { viewModel.dispatchIntent(DealEventViewModel.DealEventIntent.ScrollTopVisibility(it)) },
                Modifier.fillMaxSize(),
            )
            DealEventPointReceivedDialog(
                viewModel.points,
                onDialogConfirm,
                onDialogCancel,
                onShareButtonClick,
                onDialogDismiss,
            )
            DealEventState(viewModel.snackBarEffect, internalLinkManager)
        }
        // The button is added only while the view model reports isScrollTopVisible.
        if (screenState.isScrollTopVisible) {
            onClick(
                Modifier.align(Alignment.BottomEnd).padding(end = 16.dp, bottom = 10.dp),
                {
                    // Scroll the web view back to the top before reporting the click.
                    valrazoWebViewState.onPositionChange?.invoke(0, 0)
                    // Either callback may be null. In that case the safe call skips it, but the
                    // ScrollToTop intent is still sent.
                    valrazoWebViewState.onSizeChange?.invoke(0, 0)
                    viewModel.dispatchIntent(DealEventViewModel.DealEventIntent.ScrollToTop)
                },
            )
        }
    }
    // Keyed on Unit, the effect runs once when the screen enters composition. Later changes to
    // eventId or the other arguments send no new Parse.
    LaunchedEffect(Unit) {
        viewModel.dispatchIntent(DealEventViewModel.DealEventIntent.Parse(eventId, componentCode, isPreview, sharerId, activeAnchor))
    }
    // This collector runs while the screen is composed and is cancelled when it leaves; the page's url
    // reaches the web view through the state that DealEvent hands on.
    LaunchedEffect(Unit) {
        // collect suspends for as long as the effect lives and handles commands in the order they
        // are emitted.
        viewModel.webCallback.collect { command ->
            valrazoWebViewState.handle(command)
        }
    }
}
