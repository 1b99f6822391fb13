package app.hilt;

/**
 * Pairs with FavoriteIngredientFolderNodeListViewModelKeyModule, which names
 * ActivityRetainedComponent instead.
 */
@hj.a_2(
   components = {"dagger.hilt.android.components.ViewModelComponent"},
   modules = {"kr.co.dralero.valrazo.presentation.mypage.favorite.viewmodel.FavoriteIngredientFolderNodeListViewModel_HiltModules.BindsModule"}
)
public class FavoriteIngredientFolderNodeListViewModelBindsModule {
}
