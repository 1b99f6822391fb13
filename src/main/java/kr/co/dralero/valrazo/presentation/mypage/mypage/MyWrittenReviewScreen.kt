package kr.co.dralero.valrazo.presentation.mypage.mypage

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.bridge.ViewIntent
import app.designsystem.items.HDSTopBar
import app.designsystem.items.UiItem
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyWrittenReviewViewModel.ReviewState
import kr.co.dralero.valrazo.presentation.webview.ValrazoWebFragment
import kr.co.dralero.valrazo.presentation.webview.ValraZoWebFragmentInCompose

/**
 * The written-reviews page's top bar: back, the title the page reported, and the review guide.
 */
@Composable
fun MyWrittenReviewTopBar(
    state: ReviewState,
    onBackClick: () -> Unit,
    onGuideClick: () -> Unit,
) {
    HDSTopBar(
        modifier = Modifier.fillMaxWidth(),
        leftIcon = UiItem.IconButtonItem.BackButtonItem(onClick = onBackClick),
        titleType = UiItem.TitleItem.PlainTitleItem(state.title),
        rightIcon = UiItem.IconButtonItem.QuestionButtonItem(onClick = onGuideClick)
    )
}

/**
 * The written-reviews web page below the top bar. The page's title comes back through webListener,
 * and the web view's state changes go to onIntent.
 */
@Composable
fun MyWrittenReviewBody(
    state: ReviewState,
    paddingValues: PaddingValues,
    webListener: ValrazoWebFragment.StringCallback,
    onIntent: (ViewIntent) -> Unit,
) {
    ValraZoWebFragmentInCompose(
        state.webViewState,
        Modifier.padding(paddingValues).fillMaxSize(),
        false,
        stateListener = onIntent,
        stringCallback = webListener
    )
}
