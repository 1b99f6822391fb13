/*
 * Registers UserOptionSelectActivity's injector entry point with Hilt's ActivityComponent; the
 * class only carries this annotation.
 */
package app.hilt;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
   components = {"dagger.hilt.android.components.ActivityComponent"},
   entryPoints = {"kr.co.dralero.valrazo.presentation.sign.signup.view.UserOptionSelectActivity_GeneratedInjector"}
)
public class UserOptionSelectActivityInjector {
}
