/*
 * Shows a points list page as a full-screen column with a back-button top bar above an embedded
 * web view. The bar's back button and the web view's state listener both send events to the view
 * model's dispatchIntent, so navigation and page state go through one intent path.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.designsystem.items.UiItem
import app.designsystem.items.HDSTopBar as topBarWithSlots
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.PointViewModel
import kr.co.dralero.valrazo.presentation.webview.ValrazoWebFragment.StringCallback
import kr.co.dralero.valrazo.presentation.webview.ValraZoWebFragmentInCompose as getWebViewWithState
import ui.webview.WebViewState

/**
 * The view model comes from Hilt unless a caller passes one, and stringCallback goes to the web
 * view unchanged.
 */
@Composable
fun PointListWebScreen(
    title: String,
    webViewState: WebViewState,
    modifier: Modifier = Modifier,
    viewModel: PointViewModel = hiltViewModel(),
    stringCallback: StringCallback? = null
){
    Box(modifier = modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // The title lambda is read only when TopBar builds its plain title item.
            TopBar(
                title = { title },
                onIntent = viewModel::dispatchIntent
            )
            // The column measures this after the top bar, so fillMaxSize gives it only the
            // remaining height.
            getWebViewWithState(
                webViewState,
                Modifier.fillMaxSize(),
                false,
                stateListener = viewModel::dispatchIntent,
                stringCallback = stringCallback
            )
        }
    }


}

@Composable
fun TopBar(
    title: () -> String,
    onIntent: (PointViewModel.PointIntent) -> Unit,
) {
    // The back handler is created once and kept for the lifetime of this composable
    val onBack = remember { { onIntent(PointViewModel.PointIntent.Back) } }
    topBarWithSlots(
        modifier = Modifier.fillMaxWidth(),
        leftIcon = UiItem.IconButtonItem.BackButtonItem(onClick = onBack),
        titleType = UiItem.TitleItem.PlainTitleItem(title())
    )
}
