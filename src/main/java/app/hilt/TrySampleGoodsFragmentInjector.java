package app.hilt;

/**
 * The fragment is referenced only by string, and renaming it compiles without error.
 */
@hj.a_2(
   components = {"dagger.hilt.android.components.FragmentComponent"},
   entryPoints = {"kr.co.dralero.valrazo.presentation.productdetail.view.TrySampleGoodsFragment_GeneratedInjector"}
)
public class TrySampleGoodsFragmentInjector {
}
