package app.hilt;

/**
 * Pairs with RecommendationBottomSheetViewModelKeyModule, which names ActivityRetainedComponent
 * rather than ViewModelComponent.
 */
@hj.a_2(
   components = {"dagger.hilt.android.components.ViewModelComponent"},
   modules = {"kr.co.dralero.valrazo.presentation.recommendation.viewmodel.RecommendationBottomSheetViewModel_HiltModules.BindsModule"}
)
public class RecommendationBottomSheetViewModelBindsModule {
}
