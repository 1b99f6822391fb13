package app.hilt;

/**
 * Pairs with IngredientDictionaryViewModelKeyModule, which names ActivityRetainedComponent instead
 * of ViewModelComponent.
 */
@hj.a_2(
   components = {"dagger.hilt.android.components.ViewModelComponent"},
   modules = {"kr.co.dralero.valrazo.presentation.search.viewmodel.IngredientDictionaryViewModel_HiltModules.BindsModule"}
)
public class IngredientDictionaryViewModelBindsModule {
}
