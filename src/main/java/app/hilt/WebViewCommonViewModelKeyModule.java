/*
 * Tells Hilt to install WebViewCommonViewModel's KeyModule into ActivityRetainedComponent; the
 * class only carries this annotation.
 */
package app.hilt;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
   components = {"dagger.hilt.android.components.ActivityRetainedComponent"},
   modules = {"kr.co.dralero.valrazo.presentation.webview.viewmodel.WebViewCommonViewModel_HiltModules.KeyModule"}
)
public class WebViewCommonViewModelKeyModule {
}
