package paging.total

import androidx.paging.PagingData
import io.reactivex.Observable

/**
 * Pairs a total count with its pager, each held in Observable.
 */
data class ObservableTotalPagingData<V : Any>(
    val total: Observable<Int>,
    val pager: Observable<PagingData<V>>,
)
