/*
 * Turns a per-item contentType function into a position-based lookup by fetching the item at that
 * index first.
 */
package kr.co.dralero.valrazo.presentation.ingredient.view

class ContentTypeProvider<T>(
    val contentType: (T) -> Any?,
    private val items: List<T>,
) : (Int) -> Any? {

    fun contentTypeAt(position: Int): Any? {
        return contentType(items[position])
    }

    override fun invoke(position: Int): Any? = contentTypeAt(position)
}
