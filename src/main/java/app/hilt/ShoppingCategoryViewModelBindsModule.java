package app.hilt;

/**
 * The module path is a literal string the compiler never checks.
 */
@hj.a_2(
   components = {"dagger.hilt.android.components.ViewModelComponent"},
   modules = {"kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingCategoryViewModel_HiltModules.BindsModule"}
)
public class ShoppingCategoryViewModelBindsModule {
}
