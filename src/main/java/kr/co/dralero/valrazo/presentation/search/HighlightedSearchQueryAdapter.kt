/*
 * Rows show each query's highlightKeyword result for highlightText, and adPurchaseIndex is the
 * reported id; a null item gives null text and a null id, which the base turns into 0.
 */
package kr.co.dralero.valrazo.presentation.search

import android.content.Context
import androidx.annotation.LayoutRes
import kr.co.dralero.valrazo.data.model.SearchQuery

class HighlightedSearchQueryAdapter<T : SearchQuery> (
    context: Context,
    @LayoutRes resource: Int,
    objects: List<T>,
    private val highlightText: String?,
) : AbsSearchQueryAdapter<T>(context, resource, objects) {
    override fun getQueryId(query: T?) = query?.adPurchaseIndex

    override fun getDisplayText(query: T?) = query?.highlightKeyword(highlightText)
}
