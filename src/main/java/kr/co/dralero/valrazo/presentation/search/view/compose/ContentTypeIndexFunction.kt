/*
 * Turns a per-entity content-type lambda into an index-based one. An index outside items throws.
 */
package kr.co.dralero.valrazo.presentation.search.view.compose

import app.product.ProductFilterEntity

private class ContentTypeIndexFunction(
    private val items: List<ProductFilterEntity>,
    private val contentType: (ProductFilterEntity) -> Any?
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
