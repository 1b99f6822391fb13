package app.hilt;

/**
 * Pairs with RecommendationBottomSheetViewModelBindsModule, which names ViewModelComponent instead
 * of ActivityRetainedComponent.
 */
@hj.a_2(
   components = {"dagger.hilt.android.components.ActivityRetainedComponent"},
   modules = {"kr.co.dralero.valrazo.presentation.recommendation.viewmodel.RecommendationBottomSheetViewModel_HiltModules.KeyModule"}
)
public class RecommendationBottomSheetViewModelKeyModule {
}
