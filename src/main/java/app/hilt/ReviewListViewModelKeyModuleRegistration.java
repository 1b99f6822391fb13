/*
 * Registers the review list view model's key module with ActivityRetainedComponent; the empty
 * class exists only to hold this annotation.
 */
package app.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ReviewListViewModel_HiltModules.KeyModule"
)
public class ReviewListViewModelKeyModuleRegistration {
}
