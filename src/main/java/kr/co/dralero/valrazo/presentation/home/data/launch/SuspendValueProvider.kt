package kr.co.dralero.valrazo.presentation.home.data.launch

/**
 * One launch check: returns its value, or throws when the check fails. Kotlin, so that the
 * validators' suspend validate() overrides it.
 */
interface SuspendValueProvider<T> {
    suspend fun validate(): T
}
