package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

// Maps a lazy list index to the content type of the item at that index.
internal class LazyItemTypeLookup(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    /**
     * An index outside items throws, and a null result is passed through unchanged.
     */
    fun contentTypeAt(index: Int): Any? = contentType.invoke(items[index])

    override fun invoke(index: Int): Any? = contentTypeAt(index)
}
