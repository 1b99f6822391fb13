package kr.co.dralero.valrazo.presentation.mypage.favorite.view

import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.FlowCollector
import kr.co.dralero.valrazo.presentation.R

/**
 * Shows the empty state of the favorite brand list when a load of it ends with no brands, and the
 * list otherwise.
 */
class BrandStateCollector(private val activity: FavoriteBrandActivity) : FlowCollector<CombinedLoadStates> {
    override suspend fun emit(value: CombinedLoadStates) {
        if (value.refresh !is LoadState.NotLoading) return
        val list = activity.findViewById<RecyclerView>(R.id.list_brand_favorite)
        val isEmpty = (list.adapter?.itemCount ?: 0) == 0
        activity.findViewById<View>(R.id.linear_empty_list).visibility = if (isEmpty) View.VISIBLE else View.GONE
        list.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }
}
