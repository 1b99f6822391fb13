package app.hilt;

/**
 * Pairs with ScrapPlusViewModelBindsModule, which uses ViewModelComponent for the same view model.
 */
@hj.a_2(
   components = {"dagger.hilt.android.components.ActivityRetainedComponent"},
   modules = {"kr.co.dralero.valrazo.presentation.lorlezo.viewmodel.ScrapLorleZoViewModel_HiltModules.KeyModule"}
)
public class ScrapPlusViewModelKeyModule {
}
