/*
 * Adds the order view activity's generated injector as an entry point of ActivityComponent; the
 * class only carries the annotation.
 */
package app.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "kr.co.dralero.valrazo.presentation.shopping.web.OrderViewActivity_GeneratedInjector"
)
public class OrderViewActivityInjectorRegistration {
}
