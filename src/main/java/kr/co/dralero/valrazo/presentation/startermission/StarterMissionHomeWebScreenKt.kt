/*
 * Shows the starter mission web screen as a top bar above an embedded web fragment, both driven by
 * StarterMissionViewModel. The screen collects the view model's UI state with lifecycle awareness
 * and takes the title and web view state from it. Back and share taps in the top bar become
 * Intent.Back and Intent.Share. Those intents and the fragment's state events all go back through
 * dispatchIntent.
 */
package kr.co.dralero.valrazo.presentation.startermission

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.designsystem.items.UiItem
import app.designsystem.items.HDSTopBar as topBarWithSlots

import kr.co.dralero.valrazo.presentation.webview.ValraZoWebFragmentInCompose
import kr.co.dralero.valrazo.presentation.webview.ValrazoWebFragment

/**
 * The title comes in as a lambda and is only read when the bar composes, so it shows the title
 * from the caller's current state.
 */
@Composable
private fun MissionTopBar(
    title : () -> String,
    onIntent: (StarterMissionViewModel.Intent) -> Unit
){
    topBarWithSlots(
        modifier = Modifier.fillMaxWidth(),
        leftIcon = UiItem.IconButtonItem.BackButtonItem(onClick = {onBackClick(onIntent)}),
        titleType = UiItem.TitleItem.PlainTitleItem(title()),
        rightIconThird = UiItem.IconButtonItem.ShareButtonItem(onClick = {onCloseClick(onIntent)}),
    )
}

/**
 * Despite its name, this is wired to the right-hand share button and sends Intent.Share.
 */
private fun onCloseClick(onIntent: (StarterMissionViewModel.Intent) -> Unit) {
    onIntent(StarterMissionViewModel.Intent.Share)
}

private fun onBackClick(onIntent: (StarterMissionViewModel.Intent) -> Unit){
    onIntent(StarterMissionViewModel.Intent.Back)
}

@Composable
fun StarterMissionHomeWebScreen(
    listener: ValrazoWebFragment.StringCallback? = null,
    modifier: Modifier = Modifier,
    missionViewModel : StarterMissionViewModel = hiltViewModel()
){
    val uiState by missionViewModel.uiState.collectAsStateWithLifecycle()
    // Reads uiState when called rather than when defined, so the function reference passed below
    // gives the latest collected title.
    fun getTitle() = uiState.title
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ){
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            MissionTopBar(
                title = ::getTitle,
                onIntent = missionViewModel::dispatchIntent
            )
            // Opened with isLoginRequest set to false, and listener may be null by default.
            ValraZoWebFragmentInCompose(
                webViewState = uiState.webViewState,
                modifier = Modifier.fillMaxSize(),
                isLoginRequest = false,
                stateListener = missionViewModel::dispatchIntent,
                stringCallback = listener
            )

        }
    }
}
