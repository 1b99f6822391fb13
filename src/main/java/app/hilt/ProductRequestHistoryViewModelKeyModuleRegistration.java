/*
 * Registers the product request history view model's key module with ActivityRetainedComponent;
 * the annotation strings, not the empty class body, carry the wiring.
 */
package app.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.ProductRequestHistoryViewModel_HiltModules.KeyModule"
)
public class ProductRequestHistoryViewModelKeyModuleRegistration {
}
