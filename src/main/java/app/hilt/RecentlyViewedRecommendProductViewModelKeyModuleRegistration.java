/*
 * Registers the recently viewed recommend product view model's key module with
 * ActivityRetainedComponent; the class is empty because only its annotation strings are read.
 */
package app.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "kr.co.dralero.valrazo.presentation.recentlyviewed.RecentlyViewedRecommendProductViewModel_HiltModules.KeyModule"
)
public class RecentlyViewedRecommendProductViewModelKeyModuleRegistration {
}
