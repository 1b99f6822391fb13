package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

// Maps a lazy list index to the content type of the item at that index.
internal class LazyContentTypeLookup(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    /**
     * An index outside items throws IndexOutOfBoundsException, and contentType may return null as
     * the type.
     */
    fun contentTypeAt(index: Int): Any? = contentType.invoke(items[index])

    override fun invoke(index: Int): Any? = contentTypeAt(index)
}
