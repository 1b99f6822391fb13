package app.hilt;

/**
 * Pairs with IngredientSearchResultCountViewModelBindsModule, which uses ViewModelComponent for
 * the same view model.
 */
@hj.a_2(
   components = {"dagger.hilt.android.components.ActivityRetainedComponent"},
   modules = {"kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchResultCountViewModel_HiltModules.KeyModule"}
)
public class IngredientSearchResultCountViewModelKeyModule {
}
