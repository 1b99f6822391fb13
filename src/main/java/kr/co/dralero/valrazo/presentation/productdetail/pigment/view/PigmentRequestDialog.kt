/*
 * Shows a popup for requesting a pigment product and logs analytics events for it. newInstance
 * puts a flag into the arguments. onCreateView reads that flag back before onViewCreated wires the
 * views, so the impression log can tell which path opened the popup. While the name field is
 * empty, a text watcher greys out and disables the request button and hides the clear icon. Cancel
 * and request both dismiss the popup and log a click, and request also shows a completion toast.
 */
package kr.co.dralero.valrazo.presentation.productdetail.pigment.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentRequestPigmentDialogBinding
import app.extension.DimensionUtils
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.util.ToastUtils
import kr.co.dralero.valrazo.presentation.util.getWindowSize

@AndroidEntryPoint
class PigmentRequestDialog : Hilt_PigmentLayoutFragment() {

    private lateinit var binding: FragmentRequestPigmentDialogBinding
    /**
     * Filled from the arguments in onCreateView and read in logRegisterImpression; it stays false
     * when no arguments were set.
     */
    private var isBtnClicked: Boolean = false

    companion object {
        const val IS_BTN_CLICKED_KEY = "is_btn_clicked"
        const val CLICK_EVENT = "click"
        const val TRIGGER_EVENT = "trigger"

        /**
         * Use this rather than the constructor so the flag lives in the arguments Bundle, which
         * the framework restores when it recreates the fragment.
         */
        fun newInstance(isBtnClicked: Boolean = false): PigmentRequestDialog {
            return PigmentRequestDialog().apply {
                arguments = bundleOf(
                    IS_BTN_CLICKED_KEY to isBtnClicked
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRequestPigmentDialogBinding.inflateView(inflater, container, false)
        // This must run before onViewCreated, because logRegisterImpression reads the value during
        // that call.
        arguments?.let {
            isBtnClicked = it.getBoolean(IS_BTN_CLICKED_KEY)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The width is applied on every resume, once the dialog window exists. On a 1080px-wide
        // window at density 3, dpToPx(60) gives 180, so the dialog becomes 900px wide.
        updateDialogWidth()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureDialogWindow()
        bindClearButton()
        bindTextWatcher()
        bindRegisterButton()
        bindCancelButton()
        logRegisterImpression()
    }

    private fun bindCancelButton() {
        binding.cancelButton.setOnClickListener {
            onCancelClicked(it)
        }
    }

    private fun bindRegisterButton() {
        binding.requestButton.setOnClickListener {
            onRegisterClicked(it)
        }
    }

    private fun bindClearButton() {
        binding.clearImage.setOnClickListener {
            onClearClicked(it)
        }
    }

    private fun updateDialogWidth() {
        // Returns without change when there is no dialog window or no attached activity.
        val windowParams = dialog?.window?.attributes ?: return
        val context = activity ?: return
        // Dialog is 60dp narrower than the window
        windowParams.width = context.getWindowSize().width - DimensionUtils.dpToPx(60)
        // The attributes are assigned back to the window because changing the copied params alone
        // does not resize the window.
        dialog?.window?.attributes = windowParams
    }

    private fun configureDialogWindow() {
        // The window gets a transparent background and a 0.4 dim behind it. A tap outside the
        // dialog does not close it, so it can only be closed with the two buttons or by back
        // navigation.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setDimAmount(0.4f)
        dialog?.setCanceledOnTouchOutside(false)
    }

    private fun onCancelClicked(view: View) {
        dismiss()
        logCancelClick()
    }

    private fun onRegisterClicked(view: View) {
        dismiss()
        logRegisterClick()
        // The toast is the only result of a request. The typed product name is not read here.
        ToastUtils.show(requireContext(), getString(R.string.request_pigment_dialog_complete))
    }

    private fun onClearClicked(view: View) {
        // Clearing the text fires onTextChanged with empty text, which hides this icon and
        // disables the request button again.
        binding.productNameEdit.text.clear()
    }

    private fun logCancelClick() {
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "cancel_popular_pigment_product",
            )
        )
    }

    private fun logRegisterClick() {
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "register_popular_pigment_product",
            )
        )
    }

    private fun logRegisterImpression() {
        // A true flag from newInstance logs "click" and anything else logs "trigger", both under
        // the same popup ui_name.
        val eventName = if (isBtnClicked) CLICK_EVENT else TRIGGER_EVENT
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.UI_IMPRESSION,
            bundleOf(
                "ui_name" to "register_popular_pigment_product_popup",
                "event_name_hint" to eventName,
            )
        )
    }

    private fun bindTextWatcher() {
        binding.productNameEdit.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The empty case disables the button and gives it grey styling. Until the user
                // first edits the field, the button keeps whatever state the layout gives it.
                if (s.isNullOrEmpty()) {
                    binding.inputProductNameLayout.background =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.background_gray9_line_corner_8
                        )
                    binding.clearImage.visibility = View.GONE
                    binding.requestButton.isEnabled = false
                    binding.requestButton.background =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.background_gray10_fill_corner_8
                        )
                    binding.requestButton.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.gray7
                        )
                    )
                } else {
                    // Any non-empty text, even a single space, enables the request button and
                    // shows the clear icon.
                    binding.inputProductNameLayout.background =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.background_black_line_corner_8
                        )
                    binding.clearImage.visibility = View.VISIBLE
                    binding.requestButton.isEnabled = true
                    binding.requestButton.background =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.background_primary3_fill_corner_8
                        )
                    binding.requestButton.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                }
            }

            // Only onTextChanged is used, but the TextWatcher interface needs all three methods.
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }
}
