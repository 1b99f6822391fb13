package kr.co.dralero.valrazo.presentation.mypage.favorite.view

import kotlinx.coroutines.flow.FlowCollector
import kr.co.dralero.valrazo.presentation.util.ToastUtils

/** Shows each message of the folder list's view model as a toast while the fragment is attached. */
class FolderStateCollector(private val fragment: FavoriteProductFolderNodeListFragment) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.context?.let { ToastUtils.show(it, value) }
    }
}
