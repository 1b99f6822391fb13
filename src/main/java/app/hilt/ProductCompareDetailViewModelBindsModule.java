package app.hilt;

/**
 * The module is named by text only, so typos and moves still compile.
 */
@hj.a_2(
   components = {"dagger.hilt.android.components.ViewModelComponent"},
   modules = {"kr.co.dralero.valrazo.presentation.search.viewmodel.ProductCompareDetailViewModel_HiltModules.BindsModule"}
)
public class ProductCompareDetailViewModelBindsModule {
}
