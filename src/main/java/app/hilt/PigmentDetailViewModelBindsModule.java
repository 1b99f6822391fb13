/*
 * Tells Hilt to install PigmentDetailViewModel's BindsModule into ViewModelComponent; the class
 * only carries this annotation.
 */
package app.hilt;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
   components = {"dagger.hilt.android.components.ViewModelComponent"},
   modules = {"kr.co.dralero.valrazo.presentation.productdetail.pigment.viewmodel.PigmentDetailViewModel_HiltModules.BindsModule"}
)
public class PigmentDetailViewModelBindsModule {
}
