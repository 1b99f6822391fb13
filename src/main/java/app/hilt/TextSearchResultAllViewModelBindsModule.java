package app.hilt;

/**
 * A string module reference that must match the view model's package path.
 */
@hj.a_2(
   components = {"dagger.hilt.android.components.ViewModelComponent"},
   modules = {"kr.co.dralero.valrazo.presentation.search.viewmodel.TextSearchResultAllViewModel_HiltModules.BindsModule"}
)
public class TextSearchResultAllViewModelBindsModule {
}
