/*
 * Tells Hilt to install TextSearchResultAllShoppingViewModel's BindsModule into
 * ViewModelComponent; the class only carries this annotation.
 */
package app.hilt;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
   components = {"dagger.hilt.android.components.ViewModelComponent"},
   modules = {"kr.co.dralero.valrazo.presentation.search.viewmodel.TextSearchResultAllShoppingViewModel_HiltModules.BindsModule"}
)
public class TextSearchResultAllShoppingViewModelBindsModule {
}
