/*
 * Content-type function that returns null for every item, shared through one companion instance.
 */
package kr.co.dralero.valrazo.presentation.ranking.ranking_home.view

class NullContentTypeFunction : (Any?) -> Nothing? {
    override fun invoke(item: Any?) = null

    companion object {
        val NoContentType = NullContentTypeFunction()
    }
}
