/*
 * Each public function hands its sources to combineSources along with a lambda that reads all
 * their current values and returns null at the first null one. Only non-null results are
 * published, so a source whose real value is null counts as not ready.
 */
package kr.co.dralero.valrazo.presentation.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Combines LiveData sources: the result updates whenever any source changes, once every source holds a value.
 */
object LiveDataCombiner {

    fun <A, B> combine(a: LiveData<A>, b: LiveData<B>): LiveData<Pair<A, B>> =
        combineSources(a, b) { Pair(a.value ?: return@combineSources null, b.value ?: return@combineSources null) }

    fun <A, B, C, R> combine(a: LiveData<A>, b: LiveData<B>, c: LiveData<C>, transform: (A, B, C) -> R): LiveData<R> =
        combineSources(a, b, c) {
            transform(a.value ?: return@combineSources null, b.value ?: return@combineSources null, c.value ?: return@combineSources null)
        }

    fun <A, B, C, D, E, R> combineAll(
        a: LiveData<A>, b: LiveData<B>, c: LiveData<C>, d: LiveData<D>, e: LiveData<E>,
        transform: (A, B, C, D, E) -> R,
    ): LiveData<R> = combineSources(a, b, c, d, e) {
        transform(
            a.value ?: return@combineSources null, b.value ?: return@combineSources null, c.value ?: return@combineSources null,
            d.value ?: return@combineSources null, e.value ?: return@combineSources null,
        )
    }

    private fun <R> combineSources(vararg sources: LiveData<*>, current: () -> R?): LiveData<R> =
        MediatorLiveData<R>().apply {
            // Every source gets the same observer, which rereads all the sources and not just the
            // one that changed. A null result, including one the transform returns, leaves the
            // previous value in place.
            sources.forEach { source -> addSource(source) { current()?.let { value = it } } }
        }
}
