package kr.co.dralero.valrazo.presentation.community.freewrite.view

// Content type of each category chip; all chips share the null type.
object CategoryChipContentType : (Any?) -> Nothing? {

    /**
     * Declared to return Nothing?, so null is the only possible result.
     */
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
