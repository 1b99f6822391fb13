/*
 * Registers MainActivity's injector entry point with Hilt's ActivityComponent; the class only
 * carries this annotation.
 */
package app.hilt;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
   components = {"dagger.hilt.android.components.ActivityComponent"},
   entryPoints = {"kr.co.dralero.valrazo.presentation.main.view.MainActivity_GeneratedInjector"}
)
public class MainActivityInjector {
}
