package paging.total

import androidx.paging.PagingData as z1_2

/**
 * Total count held as a plain Int beside its pager.
 */
data class TotalPagingData<V : Any>(
    val total: Int,
    val pager: z1_2<V>,
)
