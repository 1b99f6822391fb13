/*
 * Shows a centered popup where the user enters the current password, a new password and its
 * confirmation, and hands encrypted forms of the current and new passwords to the
 * `onChangePassword` callback. The save button starts the flow in `verifyCurrentPassword`, which
 * checks and encrypts the current password, re-runs `validatePasswords`, then defers to
 * `notifyPasswordChanged` for the final encrypt, check and callback. `validatePasswords` also runs
 * on focus changes so the notice lines under the fields stay current while typing. The screen
 * later calls `setResult`, which dismisses the popup, and every dismiss empties all fields through
 * the listener set in `init`. Password text is copied into char arrays that are wiped in `finally`
 * blocks.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage

import android.app.Activity
import android.graphics.Rect
import android.text.Html
import android.text.InputFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import app.databinding.PasswordModifyPopupBinding
import app.extension.clearChars
import app.extension.toCharArray
import app.extension.trimToCharArray
import app.keystore.PasswordCipher
import androidx.core.content.ContextCompat
import dialog.HdsDialog
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.util.DimPopupWindow
import kr.co.dralero.valrazo.presentation.util.NoWhitespaceInputFilter
import kr.co.dralero.valrazo.presentation.util.ToastUtils
import kr.co.dralero.valrazo.presentation.util.UserValidator as UserValidator2

@StabilityInferred(parameters = 0)
class ChangePasswordPopup(
    val activity: Activity,
    val onChangePassword: (oldPassword: String, newPassword: String) -> Unit,
) : DimPopupWindow(activity) {

    /**
     * Lazy, but first touched in `init`, so the layout is inflated while the popup is constructed.
     */
    val binding: PasswordModifyPopupBinding by lazy { PasswordModifyPopupBinding.inflate(LayoutInflater.from(activity), null, false) }

    init {
        contentView = binding.root

        initInputFilter()
        initListener()
        // Lets the EditTexts inside the popup take focus and keyboard input.
        isFocusable = true
        // Runs on every dismiss, whether from cancel or from `setResult`.
        setOnDismissListener {
            // popup 화면이 재등장할 때 edittext내 text, notice 초기화
            clearInputs()
        }
    }

    fun showAtCenter() {
        val parentView = activity.window.decorView
        val popupRect = Rect()
        parentView.getWindowVisibleDisplayFrame(popupRect)
        // Spans the full decor view width, with height following the content.
        width = parentView.width
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        showAtLocation(parentView, Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL, 0, 0)
    }

    /**
     * Locks on the popup instance, since both the focus listeners and the save flow call this
     * method.
     */
    @Synchronized
    fun validatePasswords(): Boolean {
        // Returns true only if the new password is non-empty, passes the strength check, and the
        // confirmation is non-empty and equal; it updates both notices as a side effect.
        val newPw = binding.newPasswordEdit.text.toCharArray()
        val confirmPw = binding.confirmPasswordEdit.text.toCharArray()

        try {
            with(binding.newPasswordNotice) {
                // An empty new password clears only its own notice, so the confirmation notice
                // keeps whatever it last showed.
                if (newPw.isEmpty()) {
                    text = ""
                    return false
                }
                // Only a `Failure` result is treated as rejection; any other result counts as a
                // pass.
                when (val result = UserValidator2.validatePasswordStrength(newPw)) {
                    is UserValidator2.ValidationResult.Failure -> {
                        text = result.message
                        setTextColor(ContextCompat.getColor(context, R.color.accent_1_1))
                        return false
                    }

                    else -> {
                        text = Html.fromHtml("<font color='#00C517'>\uc54c\ub9de\uc740 \ube44\ubc00\ubc88\ud638\uc785\ub2c8\ub2e4!</font>")
                    }
                }
            }
            with(binding.confirmPasswordNotice) {
                // Reached only once the new password has passed, so an empty confirmation still
                // fails the whole check.
                if (binding.confirmPasswordEdit.text.toCharArray().isEmpty()) {
                    text = ""
                    return false
                }
                // Compares character by character, so `abc1!` against `abc1` differs in length and
                // shows the mismatch notice.
                if (!newPw.contentEquals(confirmPw)) {
                    text = Html.fromHtml("<font color='#eb7676'>\ube44\ubc00\ubc88\ud638\uac00 \uc11c\ub85c \uc77c\uce58\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.</font>")
                    return false
                } else {
                    text = Html.fromHtml("<font color='#00C517'>\ube44\ubc00\ubc88\ud638\uac00 \uc77c\uce58\ud569\ub2c8\ub2e4!</font>")
                }
            }
            return true
        } finally {
            newPw.clearChars()
            confirmPw.clearChars()
        }
    }

    fun initListener() {
        with(binding) {
            // Validates both when this field gains focus and when it loses focus, while the
            // confirmation field only validates on losing focus.
            newPasswordEdit.setOnFocusChangeListener { _, _ ->
                validatePasswords()
            }
            confirmPasswordEdit.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) return@setOnFocusChangeListener
                validatePasswords()
            }
            cancelButton.setOnClickListener {
                dismiss()
            }
            saveButton.setOnClickListener {
                // Saving does not dismiss the popup, which stays open until `setResult` or cancel.
                verifyCurrentPassword()
            }
        }
    }

    fun initInputFilter() {
        with(binding) {
            // A single filter instance is shared by the two new-password fields. The
            // current-password field gets no filter and is trimmed when read instead.
            val noblankFilter = NoWhitespaceInputFilter()
            newPasswordEdit.filters = arrayOf<InputFilter>(noblankFilter)
            confirmPasswordEdit.filters = arrayOf<InputFilter>(noblankFilter)
        }
    }

    fun clearInputs() {
        binding.oldPasswordEdit.text.clear()
        binding.newPasswordEdit.text.clear()
        binding.confirmPasswordEdit.text.clear()
        // reset
        binding.confirmPasswordNotice.text = ""
        binding.newPasswordNotice.text = ""
    }

    // 기존 비밀번호 검증 및 비밀번호 변경 요청
    fun verifyCurrentPassword() {
        // The order of steps is: empty check, encrypt the current password, re-validate the new
        // one, then notify. A cipher failure is therefore reported before any problem with the new
        // password.
        val oldPassword = binding.oldPasswordEdit.text.trimToCharArray()
        try {
            // 기존 비밀번호가 공란인 경우
            if (oldPassword.isEmpty()) {
                ToastUtils.show(activity, "\ud604\uc7ac \ube44\ubc00\ubc88\ud638\ub97c \uc785\ub825\ud574\uc8fc\uc138\uc694")
                return
            }
            // 키스토어 주입
            val cipher = PasswordCipher.encrypt(oldPassword)
            if (cipher == null) {
                showErrorDialog("\ud604\uc7ac \ube44\ubc00\ubc88\ud638\ub97c \ud655\uc778\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \ubb38\uc81c\uac00 \uacc4\uc18d\ub420 \uacbd\uc6b0 \ubb38\uc758\ud574\uc8fc\uc138\uc694.")
                return
            }

            // Checks again at save time, because the focus listeners may not have run after the
            // last edit.
            if (validatePasswords().not()) {
                showErrorDialog("\uc0c8\ub85c\uc6b4 \ube44\ubc00\ubc88\ud638\uac00 \uc62c\ubc14\ub974\uac8c \uc785\ub825\ub418\uc5c8\ub294\uc9c0 \ud655\uc778\ud558\uc138\uc694.")
                return
            }

            notifyPasswordChanged(cipher)
        } finally {
            // Wipes the array only after `notifyPasswordChanged` has returned, whatever path the
            // method took.
            oldPassword.clearChars()
        }
    }

    /** Closes the popup once the screen has the result of the change request, and tells the user that result. */
    fun setResult(result: ModifyUserInformationViewModel.PasswordChangeResult) {
        // Dismissing first empties the inputs through the dismiss listener, and the toast follows.
        dismiss()
        when (result) {
            ModifyUserInformationViewModel.PasswordChangeResult.Success -> ToastUtils.show(activity, "비밀번호가 변경되었습니다.")
            ModifyUserInformationViewModel.PasswordChangeResult.InvalidCurrentPasswordError -> ToastUtils.show(activity, "현재 비밀번호가 일치하지 않습니다.")
            ModifyUserInformationViewModel.PasswordChangeResult.Error -> ToastUtils.show(activity, "비밀번호를 변경하지 못했습니다.")
        }
    }

    // 에러 다이얼로그 표시
    fun showErrorDialog(message: String) {
        HdsDialog(activity)
            .setMessage(message)
            .show()
    }

    /**
     * `cipher` is the already encrypted current password.
     */
    fun notifyPasswordChanged(cipher: String) {
        val newPassword = binding.newPasswordEdit.text.toCharArray()
        // If encryption gives null, the method returns without a dialog or a callback.
        val newPasswordCipher = PasswordCipher.encrypt(newPassword) ?: return
        when (val result = UserValidator2.validatePasswordInput(newPasswordCipher, 1)) {
            is UserValidator2.ValidationResult.Failure -> {
                // A `Failure` with a null message returns silently, without a toast.
                result.message?.let {
                    ToastUtils.show(activity, it)
                }
                return
            }
            else -> Unit
        }

        // Both arguments are cipher strings, not the plain text the parameter names suggest.
        onChangePassword(cipher, newPasswordCipher)
    }
}
