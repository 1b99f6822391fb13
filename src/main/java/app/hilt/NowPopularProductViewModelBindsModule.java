package app.hilt;

/**
 * Pairs with NowPopularProductViewModelKeyModule, which names ActivityRetainedComponent instead of
 * ViewModelComponent.
 */
@hj.a_2(
   components = {"dagger.hilt.android.components.ViewModelComponent"},
   modules = {"kr.co.dralero.valrazo.presentation.home.viewmodel.NowPopularProductViewModel_HiltModules.BindsModule"}
)
public class NowPopularProductViewModelBindsModule {
}
