/*
 * Runs a step-by-step flow for editing an existing user's data, starting from a SignInUser passed
 * in the intent. handleIntent loads that user into the shared view model, clears the fragment back
 * stack and shows step one in the container. Back presses pop one step while any are stacked and
 * close the activity otherwise, logging a different event for each. onFragmentChanged shows a
 * close icon on step one and a back icon on later steps. The nested factory builds the launching
 * intent.
 */
package kr.co.dralero.valrazo.presentation.sign.signin.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityOlduserModifyBinding
import javax.inject.Inject
import kr.co.dralero.valrazo.data.signin.model.SignInUser
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.sign.signin.view_model.OldUserModifyViewModel
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import kr.co.dralero.valrazo.presentation.util.showAlertById
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper
import app.navigation.SignInFaqIntentFactory
import app.navigation.ProfileSetupIntents

@AndroidEntryPoint
class OldUserModifyActivity : Hilt_OldUserModifyActivity(), OnOldUserModifyViewListener {
    @Inject
    lateinit var createSignInFaqIntent: SignInFaqIntentFactory

    private val signInViewModel: OldUserModifyViewModel by viewModels()
    /**
     * Inflated lazily so the toolbar getter and onCreate share one binding instance.
     */
    private val binding by lazy { inflateBinding() }

    private fun inflateBinding(): ActivityOlduserModifyBinding {
        return ActivityOlduserModifyBinding.inflate(layoutInflater)
    }

    private fun startSignInFaqActivity(v: View) {
        startActivity(createSignInFaqIntent.createIntent(this))
    }

    override val toolbar: Toolbar
        get() = binding.toolbarWrapper.getToolbar()

    override fun onFragmentChanged(fragment: Fragment) {
        if (fragment is OldUserModifyStepOneFragment) {
            binding.toolbarWrapper.setBackButtonImageResource(
                CustomToolbarWrapper.BackButtonType.CLOSE_BUTTON
            )
        } else {
            binding.toolbarWrapper.setBackButtonImageResource(
                CustomToolbarWrapper.BackButtonType.BACK_BUTTON
            )
        }
    }

    /**
     * Step one is added by replace without a back stack entry, so a count above zero means a later
     * step is showing and popping returns to the previous step; at zero the activity closes.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            EventTracker.logEvent(
                this,
                EventLogger.LogEvent.SCREEN_BACK,
                bundleOf("ui_name" to "back_btn")
            )
            supportFragmentManager.popBackStack()
        } else {
            EventTracker.logEvent(
                this,
                EventLogger.LogEvent.UI_CLICK,
                bundleOf("ui_name" to "close_btn")
            )
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        binding.root.applyInsetsPadding()

        binding.toolbarWrapper.apply {
            // onBackPressed logs its own back and close events.
            needsBackPressedLog = false
            setBackButton(CustomToolbarWrapper.BackButtonType.CLOSE_BUTTON)
            setFilterButton(
                R.string.help,
                ContextCompat.getColor(
                    this@OldUserModifyActivity,
                    R.color.gray4
                ),
                14.0F
            ) { v ->
                startSignInFaqActivity(
                    v
                )
            }
        }

        // ViewModel 이 이미 초기화되었다면, 새롭게 SignInUser 를 넣을 필요 없다.
        if (savedInstanceState == null || signInViewModel.hasForm().not()) {
            // This runs on a fresh start, and after a restore only when the view model holds no
            // form. Either way it reloads the user and restarts the flow at step one.
            handleIntent(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        handleIntent(intent)
    }

    fun handleIntent(intent: Intent?) {
        // If the intent or its extra is missing, an alert is shown and the current screen and view
        // model stay unchanged.
        val signInUser = intent?.getParcelableExtra<SignInUser>(EXTRA_SIGN_IN_USER)
            ?: return showAlertById(
                R.string.old_user_none_user
            )

        signInViewModel.loadFromSignInUser(signInUser)
        // Passing null with the inclusive flag pops every stacked step, so the new step one
        // becomes the root and the next back press closes the activity.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager.beginTransaction().replace(
            R.id.container, OldUserModifyStepOneFragment.newInstance()
        ).commit()
    }

    companion object {
        const val EXTRA_SIGN_IN_USER = "signInUser"
    }

    class SignInFaqIntentFactoryImpl @Inject constructor() : ProfileSetupIntents {
        override fun createIntent(context: Context, signInUser: SignInUser): Intent {
            return Intent(context, OldUserModifyActivity::class.java).apply {
                putExtra(EXTRA_SIGN_IN_USER, signInUser)
                // This flag brings an already running instance forward instead of stacking a new
                // one, so the intent arrives through onNewIntent and the flow restarts.
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }
        }
    }
}
