package app.hilt;

/**
 * Pairs with TextSearchResultAllShoppingViewModelBindsModule, which uses the ViewModelComponent
 * string instead.
 */
@hj.a_2(
   components = {"dagger.hilt.android.components.ActivityRetainedComponent"},
   modules = {"kr.co.dralero.valrazo.presentation.search.viewmodel.TextSearchResultAllShoppingViewModel_HiltModules.KeyModule"}
)
public class TextSearchResultAllShoppingViewModelKeyModule {
}
