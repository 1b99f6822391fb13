/*
 * Exposes the fragment's fetchSearchCount as a one-argument function value: each product filter
 * list passed to invoke goes to the fragment bound at construction.
 */
package kr.co.dralero.valrazo.presentation.search.view

import kotlin.jvm.internal.FunctionReference
import app.product.ProductFilterEntity

internal class FetchSearchCountReference(
    receiver: TextSearchResultProductFragment
) : FunctionReference(
    1,
    receiver,
    TextSearchResultProductFragment::class.java,
    "fetchSearchCount",
    "fetchSearchCount(Ljava/util/List;)V",
    0
), Function1<List<ProductFilterEntity>, Unit> {
    /**
     * The receiver is the fragment given to the constructor, so this cast always matches.
     */
    fun onSearchCountFetched(p0: List<ProductFilterEntity>) =
        TextSearchResultProductFragment.callFetchSearchCount(receiver as TextSearchResultProductFragment, p0)

    override fun invoke(p1: List<ProductFilterEntity>) = onSearchCountFetched(p1)
}
