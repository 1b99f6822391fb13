/*
 * Adds the sample goods review fragment's generated injector as a FragmentComponent entry point;
 * the class only holds the annotation.
 */
package app.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "kr.co.dralero.valrazo.presentation.productdetail.view.SampleGoodsReviewFragment_GeneratedInjector"
)
public class SampleGoodsReviewFragmentInjectorRegistration {
}
