/*
 * Adds the pigment image gallery activity's generated injector as an ActivityComponent entry
 * point; the empty class only carries the annotation.
 */
package app.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentImageGalleryActivity_GeneratedInjector"
)
public class PigmentImageGalleryInjectorRegistration {
}
