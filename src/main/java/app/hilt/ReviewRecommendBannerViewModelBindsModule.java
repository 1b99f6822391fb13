package app.hilt;

/**
 * Pairs with ReviewRecommendBannerViewModelKeyModule, which names ActivityRetainedComponent rather
 * than ViewModelComponent.
 */
@hj.a_2(
   components = {"dagger.hilt.android.components.ViewModelComponent"},
   modules = {"kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ReviewRecommendBannerViewModel_HiltModules.BindsModule"}
)
public class ReviewRecommendBannerViewModelBindsModule {
}
