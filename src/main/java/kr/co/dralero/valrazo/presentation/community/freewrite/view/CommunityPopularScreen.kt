package kr.co.dralero.valrazo.presentation.community.freewrite.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.bridge.ViewIntent
import app.designsystem.items.HDSTopBar
import app.designsystem.items.UiItem
import kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.CommunityPopularViewModel.CommunityPopularState
import kr.co.dralero.valrazo.presentation.webview.ValrazoWebFragment
import kr.co.dralero.valrazo.presentation.webview.ValraZoWebFragmentInCompose

/**
 * The popular-votes page's top bar: a back button and the title the page reported.
 */
@Composable
fun CommunityPopularTopBar(
    uiState: CommunityPopularState,
    onBackClick: () -> Unit,
) {
    HDSTopBar(
        modifier = Modifier.fillMaxWidth(),
        leftIcon = UiItem.IconButtonItem.BackButtonItem(onClick = onBackClick),
        titleType = UiItem.TitleItem.PlainTitleItem(uiState.title)
    )
}

/**
 * The popular-votes web page below the top bar. The page's title comes back through titleListener,
 * and the web view's state changes go to onIntent.
 */
@Composable
fun CommunityPopularContent(
    uiState: CommunityPopularState,
    contentPadding: PaddingValues,
    titleListener: ValrazoWebFragment.StringCallback,
    onIntent: (ViewIntent) -> Unit,
) {
    ValraZoWebFragmentInCompose(
        uiState.webViewState,
        Modifier.padding(contentPadding).fillMaxSize(),
        false,
        stateListener = onIntent,
        stringCallback = titleListener
    )
}
