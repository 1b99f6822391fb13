/*
 * Tells Hilt to install ScrapLorleZoViewModel's KeyModule into ActivityRetainedComponent; the
 * class only carries this annotation.
 */
package app.hilt;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
   components = {"dagger.hilt.android.components.ActivityRetainedComponent"},
   modules = {"kr.co.dralero.valrazo.presentation.lorlezo.viewmodel.ScrapLorleZoViewModel_HiltModules.KeyModule"}
)
public class ScrapPlusViewModelKeyModule {
}
