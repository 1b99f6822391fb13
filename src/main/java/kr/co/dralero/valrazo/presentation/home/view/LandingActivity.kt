/*
 * Entry activity that routes the launching intent either as a deep link or through the default
 * next-screen logic, then finishes itself without a transition. Both onCreate and onNewIntent
 * clear the idle return timer and rerun the deep-link check, so a new intent delivered to an
 * existing instance is handled like a fresh launch. Back presses are consumed while this runs. Its
 * nested factory builds intents that carry a Uri and extras into this activity.
 */
package kr.co.dralero.valrazo.presentation.home.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.lifecycle.IdleReturnListener as GoToHomeLifecycleCallback
import auth.AuthHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.sign.signin.view_model.SignInViewModel
import kr.co.dralero.valrazo.presentation.util.await
import app.navigation.DeepLinkIntentFactory as LandingDeepLinkIntentFactory
import app.navigation.WebIntentFactory

@AndroidEntryPoint
class LandingActivity : LandingBaseActivity() {

    @Inject
    lateinit var internalLinkManager: InternalLinkManager

    @Inject
    lateinit var signInManager: AuthHandler

    @Inject
    lateinit var createEntranceIntent: WebIntentFactory

    @Inject
    lateinit var landingIntent: LandingIntent

    @Inject
    lateinit var goToHomeLifecycleCallback: GoToHomeLifecycleCallback

    private val viewModel: SignInViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered only here, because onNewIntent reuses the same instance and its callback is
        // already in place.
        registerBackPressCallback()

        triggerGoToHomeLifecycle()

        checkDeepLink()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // checkDeepLink reads the activity's intent property, so it must be replaced first or the
        // old launch intent would be resolved again.
        setIntent(intent)

        triggerGoToHomeLifecycle()

        checkDeepLink()
    }

    // Consumes back presses while the landing screen is handling the intent
    fun registerBackPressCallback() {
        onBackPressedDispatcher.addCallback(this) { }
    }

    fun checkDeepLink() {
        (lifecycleScope + CoroutineExceptionHandler { _, _ -> finish() }).launch {
            // Only the second element of the awaited pair is used, and it is passed to the
            // deep-link check as userId.
            val userId = viewModel.getUserRegisterTypes().await().second

            val checkDeepLink = landingIntent.checkDeepLink(LOG_TAG, this@LandingActivity, intent, userId)

            // 딥링크로 처리되지 않은 경우는 기존 로직을 따른다.
            if (checkDeepLink.not()) {
                landingIntent.startNextActivity(this@LandingActivity, viewModel)
            }

            // Reached on both paths, so the landing screen does not stay in the back stack after
            // routing. no_anim for both directions hides the exit transition.
            finish()
            overridePendingTransition(R.anim.no_anim, R.anim.no_anim)
        }
    }

    fun triggerGoToHomeLifecycle() {
        // Runs on every launch and new intent, so the idle return listener starts again from a
        // cleared background time.
        goToHomeLifecycleCallback.clearBackgroundTime()
    }

    class DeepLinkIntentFactory @Inject constructor(
    ) : LandingDeepLinkIntentFactory {
        override fun openDeepLink(context: Context, uri: Uri?, bundle: Bundle?) = Intent(context, LandingActivity::class.java).apply {
            data = uri
            // A null bundle becomes an empty Bundle, so putExtras always gets a non-null argument.
            // The Uri is set as the intent data even when it is null.
            putExtras(bundle ?: Bundle())
        }
    }

    companion object {
        const val LOG_TAG = "[Landing]"
    }
}
