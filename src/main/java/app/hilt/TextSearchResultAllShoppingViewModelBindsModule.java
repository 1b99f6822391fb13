package app.hilt;

/**
 * Pairs with TextSearchResultAllShoppingViewModelKeyModule, which uses the
 * ActivityRetainedComponent string.
 */
@hj.a_2(
   components = {"dagger.hilt.android.components.ViewModelComponent"},
   modules = {"kr.co.dralero.valrazo.presentation.search.viewmodel.TextSearchResultAllShoppingViewModel_HiltModules.BindsModule"}
)
public class TextSearchResultAllShoppingViewModelBindsModule {
}
