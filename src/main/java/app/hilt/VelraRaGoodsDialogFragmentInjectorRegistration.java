/*
 * Adds the goods dialog fragment's generated injector as a FragmentComponent entry point; the
 * class body is empty and only the annotation is read.
 */
package app.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "kr.co.dralero.valrazo.presentation.sample.view.home.VelraRaGoodsDialogFragment_GeneratedInjector"
)
public class VelraRaGoodsDialogFragmentInjectorRegistration {
}
