/*
 * Builds the my-page fragment's Compose content. The ComposeView is disposed when its view-tree
 * lifecycle is destroyed, and the home view model's entry visibility LiveData is observed as
 * state. PageBody receives the fragment's view models plus a link callback that opens the entry
 * link and then reports it.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

@Composable
internal fun BottomMyPageFragment.Content(composeView: ComposeView) {
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        val isVisible = homeViewModel.isEntryVisible().observeAsState()
        Surface {
            PageBody(
                myPageViewModel = myPageViewModel,
                adViewModel = adViewModel,
                topBarViewModel = topBarViewModel,
                onLinkClick = {
                    internalLinkManager.openInternalLinkOrView(requireContext(), homeViewModel.entryLink())
                    onLinkOpened(homeViewModel.entryLink())
                },
                isVisible = isVisible.value ?: false
            )
        }
    }
