/*
 * Tells Hilt to install AfterCompleteSignUpViewModel's BindsModule into ViewModelComponent; the
 * empty class only carries this metadata.
 */
package app.hilt;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
   components = {"dagger.hilt.android.components.ViewModelComponent"},
   modules = {"kr.co.dralero.valrazo.presentation.sign.signup.view_model.AfterCompleteSignUpViewModel_HiltModules.BindsModule"}
)
public class AfterCompleteSignUpViewModelBindsModule {
}
