/*
 * Maps a list index to its item's content type by applying the given function.
 */
package kr.co.dralero.valrazo.presentation.ranking.ranking_home.view

class ContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
