package paging.total

import androidx.paging.PagingData as z1_2
import io.reactivex.Observable as b0_2

/**
 * Pairs a total count with its pager, each held in b0_2.
 */
data class ObservableTotalPagingData<V : Any>(
    val total: b0_2<Int>,
    val pager: b0_2<z1_2<V>>,
)
