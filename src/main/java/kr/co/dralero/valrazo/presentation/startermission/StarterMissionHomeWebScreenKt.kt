package kr.co.dralero.valrazo.presentation.startermission

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.f
import androidx.compose.foundation.layout.h
import androidx.compose.foundation.layout.h_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.c_2
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.designsystem.items.UiItem
import app.designsystem.items.HDSTopBar as topBarWithSlots

import kr.co.dralero.valrazo.presentation.webview.ValraZoWebFragmentInCompose
import kr.co.dralero.valrazo.presentation.webview.ValrazoWebFragment

@Composable
private fun MissionTopBar(
    title : () -> String,
    onIntent: (StarterMissionViewModel.Intent) -> Unit
){
    topBarWithSlots(
        modifier = Modifier.h(),
        leftIcon = UiItem.IconButtonItem.BackButtonItem(onClick = {onBackClick(onIntent)}),
        titleType = UiItem.TitleItem.PlainTitleItem(title()),
        rightIconThird = UiItem.IconButtonItem.ShareButtonItem(onClick = {onCloseClick(onIntent)}),
    )
}

private fun onCloseClick(onIntent: (StarterMissionViewModel.Intent) -> Unit) {
    onIntent(StarterMissionViewModel.Intent.ShareIntent)
}

private fun onBackClick(onIntent: (StarterMissionViewModel.Intent) -> Unit){
    onIntent(StarterMissionViewModel.Intent.BackIntent)
}

@Composable
fun StarterMissionHomeWebScreen(
    listener: ValrazoWebFragment.ValrazoWebListener? = null,
    modifier: Modifier = Modifier,
    missionViewModel : StarterMissionViewModel = hiltViewModel()
){
    // Collection pauses while the lifecycle is below STARTED; reading uiState through the delegate
    // makes this screen recompose on every new state.
    val uiState by missionViewModel.uiState.collectAsStateWithLifecycle()
    // Passed as a function reference so MissionTopBar reads the title from the latest uiState each
    // time it composes, not a value captured once here.
    fun getTitle() = uiState.title
    Box(
        modifier = modifier.f(),
        contentAlignment = c_2.a.C()
    ){
        Column(
            modifier = Modifier.f(),
            verticalArrangement = h_2.a.r(),
            horizontalAlignment = c_2.a.u()
        ) {
            MissionTopBar(
                title = ::getTitle,
                onIntent = missionViewModel::dispatchIntent
            )
            // The top bar buttons and the web content both dispatch into the same view model, so
            // every intent from this screen reaches one handler.
            ValraZoWebFragmentInCompose(
                webviewScreenState = uiState.webViewState,
                modifier = Modifier.f(),
                false,
                intent = missionViewModel::dispatchIntent,
                listener = listener
            )

        }
    }
}
