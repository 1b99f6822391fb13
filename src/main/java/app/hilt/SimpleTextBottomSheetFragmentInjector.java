package app.hilt;

/**
 * The fragment is named only by string, and the compiler never verifies it.
 */
@hj.a_2(
   components = {"dagger.hilt.android.components.FragmentComponent"},
   entryPoints = {"kr.co.dralero.valrazo.presentation.productdetail.view.SimpleTextBottomSheetFragment_GeneratedInjector"}
)
public class SimpleTextBottomSheetFragmentInjector {
}
