/*
 * Registers the shopping filter view model's key module with ActivityRetainedComponent; the class
 * exists only to hold the annotation strings.
 */
package app.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "kr.co.dralero.valrazo.presentation.search.viewmodel.ShoppingFilterViewModel_HiltModules.KeyModule"
)
public class ShoppingFilterViewModelKeyModuleRegistration {
}
