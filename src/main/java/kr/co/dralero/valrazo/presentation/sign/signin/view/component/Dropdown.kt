/*
 * A form field with a title and a hint line that opens a bottom sheet of options to choose from.
 * It keeps the selected index (-1 for none), a stored InputState that decides the hint, underline
 * and message colours, and a flag for whether the sheet is open. showDropdown focuses the view and
 * shows the sheet under a fixed tag. The sheet calls back into onOptionClick or onCancel, which
 * update this state, clear the open flag and forward to the caller's DropdownListener. Focus
 * changes paint FOCUSED temporarily without changing the stored state.
 */
package kr.co.dralero.valrazo.presentation.sign.signin.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import app.databinding.ComponentDropdownBinding
import app.ui.adapter.OptionListAdapter
import inputstate.InputState
import kr.co.dralero.valrazo.presentation.R

class Dropdown @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), OptionListAdapter.OptionListener, View.OnFocusChangeListener {

    /**
     * Caller-side callbacks; onItemSelected receives the clicked option view and its index in the
     * options list.
     */
    interface DropdownListener {
        fun onItemSelected(view: View, position: Int)
        fun onCancel()
    }

    companion object {
        const val DROPDOWN_FRAGMENT_TAG = "dropdown_fragment"
    }

    /**
     * Created on the first showDropdown and reused afterwards, so title, options and
     * visiblePosition from later calls are ignored.
     */
    private var bottomSheet: DropdownBottomDialogFragment? = null
    private var listener: DropdownListener? = null
    /**
     * Guards against showing twice; set when the sheet is shown and cleared in onOptionClick and
     * onCancel.
     */
    private var isOpen = false

    /**
     * -1 means nothing is selected; the value is handed to the sheet as its selectedPosition each
     * time it opens.
     */
    var selectedIndex = -1
    /**
     * The lasting state; FOCUSED is only painted and never stored here, so losing focus falls back
     * to this value.
     */
    private var state: InputState = InputState.DEFAULT

    val binding: ComponentDropdownBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.component_dropdown, this, true)

    /**
     * Registers itself as focus listener and paints the default colours before any caller
     * configures the field.
     */
    init {
        onFocusChangeListener = this
        setDefaultState()
    }

    override fun onOptionClick(adapter: OptionListAdapter, view: View, position: Int) {
        // The hint line shows the chosen option's text, and the hint getter then returns that
        // text.
        selectedIndex = position
        binding.hint.text = adapter.getOption(position)
        // Stored without repainting; the FILLED colours appear on the next focus change or cancel
        // that repaints from state.
        state = InputState.FILLED
        listener?.onItemSelected(view = view, position = position)
        bottomSheet?.dismiss()
        // Undoes the focus enabling done in showDropdown.
        isFocusableInTouchMode = false
        isOpen = false
    }

    fun resetSelection() {
        selectedIndex = -1
        setDefaultState()
    }

    /**
     * ERROR shares DEFAULT's gray text, so the error cue comes from the underline and message
     * colour. The when has no else branch, so a new InputState value must be added here and in
     * getBackgroundColor.
     */
    fun getTextColor(option: InputState): Int =
        when (option) {
            InputState.ERROR, InputState.DEFAULT -> ContextCompat.getColor(context, R.color.gray7)
            InputState.DISABLED -> ContextCompat.getColor(context, R.color.warm_gray_3)
            InputState.SUCCESS, InputState.FOCUSED, InputState.FILLED -> ContextCompat.getColor(context, R.color.gray3)
        }

    fun getBackgroundColor(option: InputState): Int =
        when (option) {
            InputState.ERROR -> ContextCompat.getColor(context, R.color.accent_1)
            InputState.SUCCESS -> ContextCompat.getColor(context, R.color.primary90)
            InputState.FOCUSED -> ContextCompat.getColor(context, R.color.primary91)
            InputState.DEFAULT, InputState.FILLED, InputState.DISABLED -> ContextCompat.getColor(context, R.color.warm_gray_1)
        }

    /**
     * The extra message is visible only for ERROR and SUCCESS, in the underline colour; other
     * states hide it but keep its text.
     */
    private fun setColorStyle(option: InputState) {
        binding.hint.setTextColor(getTextColor(option))
        binding.line.setBackgroundColor(getBackgroundColor(option))
        when (option) {
            InputState.ERROR, InputState.SUCCESS -> {
                binding.extraMessage.visibility = VISIBLE
                binding.extraMessage.setTextColor(getBackgroundColor(option))
            }
            else -> {
                binding.extraMessage.visibility = GONE
            }
        }
    }

    fun setDefaultState() {
        state = InputState.DEFAULT
        setColorStyle(state)
    }

    fun setDisabledState() {
        state = InputState.DISABLED
        setColorStyle(state)
    }

    fun setErrorState() {
        state = InputState.ERROR
        setColorStyle(state)
    }

    fun setFilledState() {
        state = InputState.FILLED
        setColorStyle(state)
    }

    fun setSuccessState() {
        state = InputState.SUCCESS
        setColorStyle(state)
    }

    var hint: String?
        get() = binding.hint.text.toString()
        set(value) {
            binding.hint.text = value
        }

    var title: String?
        get() = binding.title.text.toString()
        set(value) {
            binding.title.text = value
        }

    /**
     * For example, select(2, "Seoul") shows "Seoul" in FILLED colours, while select(-1, "Choose")
     * shows "Choose" but resets to DEFAULT.
     */
    fun select(selectedIndex: Int, selectedText: String) {
        this.selectedIndex = selectedIndex
        hint = selectedText
        if (this.selectedIndex == -1) {
            resetSelection()
        } else {
            setFilledState()
        }
    }

    fun setErrorMessage(text: String) {
        // The text is set before the state change so that setColorStyle reveals it already filled
        // in.
        binding.extraMessage.text = text
        setErrorState()
    }

    fun setSuccessMessage(text: String) {
        binding.extraMessage.text = text
        setSuccessState()
    }

    fun showDropdown(
        fragmentManager: FragmentManager,
        title: String,
        options: List<String>,
        visiblePosition: Int,
        listener: DropdownListener
    ) {
        // Repeated calls while open do nothing, and the new listener is not stored.
        if (isOpen) {
            return
        }
        // Clearing and then requesting focus makes onFocusChange paint FOCUSED when the sheet
        // opens.
        clearFocus()
        isFocusable = true
        isFocusableInTouchMode = true
        requestFocus()
        if (bottomSheet == null) {
            bottomSheet = DropdownBottomDialogFragment.newInstance(title, options, visiblePosition)
        }
        // If a fragment with this tag already exists in the manager, nothing is shown and the
        // caller's listener is not replaced.
        if (fragmentManager.findFragmentByTag(DROPDOWN_FRAGMENT_TAG) == null) {
            bottomSheet!!.apply {
                // The current selection is pushed on every show, and the sheet reports back to
                // this view, which then forwards to the caller.
                selectedPosition = this@Dropdown.selectedIndex
                this.listener = this@Dropdown
                show(fragmentManager, DROPDOWN_FRAGMENT_TAG)
                this@Dropdown.isOpen = true
            }
            // The caller's listener is stored only when the sheet was actually shown.
            this.listener = listener
        }
    }

    fun showDropdown(
        fragmentManager: FragmentManager,
        title: String,
        options: List<String>,
        listener: DropdownListener
    ) {
        // Uses -1 as the visible position and passes everything else through.
        showDropdown(fragmentManager, title, options, -1, listener)
    }

    /**
     * Called by the sheet when it closes without a pick. It repaints the stored state because the
     * view may still show FOCUSED.
     */
    override fun onCancel() {
        setColorStyle(state)
        isFocusableInTouchMode = false
        isOpen = false
        listener?.onCancel()
    }

    /**
     * For example, a field in ERROR shows FOCUSED colours while focused and returns to the error
     * colours when focus leaves.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            setColorStyle(InputState.FOCUSED)
        } else {
            setColorStyle(state)
        }
    }
}
