/*
 * Drives the first step of a form that edits an existing user's nickname, birth year and a yes/no
 * answer, all kept in a view model shared with the host activity. onViewCreated binds the layout
 * and then observes the view model's error message, which shows or clears the nickname field error
 * and refreshes the next button. The nickname end icon loads a nickname from the view model. The
 * birth dropdown stores the picked option and resets the answer. The next button validates through
 * an observed LiveData before replacing this fragment with step two.
 */
package kr.co.dralero.valrazo.presentation.sign.signin.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputEditText
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ComponentFormTextFieldBinding
import app.databinding.ContentOldUserModifyStepOneBinding
import app.databinding.OldUserModifyStepOneBinding
import app.domain.SurveyAnswer
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.sign.signin.view.component.Dropdown
import kr.co.dralero.valrazo.presentation.sign.signin.view_model.OldUserModifyViewModel
import kr.co.dralero.valrazo.presentation.util.NoWhitespaceInputFilter
import kr.co.dralero.valrazo.presentation.util.hideSoftInputIfFocused
import kr.co.dralero.valrazo.presentation.util.setErrorTextPadding
import kr.co.dralero.valrazo.presentation.util.showDataReceiveFailDialog
import app.result.onFailure
import app.result.onSuccess

@AndroidEntryPoint
class OldUserModifyStepOneFragment : Hilt_OldUserModifyStepOneFragment() {
    /**
     * Assigned in onCreateView, so any method reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: OldUserModifyStepOneBinding
    /**
     * Scoped to the activity, so the form state outlives this fragment being replaced and is
     * visible to other fragments of the same activity.
     */
    private val viewModel by activityViewModels<OldUserModifyViewModel>()
    /**
     * Set in onAttach and cleared in onDetach; onCreateView reports this fragment to it.
     */
    private var listener: OnOldUserModifyViewListener? = null

    /**
     * Must run after onCreateView because every step reads binding; onViewCreated calls it before
     * registering the error observer.
     */
    private fun bindViews() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // 다음 버튼
        binding.clickListener = View.OnClickListener { onNextClicked(it) }

        binding.content.apply {
            // 닉네임
            setNicknameFocusListener(nicknameInput, R.string.nickname_hint)

            // The end icon and its touch listener are installed only while a context is available;
            // without one the field still accepts typed input.
            context?.let {
                nicknameInput.setEndIconDrawable(
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.random_nickname
                    )
                )
                setNicknameTouchListener(nicknameInput) { onNicknameChanged(it) }
            }

            // Replaces any filters already set on the field, so whitespace is rejected however the
            // text arrives.
            nicknameInput.editText.filters = arrayOf(NoWhitespaceInputFilter())

            // 생년
            var selectedPosition = -1

            birthDropdown.apply {
                title = getString(R.string.birth)
                hint = getString(R.string.birth_hint)

                // A stored value above zero is matched against the option strings; for example, if
                // the value is 1990 and the options are "1991", "1990", selectedPosition becomes
                // 1.
                if (viewModel.getFormIndex() > 0) {
                    val optionList = viewModel.getOptionList()
                    selectedPosition = optionList.indexOf(viewModel.getFormIndex().toString())
                    select(selectedPosition, optionList[selectedPosition])
                }

                // Recomputed on each click because onItemSelected updates the view model but not
                // this captured variable.
                setOnClickListener {
                    if (viewModel.getFormIndex() > 0) {
                        selectedPosition = viewModel.getOptionList().indexOf(viewModel.getFormIndex().toString())
                    }
                    onBirthClicked(this, selectedPosition, it)
                }
            }

            // The same validity flag decides whether the stored answer restores the checkbox and
            // whether the layout's nickname-enabled variable is set.
            val biologicalFormValue = viewModel.isIndexValid()
            if (biologicalFormValue) {
                babyChecked = viewModel.getFormSelection() == SurveyAnswer.ANSWER_YES
            }
            setNicknameEnabled(biologicalFormValue)

            setClickListener { onAgreeToggled(this, viewModel, it) }
        }
    }

    private fun onNicknameChanged(it: TextInputEditText) = observeNicknameValidation()

    private fun onBirthClicked(
        birthDropdown: Dropdown,
        selectedPosition: Int,
        it: View
    ) = showBirthPicker(birthDropdown, selectedPosition)

    /**
     * A click from a CheckBox has already changed babyChecked through the layout, so only clicks
     * from other views flip it here. The resulting state is then written as YES or NO, and the
     * button state is refreshed.
     */
    private fun onAgreeToggled(
        binding: ContentOldUserModifyStepOneBinding,
        viewModel: OldUserModifyViewModel,
        it: View
    ) = with(binding) {
        if (it !is CheckBox) {
            babyChecked = !babyChecked
        }
        viewModel.setFormSelection(if (babyChecked) SurveyAnswer.ANSWER_YES else SurveyAnswer.ANSWER_NO)
        viewModel.updateButtonEnabled()
    }

    private fun onNextClicked(it: View) {
        requireContext().run {
            EventTracker.logEvent(
                this,
                EventLogger.LogEvent.UI_CLICK,
                bundleOf("ui_name" to "next_btn")
            )
        }
        // Logging happens on every click, but the remote check only starts when the local form is
        // valid. Moving to step two happens only if that check reports available.
        if (viewModel.isFormValid()) observeNextState { goNext() }
    }

    private fun goNext() = moveToStepTwo()

    /**
     * Each call adds another observer to the LiveData returned by loadSignInUsers. On success the
     * nickname is written into the field; on failure a dialog is shown only if the fragment still
     * has a context.
     */
    fun observeNicknameValidation() {
        viewModel.loadSignInUsers().observe(viewLifecycleOwner, {
            it.onSuccess {
                setNickname(checkNotNull(it).nickname)
            }.onFailure { context?.let { ctx -> ctx.showDataReceiveFailDialog() } }
        })
    }

    /**
     * With a null block this only validates, which is how the nickname focus listener uses it; a
     * failure shows the same dialog as nickname loading.
     */
    fun observeNextState(block: (() -> Unit)? = null) {
        viewModel.validateForm().observe(viewLifecycleOwner, {
            it?.onSuccess {
                if (checkNotNull(it).available) block?.invoke()
            }?.onFailure { context?.let { ctx -> ctx.showDataReceiveFailDialog() } }
        })
    }

    /**
     * The hint is shown only while the field is focused. Leaving a non-blank field that has no
     * current error triggers validation without navigating.
     */
    fun setNicknameFocusListener(nicknameInput: ComponentFormTextFieldBinding, @StringRes hint: Int) {
        nicknameInput.editText.setOnFocusChangeListener { view, hasFocus ->
            // 포커스 변경이 반영된 후에 힌트를 갱신
            view.post { nicknameInput.setHint(if (hasFocus) context?.getText(hint) else null) }

            if (nicknameInput == binding.content.nicknameInput && !hasFocus) {
                if (!nicknameInput.editText.text.isNullOrBlank() && viewModel.getErrorMessage().value.isNullOrEmpty()) {
                    observeNextState()
                }
            }
        }
    }

    /*screen name*/
    override fun getScreenName(): String? = "old_user_modify"

    /**
     * Focus is requested before the text is set, and the cursor move is posted so it runs after
     * setText has updated the field.
     */
    fun setNickname(nickname: String) {
        binding.content.nicknameInput.editText.run {
            if (!isFocused) requestFocus()
            setText(nickname)
            post { moveCursorToEnd(this) }
        }
    }

    private fun moveCursorToEnd(editText: TextInputEditText) = editText.setSelection(editText.length())

    @SuppressLint("ClickableViewAccessibility")
    fun setNicknameTouchListener(
        nicknameInput: ComponentFormTextFieldBinding,
        onClickListener: (TextInputEditText) -> Unit
    ) {
        // Touches outside the end icon return false, so normal editing still works. Touches on the
        // icon are consumed: the pressed look follows isSelected, and the callback fires on
        // ACTION_UP.
        nicknameInput.editText.setOnTouchListener { v, event ->
            if (v !is TextInputEditText) return@setOnTouchListener false
            val editText = v

            // 끝 아이콘 영역을 터치했는지
            val isEndIconClicked = event.x <= editText.right &&
                event.x >= editText.width - editText.totalPaddingRight &&
                event.y <= editText.height

            if (isEndIconClicked.not()) {
                editText.isSelected = false
                return@setOnTouchListener false
            }
            when (event.action) {
                MotionEvent.ACTION_DOWN -> editText.isSelected = true
                MotionEvent.ACTION_UP -> {
                    onClickListener(nicknameInput.editText)
                    editText.isSelected = false
                }
                MotionEvent.ACTION_CANCEL -> editText.isSelected = false
            }
            true
        }
    }

    /**
     * The picker opens at initialIndex, or at getOverflowCount when nothing was chosen. A
     * selection parses the option string to Int and stores it. It then sets the answer to NO if
     * the index is valid, otherwise null, and always clears the checkbox.
     */
    fun showBirthPicker(
        dropdown: Dropdown,
        initialIndex: Int
    ) = dropdown.showDropdown(
        requireFragmentManager(),
        getString(R.string.birth_hint),
        viewModel.getOptionList(),
        if (initialIndex == -1) viewModel.getOverflowCount() else initialIndex,
        object : Dropdown.DropdownListener {
            override fun onItemSelected(v: View, position: Int) {
                viewModel.run {
                    setFormIndex(getOptionList()[position].toInt())
                    isIndexValid().let {
                        setFormSelection(if (it) SurveyAnswer.ANSWER_NO else null)
                        updateButtonEnabled()
                        binding.content.setNicknameEnabled(it)
                        binding.content.babyChecked = false
                    }
                }
            }

            override fun onCancel() = Unit
        }
    )

    /**
     * The keyboard is hidden before the swap. Adding to the back stack lets back navigation return
     * to this step with the activity-scoped state intact.
     */
    fun moveToStepTwo() {
        activity?.hideSoftInputIfFocused()
        fragmentManager?.run {
            beginTransaction()
                .replace(R.id.container, OldUserModifyStepTwoFragment.newInstance())
                .addToBackStack(null)
                .commit()
        }
    }

    /**
     * Fails fast when the host does not implement the listener, so onCreateView can rely on it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnOldUserModifyViewListener) {
            listener = context
        } else {
            throw IllegalArgumentException("$context must implement OnOldUserModifyViewListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_old_user_modify_step_one,
            container,
            false
        )

        listener?.onFragmentChanged(this)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()

        // Each error change refreshes the button first. A null or empty message disables the error
        // display.
        viewModel.getErrorMessage().observe(viewLifecycleOwner, Observer {
            binding.content.nicknameInput.inputLayout.run {
                viewModel.updateButtonEnabled()
                isErrorEnabled = it.isNullOrEmpty().not()
                error = it
                setErrorTextPadding()
            }
        })
    }

    /**
     * Takes no arguments because all form state comes from the shared view model.
     */
    companion object {
        @JvmStatic
        fun newInstance() = OldUserModifyStepOneFragment()
    }
}
