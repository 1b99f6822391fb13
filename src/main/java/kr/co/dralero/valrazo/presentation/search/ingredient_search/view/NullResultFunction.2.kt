/*
 * A single shared function that ignores its argument and always yields null.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

private object NullResultFunction : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
