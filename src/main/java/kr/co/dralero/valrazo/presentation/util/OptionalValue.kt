/*
 * Wraps a possibly null value in a non-null holder with value equality.
 */
package kr.co.dralero.valrazo.presentation.util

data class OptionalValue<T>(val value: T? = null) {

    companion object {

        fun <T> of(value: T) = OptionalValue(value)

        fun <T> empty() = OptionalValue<T>()
    }
}
