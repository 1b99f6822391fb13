/*
 * Shows a centered popup of opt-in toggles keyed by policy code, with one event-benefit entry.
 * `showForSubscription` sets the matching toggle from the server state without reporting it, then
 * shows the popup. When the user flips a toggle, `changeListener` receives the key and the new
 * state. The close icon or a tap outside dismisses the popup.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.CompoundButton
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import app.databinding.PopupPushSettingBinding
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.util.DimPopupWindow
import mypage.profile.UserOptionalPolicy

@StabilityInferred(parameters = 0)
class PushSettingPopup(
    val activity: Activity,
    val changeListener: (policy: String, isAgreed: Boolean) -> Unit
) : DimPopupWindow(activity) {

    /**
     * Inflated with no parent, because it becomes the popup's content view.
     */
    val binding = DataBindingUtil.inflate<PopupPushSettingBinding>(activity.layoutInflater, R.layout.popup_push_setting, null, false)
    val root: View = binding.root

    /**
     * Maps policy codes to toggles; a code missing from the map is ignored by `setToggleState`.
     */
    val toggles: Map<String, CompoundButton> = mapOf(
        EVENT_BENEFIT_KEY to root.findViewById<CompoundButton>(R.id.btn_event_benefit_agree_policy)
    )

    init {
        root.findViewById<View>(R.id.iv_close)
            .setOnClickListener { onCloseClick(it) }
        // The first listener on each toggle reports through `onEventBenefitToggled`.
        toggles.forEach { (key, button) -> button.setOnCheckedChangeListener { buttonView, isChecked -> onEventBenefitToggled(key, buttonView, isChecked) } }
        // 팝업 설정 (사이즈 , 배경 등 )
        contentView = root
        // Outside touches close the popup, and the transparent drawable gives the window a
        // background without a visible frame.
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isFocusable = true
    }

    fun onCloseClick(view: View) {
        dismiss()
    }

    fun onEventBenefitToggled(eventBenefit: String, button: CompoundButton?, isChecked: Boolean) {
        changeListener(eventBenefit, isChecked)
    }

    fun onSubscriptionToggled(eventBenefit: String, button: CompoundButton?, isChecked: Boolean) {
        changeListener(eventBenefit, isChecked)
    }

    fun setToggleState(type: String, state: Boolean) {
        toggles[type]?.apply {
            // Detaching the listener first keeps the programmatic `isChecked` from reaching
            // `changeListener`. For example, a server state of agreed checks the box with no
            // callback. The replacement listener then forwards later user flips the same way.
            setOnCheckedChangeListener(null)
            isChecked = state
            setOnCheckedChangeListener { buttonView, checked -> onSubscriptionToggled(type, buttonView, checked) }
        }
    }

    fun showForSubscription(subscription: UserOptionalPolicy) {
        setToggleState(subscription.optionalPolicyCode, subscription.isAgreed)
        val parentView = activity.window.decorView
        val popupRect = Rect()
        parentView.getWindowVisibleDisplayFrame(popupRect)
        // Uses 80% of the decor width, so a 1080-pixel-wide view gives 864.
        width = (parentView.width * 0.8).toInt()
        height = WindowManager.LayoutParams.WRAP_CONTENT
        showAtLocation(parentView, Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL, 0, 0)
    }

    companion object {
        const val EVENT_BENEFIT_KEY = "is_event_benefit_agreed"
    }
}
