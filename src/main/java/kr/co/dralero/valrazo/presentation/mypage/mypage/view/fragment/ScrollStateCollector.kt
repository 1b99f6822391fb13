package kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyPageViewModel

// Scrolls the page back to the top on every event emitted by the view model.
@Composable
internal fun collectScrollToTopEvents(myPageViewModel: MyPageViewModel, scrollState: ScrollState) {
    // Keyed on Unit, so collection survives recomposition and restarts only when this call
    // re-enters composition.
    LaunchedEffect(Unit) {
        myPageViewModel.scrollToTopEvent.collect { scrollState.scrollTo(0) }
    }
}
