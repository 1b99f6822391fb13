/*
 * Shows the screen confirming that a reset-password email was sent. It sets the layout with inset
 * padding, a close-style back button and a help button that opens the sign-in FAQ. A retry text
 * logs a click and opens the screen from createResetPasswordIntent. It holds no state beyond the
 * lazily inflated binding.
 */
package kr.co.dralero.valrazo.presentation.sign.signin.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivitySendResetPasswordEmailBinding
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper
import app.navigation.SignInFaqIntentFactory
import app.navigation.OrderIntentFactory
import app.navigation.TermsIntentFactory

/**
 * 비밀번호 재설정 메일 발송 완료 페이지
 */
@AndroidEntryPoint
class SendResetPasswordEmailActivity : Hilt_SendResetPasswordEmailActivity() {

    /**
     * Uses the same CLEAR_TOP plus SINGLE_TOP flags as the reset screen's factory. It implements
     * OrderIntentFactory, the interface ResetPasswordActivity injects as
     * createSendResetPasswordEmail.
     */
    class SendResetPasswordEmailIntentFactory @Inject constructor(): OrderIntentFactory {
        override fun createIntent(context: Context): Intent {
            val intent = Intent(context, SendResetPasswordEmailActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            return intent
        }
    }

    private val binding by lazy {
        ActivitySendResetPasswordEmailBinding.inflate(layoutInflater)
    }

    override val toolbar: Toolbar get() = binding.toolbar.getToolbar()

    @Inject
    lateinit var createResetPasswordIntent: TermsIntentFactory

    @Inject
    lateinit var createSignInFaqIntent: SignInFaqIntentFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        screenName = "password_reset_mail_send_complete"

        setContentView(binding.root)
        binding.root.applyInsetsPadding()
        setToolbar()
        setRefreshButton()
    }

    private fun setToolbar() {
        binding.toolbar.setBackButton(CustomToolbarWrapper.BackButtonType.CLOSE_BUTTON)
        binding.toolbar.setFilterButtonWithCallback(
            R.string.help,
            ContextCompat.getColor(this, R.color.gray4),
            14f
        ) {
            startActivity(createSignInFaqIntent.createIntent(this))
        }
    }

    private fun setRefreshButton() {
        binding.retryText.setOnClickListener {
            // Logged before navigating, with ui_name "retry_btn" to tell this tap apart from the
            // reset screen's "send_btn".
            EventTracker.logEvent(
                this,
                EventLogger.LogEvent.UI_CLICK,
                bundleOf("ui_name" to "retry_btn")
            )

            // This screen is not finished, so it stays in the task under the screen that opens.
            startActivity(createResetPasswordIntent.createIntent(this))
        }
    }
}
