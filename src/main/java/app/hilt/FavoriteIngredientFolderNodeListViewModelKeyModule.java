package app.hilt;

/**
 * Pairs with FavoriteIngredientFolderNodeListViewModelBindsModule, which names ViewModelComponent
 * instead of ActivityRetainedComponent.
 */
@hj.a_2(
   components = {"dagger.hilt.android.components.ActivityRetainedComponent"},
   modules = {"kr.co.dralero.valrazo.presentation.mypage.favorite.viewmodel.FavoriteIngredientFolderNodeListViewModel_HiltModules.KeyModule"}
)
public class FavoriteIngredientFolderNodeListViewModelKeyModule {
}
