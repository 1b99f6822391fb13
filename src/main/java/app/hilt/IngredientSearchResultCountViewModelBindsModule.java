/*
 * Tells Hilt to install IngredientSearchResultCountViewModel's BindsModule into
 * ViewModelComponent; the class only carries this annotation.
 */
package app.hilt;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
   components = {"dagger.hilt.android.components.ViewModelComponent"},
   modules = {"kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchResultCountViewModel_HiltModules.BindsModule"}
)
public class IngredientSearchResultCountViewModelBindsModule {
}
