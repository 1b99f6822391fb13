/*
 * Registers VelraRaSectionFragment's injector entry point with Hilt's FragmentComponent; the class
 * only carries this annotation.
 */
package app.hilt;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
   components = {"dagger.hilt.android.components.FragmentComponent"},
   entryPoints = {"kr.co.dralero.valrazo.presentation.sample.view.home.VelraRaSectionFragment_GeneratedInjector"}
)
public class VelraRaSectionFragmentInjector {
}
