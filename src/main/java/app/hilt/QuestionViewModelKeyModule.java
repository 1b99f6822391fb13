package app.hilt;

/**
 * Pairs with QuestionViewModelBindsModule, which names ViewModelComponent instead of
 * ActivityRetainedComponent.
 */
@hj.a_2(
   components = {"dagger.hilt.android.components.ActivityRetainedComponent"},
   modules = {"kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.QuestionViewModel_HiltModules.KeyModule"}
)
public class QuestionViewModelKeyModule {
}
