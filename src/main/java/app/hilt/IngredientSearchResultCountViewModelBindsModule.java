package app.hilt;

/**
 * Pairs with IngredientSearchResultCountViewModelKeyModule, which names ActivityRetainedComponent
 * instead of ViewModelComponent.
 */
@hj.a_2(
   components = {"dagger.hilt.android.components.ViewModelComponent"},
   modules = {"kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchResultCountViewModel_HiltModules.BindsModule"}
)
public class IngredientSearchResultCountViewModelBindsModule {
}
