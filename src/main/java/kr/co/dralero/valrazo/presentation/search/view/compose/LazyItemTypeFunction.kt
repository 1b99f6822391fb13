/*
 * Maps a list index to the content type of the entity at that index. An index outside items
 * throws.
 */
package kr.co.dralero.valrazo.presentation.search.view.compose

import app.product.ProductFilterEntity

private class LazyItemTypeFunction(
    private val items: List<ProductFilterEntity>,
    private val contentType: (ProductFilterEntity) -> Any?
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
