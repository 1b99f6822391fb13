/*
 * Bottom sheet dialog that shows the pigment image rules. It is inflated through DataBindingUtil
 * from its layout resource and closes when the complete button is tapped.
 */
package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentPigmentImageRuleBottomDialogBinding
import kr.co.dralero.valrazo.presentation.R

@AndroidEntryPoint
class PigmentImageRuleBottomDialog : UploadCompleteFragmentBase() {
    companion object {
        fun newInstance(): PigmentImageRuleBottomDialog {
            return PigmentImageRuleBottomDialog()
        }
    }

    private lateinit var binding: FragmentPigmentImageRuleBottomDialogBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must come before the dialog is built, so it sits in onCreate and applies the
        // modal bottom sheet theme.
        setStyle(STYLE_NORMAL, R.style.SyroRexModalStyleBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_pigment_image_rule_bottom_dialog,
            container,
            false
        )

        return binding.root
    }

    /**
     * binding is only set once onCreateView has run, which is why the close button is wired here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupCloseButton()
    }

    /**
     * Only dismisses; nothing is reported back to the caller.
     */
    private fun setupCloseButton() =
        binding.btnComplete.setOnClickListener {
            dismiss()
        }

}
