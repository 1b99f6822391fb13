/*
 * Tells Hilt to install IngredientSearchEntrance2ViewModel's KeyModule into
 * ActivityRetainedComponent; the class only carries this annotation.
 */
package app.hilt;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
   components = {"dagger.hilt.android.components.ActivityRetainedComponent"},
   modules = {"kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchEntrance2ViewModel_HiltModules.KeyModule"}
)
public class IngredientSearchEntrance2ViewModelKeyModule {
}
