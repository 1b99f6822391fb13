package app.hilt;

/**
 * The body stays empty; the annotation strings carry all the content here.
 */
@hj.a_2(
   components = {"dagger.hilt.android.components.ActivityRetainedComponent"},
   modules = {"kr.co.dralero.valrazo.presentation.mypage.favorite.viewmodel.FavoriteBrandViewModel_HiltModules.KeyModule"}
)
public class FavoriteBrandViewModelKeyModule {
}
