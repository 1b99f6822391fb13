/*
 * Registers the entrance search trend view model's key module with Hilt's
 * ActivityRetainedComponent; the class body stays empty because the annotation alone carries the
 * data.
 */
package app.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "kr.co.dralero.valrazo.presentation.search.viewmodel.EntranceSearchTrendViewModel_HiltModules.KeyModule"
)
public class EntranceSearchTrendViewModelKeyModuleRegistration {
}
