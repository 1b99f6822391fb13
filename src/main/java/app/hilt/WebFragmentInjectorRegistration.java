package app.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * The target is ValrazoWebFragment despite this class name. Only the string counts.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "kr.co.dralero.valrazo.presentation.webview.ValrazoWebFragment_GeneratedInjector"
)
public class WebFragmentInjectorRegistration {
}
