package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

/** Function that looks up the contentType for a given item index. */
private class ContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * Index must lie within items; contentType receives the item itself.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
