package app.hilt;

/**
 * The activity is given as a string, and renaming it compiles without error here.
 */
@hj.a_2(
   components = {"dagger.hilt.android.components.ActivityComponent"},
   entryPoints = {"kr.co.dralero.valrazo.presentation.shopping.web.PartnerInfoActivity_GeneratedInjector"}
)
public class PartnerInfoActivityInjector {
}
