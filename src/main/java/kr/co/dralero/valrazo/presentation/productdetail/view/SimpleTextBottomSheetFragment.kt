/*
 * Shows a bottom sheet with a title and a message supplied at creation. newInstance stores both in
 * the fragment arguments. onCreate reads them back and applies the sheet theme, and onViewCreated
 * binds them to the inflated layout.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SimpleTextBottomSheetBinding
import kr.co.dralero.valrazo.presentation.R

@AndroidEntryPoint
class SimpleTextBottomSheetFragment : HiltBottomSheetFragment() {

    private lateinit var binding: SimpleTextBottomSheetBinding
    private var title: String? = null
    private var message: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style has to be set in onCreate, before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.SimpleTextBottomSheetDialogTheme)
        // requireArguments throws if the fragment was created without arguments. Arguments survive
        // recreation, unlike plain fields.
        requireArguments().also {
            title = it.getString(TITLE_ARG)
            message = it.getString(MESSAGE_ARG)
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = SimpleTextBottomSheetBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.title = title
        binding.message = message
    }

    companion object SimpleTextFactory {
        fun newInstance(title: String, message: String): SimpleTextBottomSheetFragment {
            return SimpleTextBottomSheetFragment().apply {
                // The keys are the private constants below, so onCreate reads exactly what this
                // method writes.
                arguments = bundleOf(TITLE_ARG to title, MESSAGE_ARG to message)
            }
        }

        private const val TITLE_ARG = "title"
        private const val MESSAGE_ARG = "message"
    }
}
