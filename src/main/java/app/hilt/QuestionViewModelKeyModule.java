/*
 * Tells Hilt to install QuestionViewModel's KeyModule into ActivityRetainedComponent; the class
 * only carries this annotation.
 */
package app.hilt;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
   components = {"dagger.hilt.android.components.ActivityRetainedComponent"},
   modules = {"kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.QuestionViewModel_HiltModules.KeyModule"}
)
public class QuestionViewModelKeyModule {
}
