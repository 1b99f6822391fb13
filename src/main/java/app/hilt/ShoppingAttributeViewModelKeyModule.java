/*
 * Tells Hilt to install ShoppingAttributeViewModel's KeyModule into ActivityRetainedComponent; the
 * class only carries this annotation.
 */
package app.hilt;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
   components = {"dagger.hilt.android.components.ActivityRetainedComponent"},
   modules = {"kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingAttributeViewModel_HiltModules.KeyModule"}
)
public class ShoppingAttributeViewModelKeyModule {
}
