/*
 * Base bottom sheet for product actions; a subclass supplies screenName, which is drawn as a
 * Compose title. onCreate applies the sheet theme, onCreateView inflates the binding, and
 * onViewCreated sets up the title, tap-to-dismiss and the sheet behaviour. The sheet's parent is
 * stretched to full height. Its peek height is the screen height minus the status and navigation
 * bars, so the sheet first opens to cover the screen below the status bar.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding.ProductActionSheetDialogBinding
import app.designsystem.typography.HDSTitle
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.util.getDisplayMetrics
import kr.co.dralero.valrazo.presentation.util.getNavigationBarHeightIfShown
import kr.co.dralero.valrazo.presentation.util.getStatusBarHeight
import designsystem.textoption.TextOptions
import app.ui.theme.MaterialColors
import androidx.compose.ui.unit.dp

abstract class ProductActionSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ProductActionSheetDialogBinding

    abstract val screenName: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is built, which for a DialogFragment happens after onCreate,
        // for the theme to take effect.
        setStyle(STYLE_NORMAL, R.style.ProductDetailBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ProductActionSheetDialogBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    private fun initViews() {

        binding.composeTitle.setContent {
            HDSTitle(
                text = screenName,
                size = TextOptions.TitleSize.M,
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .background(MaterialColors.backgroundColor)
            )
        }

        // A tap on the root that no child consumes closes the sheet.
        binding.root.setOnClickListener {
            dismiss()
        }

        ((binding.root.parent as? View)?.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            (binding.root.parent as View).layoutParams = params
        }

        (dialog as BottomSheetDialog).behavior.apply {
            // With fit-to-contents off, the sheet uses the half-expanded state and expandedOffset
            // instead of sizing itself to its content.
            isFitToContents = false
            // Dragging down from expanded hides the sheet rather than stopping at the collapsed
            // height.
            skipCollapsed = true
            // Shrinks the half-expanded state to 1% of the parent's height.
            halfExpandedRatio = 0.01f
            expandedOffset = 0        // EXPANDED 시 상단 여백 0
            peekHeight = computePeekHeight()
        }
    }

    private fun computePeekHeight(): Int {
        val heightPixels = requireContext().getDisplayMetrics().heightPixels
        val statusBarHeight = requireContext().getStatusBarHeight()
        val navigationBarHeight = requireContext().getNavigationBarHeightIfShown()

        // Example: a 2400 px screen with an 80 px status bar and a 120 px navigation bar gives
        // 2400 - 120 - 80 = 2200 px.
        return heightPixels - navigationBarHeight - statusBarHeight
    }
}
