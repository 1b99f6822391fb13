/*
 * Lets a caller control lifecycle and saved state by hand. One LifecycleRegistry and one
 * SavedStateRegistryController are tied to this object and exposed through the
 * SavedStateRegistryOwner properties. Callers move the lifecycle with handleLifecycleEvent or
 * setCurrentState, and save or restore state through performSave and performRestore.
 */
package kr.co.dralero.valrazo.presentation.dev

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner

class LifecycleSavedStateOwner : SavedStateRegistryOwner {
    private val lifecycleRegistry = LifecycleRegistry(this)
    /**
     * The controller must be created with this owner so its registry follows lifecycleRegistry.
     * Restore has to happen before the lifecycle is moved to STARTED.
     */
    private val savedStateController = SavedStateRegistryController.create(this)

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    override val savedStateRegistry: SavedStateRegistry
        get() = savedStateController.savedStateRegistry

    fun handleLifecycleEvent(event: Lifecycle.Event) {
        lifecycleRegistry.handleLifecycleEvent(event)
    }

    fun performSave(outBundle: Bundle) {
        savedStateController.performSave(outBundle)
    }

    fun performRestore(savedState: Bundle?) {
        savedStateController.performRestore(savedState)
    }

    fun setCurrentState(state: Lifecycle.State) {
        lifecycleRegistry.currentState = state
    }

    /**
     * This always returns true and does not depend on the lifecycle or on whether state has been
     * restored.
     */
    val isReady: Boolean
        get() = true
}
