/*
 * Tells Hilt to install AppLinkModule into the app-wide SingletonComponent.
 */
package app.hilt;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
   components = {"dagger.hilt.components.SingletonComponent"},
   modules = {"kr.co.dralero.valrazo.presentation.link.applinkpolicy.AppLinkModule"}
)
public class AppLinkModuleDeps {
}
