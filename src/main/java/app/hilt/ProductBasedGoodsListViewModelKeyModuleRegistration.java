/*
 * Registers the product based goods list view model's key module with ActivityRetainedComponent;
 * the empty class serves only as an annotation carrier.
 */
package app.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "kr.co.dralero.valrazo.presentation.shopping.viewmodel.ProductBasedGoodsListViewModel_HiltModules.KeyModule"
)
public class ProductBasedGoodsListViewModelKeyModuleRegistration {
}
