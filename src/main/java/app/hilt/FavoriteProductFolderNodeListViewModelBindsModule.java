package app.hilt;

/**
 * The module is given as text, and the compiler never verifies that path.
 */
@hj.a_2(
   components = {"dagger.hilt.android.components.ViewModelComponent"},
   modules = {"kr.co.dralero.valrazo.presentation.mypage.favorite.viewmodel.FavoriteProductFolderNodeListViewModel_HiltModules.BindsModule"}
)
public class FavoriteProductFolderNodeListViewModelBindsModule {
}
