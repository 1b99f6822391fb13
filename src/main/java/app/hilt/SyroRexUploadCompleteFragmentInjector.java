/*
 * Registers SyroRexUploadCompleteFragment's injector entry point with Hilt's FragmentComponent;
 * the class only carries this annotation.
 */
package app.hilt;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
   components = {"dagger.hilt.android.components.FragmentComponent"},
   entryPoints = {"kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.SyroRexUploadCompleteFragment_GeneratedInjector"}
)
public class SyroRexUploadCompleteFragmentInjector {
}
