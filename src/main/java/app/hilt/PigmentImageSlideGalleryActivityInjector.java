/*
 * Registers PigmentImageSlideGalleryActivity's injector entry point with Hilt's ActivityComponent;
 * the class only carries this annotation.
 */
package app.hilt;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
   components = {"dagger.hilt.android.components.ActivityComponent"},
   entryPoints = {"kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentImageSlideGalleryActivity_GeneratedInjector"}
)
public class PigmentImageSlideGalleryActivityInjector {
}
