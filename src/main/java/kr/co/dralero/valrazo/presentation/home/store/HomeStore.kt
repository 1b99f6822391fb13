package kr.co.dralero.valrazo.presentation.home.store

import kotlinx.coroutines.flow.StateFlow

/**
 * S is the state type exposed through state.
 */
interface HomeStore<S : HomeStoreCondition> {
    val state: StateFlow<S>

    suspend fun load()

    // Default no-op implementation.
    fun close() {}
}
