package kr.co.dralero.valrazo.presentation.community.freewrite.view.write

// Content type for items that declare none.
object NullResultFunction : (Any?) -> Nothing? {
    /**
     * Ignores its argument, so every item gets the same null content type.
     */
    override fun invoke(p1: Any?): Nothing? = null
}
