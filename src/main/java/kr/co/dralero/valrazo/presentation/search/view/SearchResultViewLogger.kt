/*
 * Runs as a coroutine body that logs one search result view for the given success state and then
 * reports the most reviewed goods item to the fragment's myBraze tracker. The event carries the
 * query and the product, goods and review totals. invoke ignores its scope and continuation,
 * finishes synchronously and returns Unit.
 */
package kr.co.dralero.valrazo.presentation.search.view

import android.content.Context
import androidx.core.os.bundleOf
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchListItem
import kr.co.dralero.valrazo.presentation.search.viewmodel.TextSearchResultAllState

internal class SearchResultViewLogger(
    private val uiData: TextSearchResultAllState.Success,
    private val fragment: TextSearchResultAllFragment,
    private val context: Context,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(
        scope: CoroutineScope,
        continuation: Continuation<Unit>
    ): Any? = invokeSuspend()

    fun invokeSuspend(): Any? {
        // A skip flag returns before either call, so neither tracker sees this state. The event
        // logger uses requireContext, which throws if the fragment is detached, while the myBraze
        // call uses the constructor's context.
        if (uiData.isLogSkip) return Unit
        (fragment.requireContext()).let { context ->
            EventTracker.logEvent(
                context,
                EventLogger.LogEvent.PRODUCT_SEARCH_RESULT_VIEW,
                bundleOf(
                    "ui_name" to "search_result_list",
                    "search_contents_option" to "uni",
                    "search_term" to fragment.searchQueryOf,
                    "response_product" to uiData.productsTotalCount,
                    "response_goods" to uiData.goodsTotalCount,
                    "response_review" to uiData.reviewsTotalCount
                )
            )
        }
        val searchListItems =
            uiData.lists.filterIsInstance<SearchListItem.GoodsList>()
        // Flattens the goods of every GoodsList item into one list and drops other item kinds. If
        // there are no goods lists, goods ends up null.
        val listT = searchListItems.map { it.goodsList }
            .flatMap { it }
            .map {
                it.goods
            }
        // Goods with the highest review count; the first one wins on ties
        val goods = listT.maxByOrNull {
            it.reviewCount
        }
        // With no goods, an empty name, id 0 and review count 0 are sent instead.
        with(fragment.myBraze) {
            trackSearchResultMainView(
                context,
                uiData.goodsTotalCount,
                goods?.goodsName ?: "",
                goods?.goodsId ?: 0,
                goods?.reviewCount ?: 0, fragment.searchQueryOf
            )
        }
        return Unit
    }
}
