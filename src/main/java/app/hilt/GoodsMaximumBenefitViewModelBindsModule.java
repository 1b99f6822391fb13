package app.hilt;

/**
 * Pairs with GoodsMaximumBenefitViewModelKeyModule, which uses ActivityRetainedComponent as its
 * component.
 */
@hj.a_2(
   components = {"dagger.hilt.android.components.ViewModelComponent"},
   modules = {"kr.co.dralero.valrazo.presentation.productdetail.viewmodel.GoodsMaximumBenefitViewModel_HiltModules.BindsModule"}
)
public class GoodsMaximumBenefitViewModelBindsModule {
}
