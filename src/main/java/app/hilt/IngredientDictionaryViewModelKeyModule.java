package app.hilt;

/**
 * Pairs with IngredientDictionaryViewModelBindsModule, which names ViewModelComponent instead of
 * ActivityRetainedComponent.
 */
@hj.a_2(
   components = {"dagger.hilt.android.components.ActivityRetainedComponent"},
   modules = {"kr.co.dralero.valrazo.presentation.search.viewmodel.IngredientDictionaryViewModel_HiltModules.KeyModule"}
)
public class IngredientDictionaryViewModelKeyModule {
}
