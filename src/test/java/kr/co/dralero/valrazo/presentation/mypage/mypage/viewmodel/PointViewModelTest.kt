/*
 * Checks that the Load intent points the web view state at the URL given to PointViewModel's
 * constructor, and that a SetTitle intent replaces the shown title.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel

import org.junit.Assert.assertEquals
import org.junit.Test

class PointViewModelTest {

    @Test
    fun loadOpensThePointListPageAndTheWebTitleReplacesTheTitle() {
        val viewModel = PointViewModel("https://web.example/points")

        viewModel.dispatchIntent(PointViewModel.PointIntent.Load)
        viewModel.dispatchIntent(PointViewModel.PointIntent.SetTitle("Points"))

        assertEquals("https://web.example/points", viewModel.state.value.webViewState.url)
        assertEquals("Points", viewModel.state.value.title)
    }
}
