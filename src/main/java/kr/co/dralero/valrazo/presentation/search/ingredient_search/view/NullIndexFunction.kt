/*
 * A single function object that returns null for any argument, including null.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

private object NullIndexFunction : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
