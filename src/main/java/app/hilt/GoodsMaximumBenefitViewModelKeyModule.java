/*
 * Tells Hilt to install GoodsMaximumBenefitViewModel's KeyModule into ActivityRetainedComponent;
 * the class only carries this annotation.
 */
package app.hilt;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
   components = {"dagger.hilt.android.components.ActivityRetainedComponent"},
   modules = {"kr.co.dralero.valrazo.presentation.productdetail.viewmodel.GoodsMaximumBenefitViewModel_HiltModules.KeyModule"}
)
public class GoodsMaximumBenefitViewModelKeyModule {
}
