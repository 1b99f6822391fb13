package kr.co.dralero.valrazo.presentation.community.freewrite.view.write

// Resolves the content type of the item at the given index.
class ContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * index must be within items, or items[index] throws.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
