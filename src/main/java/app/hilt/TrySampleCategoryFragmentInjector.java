package app.hilt;

/**
 * The fragment is named by string, so a rename will compile but leave this stale.
 */
@hj.a_2(
   components = {"dagger.hilt.android.components.FragmentComponent"},
   entryPoints = {"kr.co.dralero.valrazo.presentation.productdetail.view.TrySampleCategoryFragment_GeneratedInjector"}
)
public class TrySampleCategoryFragmentInjector {
}
