/*
 * Registers PostcodeSearchActivity's injector entry point with Hilt's ActivityComponent; the class
 * only carries this annotation.
 */
package app.hilt;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
   components = {"dagger.hilt.android.components.ActivityComponent"},
   entryPoints = {"kr.co.dralero.valrazo.presentation.shopping.web.PostcodeSearchActivity_GeneratedInjector"}
)
public class PostcodeSearchActivityInjector {
}
