/*
 * Shows a bottom sheet dialog whose Compose content is driven by the `ComparePresenter` of the
 * hosting activity. `onCreate` sets the dialog theme, and `onCreateView` returns a `ComposeView`
 * that renders the route. `onViewCreated` then hooks the dialog's show event. When the dialog
 * shows, `adjustPeekHeight` sets the peek height to the sheet's own height so the sheet opens at
 * full size.
 */
package kr.co.dralero.valrazo.presentation.inner_beauty.compare.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import app.food.compare.ComparePresenter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import kr.co.dralero.valrazo.presentation.R

@AndroidEntryPoint
class MaterialIngredientBottomSheetFragment : HiltCompareBottomSheetFragment() {
    /**
     * Scoped to the activity, so this sheet shares the presenter instance and its state with the
     * activity's other screens.
     */
    private val viewModel by activityViewModels<ComparePresenter>()

    private fun installOnShowListener() {
        // Without a dialog no listener is set, and the sheet keeps the default peek height.
        val dialog = dialog ?: return
        // The height is read only once the dialog is shown and the sheet view is attached and laid
        // out.
        dialog.setOnShowListener {
            adjustPeekHeight(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `setStyle` has to run before the dialog is built, which is why it sits in `onCreate` and
        // not later.
        setStyle(STYLE_NORMAL, R.style.SimpleTextBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so it is released when the
            // view is destroyed even though the fragment lives on.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )

            setContent {
                MaterialTheme {
                    MaterialIngredientBottomSheetContentRoute(presenter = viewModel)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        installOnShowListener()
    }

    private fun adjustPeekHeight(di: DialogInterface) {
        val dialog = dialog ?: return
        val bottomSheetInternal =
            dialog.findViewById<View>(R.id.design_bottom_sheet) ?: return

        // Peek at the sheet's full height so it opens fully expanded
        val behavior = BottomSheetBehavior.from(bottomSheetInternal)
        // Example: if the sheet measures 900px tall, the peek becomes 900px and the whole sheet
        // shows at once.
        behavior.peekHeight = bottomSheetInternal.height
        // Asks the parent to lay out again so the new peek height takes effect on this show.
        bottomSheetInternal.parent.requestLayout()
    }

    companion object {
        /**
         * Tag to pass when showing the sheet through a `FragmentManager`.
         */
        const val TAG = "MaterialIngredientBottomSheetFragment"
        fun newInstance(): MaterialIngredientBottomSheetFragment {
            return MaterialIngredientBottomSheetFragment()
        }
    }
}
