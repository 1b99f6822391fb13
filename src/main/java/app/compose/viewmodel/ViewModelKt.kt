/*
 * Gets a ViewModel of a reified type inside a composable, using a Hilt factory when the store
 * owner is a navigation back stack entry. viewModel calls rememberCreationExtras first and hands
 * its result to the library viewModel overload, where null means the default factory.
 */
package app.compose.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry

// Only navigation back stack entries get a dedicated factory; other owners fall back to the default one.
@PublishedApi
@Composable
internal fun rememberCreationExtras(viewModelStoreOwner: ViewModelStoreOwner): ViewModelProvider.Factory? {
    val factory: ViewModelProvider.Factory? = if (viewModelStoreOwner is NavBackStackEntry) {
        HiltViewModelFactory(LocalContext.current, viewModelStoreOwner)
    } else {
        null
    }
    return factory
}

/**
 * The default owner comes from LocalViewModelStoreOwner; composing without any owner throws
 * IllegalStateException instead of passing null on.
 */
@Composable
inline fun <reified VM : ViewModel> viewModel(
    viewModelStoreOwner: ViewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString()),
): VM {
    val creationExtras: ViewModelProvider.Factory? = rememberCreationExtras(viewModelStoreOwner)
    // The key is null, so the library keys the instance by class, and repeated calls with one
    // owner share it.
    val vm = viewModel(VM::class.java, viewModelStoreOwner, null, creationExtras)
    return vm
}
