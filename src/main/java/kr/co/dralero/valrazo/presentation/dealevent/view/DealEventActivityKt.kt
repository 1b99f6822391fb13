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
import kr.co.dralero.valrazo.presentation.webview.rememberValrazoWebViewState

import floatingbutton.onClick

import app.designsystem.items.UiItem as TopBarSlot
import app.designsystem.items.HDSTopBar as topBarWithSlots

@Composable
fun DealEventTopBar(viewModel: DealEventViewModel, modifier: Modifier = Modifier) {
    val topBarState by viewModel.topBarState.collectAsStateWithLifecycle()
    // Without share data the bar shows only the back button, so no Share event can be sent.
    if (topBarState.shareState != null) {
        val topBarId = topBarState.topBarId
        // Both values are copied into locals so the share click sends the values from this
        // composition, and the null check above guarantees shareState here.
        val shareState = topBarState.shareState!!
        topBarWithSlots(
            modifier = modifier,
            leftIcon = TopBarSlot.IconButtonItem.BackButtonItem(onClick = {
                viewModel.dispatch(DealEventViewModel.Event.Back)
            }),
            rightIconThird = TopBarSlot.IconButtonItem.ShareButtonItem(onClick = {
                viewModel.dispatch(
                    DealEventViewModel.Event.Share(topBarId, shareState.title, shareState.description, shareState.imageUrl),
                )
            }),
        )
    } else {
        topBarWithSlots(
            modifier = modifier,
            leftIcon = TopBarSlot.IconButtonItem.BackButtonItem(onClick = {
                viewModel.dispatch(DealEventViewModel.Event.Back)
            }),
        )
    }
}

@Composable
fun DealEventScreen(
    eventId: Int,
    componentCode: String,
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
    // remember has no keys, so these handlers keep the callbacks from the first composition even
    // if new ones are passed later.
    val onDialogConfirm = remember {
        {
            onConfirmClick()
            viewModel.dispatch(DealEventViewModel.Event.DismissDialog)
        }
    }
    val onDialogCancel = remember {
        {
            onCancelClick()
            viewModel.dispatch(DealEventViewModel.Event.DismissDialog)
        }
    }
    val onDialogDismiss = remember {
        {
            viewModel.dispatch(DealEventViewModel.Event.DismissDialog)
        }
    }
    val screenState by viewModel.screenState.collectAsStateWithLifecycle()
    val valrazoWebViewState = rememberValrazoWebViewState()
    Box(modifier = modifier) {
        Column(modifier = Modifier.fillMaxSize()) {
            DealEventTopBar(viewModel, Modifier.fillMaxWidth().wrapContentHeight())
            dealEvent(
                viewModel,
                valrazoWebViewState,
                { screenState },
                { viewModel.dispatch(DealEventViewModel.Event.WebViewScroll(it)) },
                Modifier.fillMaxSize(),
            )
            pointReceivedDialog(
                viewModel.pointCountState,
                onDialogConfirm,
                onDialogCancel,
                onShareButtonClick,
                onDialogDismiss,
            )
            handle(viewModel.dealState, internalLinkManager)
        }
        // Placed after the Column inside the Box so the button draws over the web content,
        // anchored bottom-end.
        if (screenState.isFloatingActionVisible) {
            onClick(
                Modifier.align(Alignment.BottomEnd).padding(end = 16.dp, bottom = 10.dp),
                {
                    // Scroll the web view back to the top before reporting the click.
                    valrazoWebViewState.scrollTo?.invoke(0, 0)
                    // Both scroll handles may be unset, so each call is skipped when null.
                    valrazoWebViewState.smoothScrollTo?.invoke(0, 0)
                    viewModel.dispatch(DealEventViewModel.Event.ScrollToTop)
                },
            )
        }
    }
    // Keyed on Unit, so this runs once per entry into composition, and later changes to these
    // arguments do not reload.
    LaunchedEffect(Unit) {
        viewModel.dispatch(DealEventViewModel.Event.LoadEvent(eventId, componentCode, isPreview, sharerId, activeAnchor))
    }
    // These collectors run while the screen is composed and are cancelled when it leaves.
    LaunchedEffect(Unit) {
        viewModel.webViewCommand.collect { command ->
            valrazoWebViewState.execute(command)
        }
    }
    LaunchedEffect(Unit) {
        viewModel.webViewNavigation.collect { navigation ->
            valrazoWebViewState.navigate(navigation)
        }
    }
}
