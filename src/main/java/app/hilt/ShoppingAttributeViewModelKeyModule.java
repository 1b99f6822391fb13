package app.hilt;

/**
 * Pairs with ShoppingAttributeViewModelBindsModule, which names ViewModelComponent rather than
 * ActivityRetainedComponent.
 */
@hj.a_2(
   components = {"dagger.hilt.android.components.ActivityRetainedComponent"},
   modules = {"kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingAttributeViewModel_HiltModules.KeyModule"}
)
public class ShoppingAttributeViewModelKeyModule {
}
