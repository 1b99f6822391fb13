package app.hilt;

/**
 * Pairs with GoodsMaximumBenefitViewModelBindsModule, which names ViewModelComponent instead of
 * ActivityRetainedComponent.
 */
@hj.a_2(
   components = {"dagger.hilt.android.components.ActivityRetainedComponent"},
   modules = {"kr.co.dralero.valrazo.presentation.productdetail.viewmodel.GoodsMaximumBenefitViewModel_HiltModules.KeyModule"}
)
public class GoodsMaximumBenefitViewModelKeyModule {
}
