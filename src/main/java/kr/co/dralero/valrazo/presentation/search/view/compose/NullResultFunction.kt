/*
 * Ignores its argument and returns null for every input.
 */
package kr.co.dralero.valrazo.presentation.search.view.compose

private object NullResultFunction : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
