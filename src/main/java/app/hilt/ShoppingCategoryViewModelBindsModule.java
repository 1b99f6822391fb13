/*
 * Tells Hilt to install ShoppingCategoryViewModel's BindsModule into ViewModelComponent; the class
 * only carries this annotation.
 */
package app.hilt;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
   components = {"dagger.hilt.android.components.ViewModelComponent"},
   modules = {"kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingCategoryViewModel_HiltModules.BindsModule"}
)
public class ShoppingCategoryViewModelBindsModule {
}
