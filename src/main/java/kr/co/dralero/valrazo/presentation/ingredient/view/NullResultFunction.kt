/*
 * A single shared function object that ignores its argument and always returns null.
 */
package kr.co.dralero.valrazo.presentation.ingredient.view

object NullResultFunction : (Any?) -> Nothing? {

    override fun invoke(p1: Any?): Nothing? {
        return null
    }
}
