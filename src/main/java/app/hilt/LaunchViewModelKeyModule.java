package app.hilt;

/**
 * Pairs with LaunchViewModelBindsModule, which names ViewModelComponent rather than
 * ActivityRetainedComponent.
 */
@hj.a_2(
   components = {"dagger.hilt.android.components.ActivityRetainedComponent"},
   modules = {"kr.co.dralero.valrazo.presentation.home.viewmodel.LaunchViewModel_HiltModules.KeyModule"}
)
public class LaunchViewModelKeyModule {
}
