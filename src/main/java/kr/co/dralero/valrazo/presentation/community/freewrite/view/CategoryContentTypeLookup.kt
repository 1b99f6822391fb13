package kr.co.dralero.valrazo.presentation.community.freewrite.view

// Maps an item index to the content type of the item at that index.
class CategoryContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {

    /**
     * Throws for an index outside 0 until items.size; the caller passes categories.size as the
     * count.
     */
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
