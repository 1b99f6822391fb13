/*
 * Keeps models keyed by their runtime class so callers can set an argument and later read or
 * remove it by type, until onCleared empties the map.
 */
package kr.co.dralero.valrazo.presentation.main.viewmodel

import androidx.lifecycle.ViewModel
import app.serial.SerializableModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.reflect.KClass

@HiltViewModel
class ArgumentViewModel @Inject constructor() : ViewModel() {

    // Holds at most one argument per concrete argument class.
    @PublishedApi
    internal val arguments = HashMap<KClass<out SerializableModel>, SerializableModel>()

    override fun onCleared() {
        super.onCleared()
        arguments.clear()
    }

    inline fun <reified T : SerializableModel> getArgument(): T? = arguments[T::class] as T?

    fun setArgument(argument: SerializableModel) {
        // A second argument of the same class replaces the first, and lookups need the exact
        // runtime class, not a supertype.
        this.arguments[argument::class] = argument
    }

    inline fun <reified T : SerializableModel> removeArgument(): T? =
        arguments.remove(T::class) as T?

}
