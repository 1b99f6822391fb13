package app.hilt;

/**
 * Pairs with ScrapPlusViewModelKeyModule, which uses ActivityRetainedComponent for the same view
 * model.
 */
@hj.a_2(
   components = {"dagger.hilt.android.components.ViewModelComponent"},
   modules = {"kr.co.dralero.valrazo.presentation.lorlezo.viewmodel.ScrapLorleZoViewModel_HiltModules.BindsModule"}
)
public class ScrapPlusViewModelBindsModule {
}
