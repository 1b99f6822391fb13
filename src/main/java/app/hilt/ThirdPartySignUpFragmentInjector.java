package app.hilt;

/**
 * The fragment path is a literal string that must track its real package.
 */
@hj.a_2(
   components = {"dagger.hilt.android.components.FragmentComponent"},
   entryPoints = {"kr.co.dralero.valrazo.presentation.sign.signup.view.ThirdPartySignUpFragment_GeneratedInjector"}
)
public class ThirdPartySignUpFragmentInjector {
}
