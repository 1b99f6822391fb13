/*
 * Installs the ingredient search entrance view model's binds module into Hilt's
 * ViewModelComponent; only the annotation strings are read, so the class stays empty.
 */
package app.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchEntrance2ViewModel_HiltModules.BindsModule"
)
public class IngredientSearchEntrance2ViewModelBindsModuleRegistration {
}
