/*
 * Pairs a plain Int total with one PagingData stream.
 */
package paging.total

import androidx.paging.PagingData

data class TotalPagingData<V : Any>(
    val total: Int,
    val pager: PagingData<V>,
)
