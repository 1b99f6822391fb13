package app.hilt;

/**
 * The activity path is a plain string, and renames need a manual update here.
 */
@hj.a_2(
   components = {"dagger.hilt.android.components.ActivityComponent"},
   entryPoints = {"kr.co.dralero.valrazo.presentation.sample.view.list.SampleGoodsRequestActivity_GeneratedInjector"}
)
public class SampleGoodsRequestActivityInjector {
}
