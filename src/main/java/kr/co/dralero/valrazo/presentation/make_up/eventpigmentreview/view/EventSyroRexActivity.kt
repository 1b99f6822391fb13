/*
 * Shows a giveaway information page from the injected URL inside a web fragment, under a toolbar
 * whose share button sends a fixed link. onCreate sets the content view, then adds the fragment,
 * applies inset padding and builds the toolbar. The fragment reports page titles through
 * titleListener, which then overwrites the toolbar title that initToolbar set from resources. The
 * nested IntentBuilder implements EventSyroRexIntentFactory by returning an explicit intent for
 * this activity.
 */
package kr.co.dralero.valrazo.presentation.make_up.eventpigmentreview.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import app.makeup.di.EventSyroRexBaseActivity
import app.databinding.EventSyroRexBinding
import app.deeplink.ShareIntentBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper
import kr.co.dralero.valrazo.presentation.webview.ValrazoWebFragment as WebFragment
import app.navigation.EventSyroRexIntentFactory
import notification.settings.IntentLauncher as AppAlarmChecker
import kr.co.dralero.valrazo.domain.di.MakeupGiveawayInfoUrl

@AndroidEntryPoint
class EventSyroRexActivity : EventSyroRexBaseActivity() {

    /**
     * Inflated lazily on first access, so setContentView, the toolbar setup and the title callback
     * all work on the same binding instance.
     */
    private val binding by lazy { EventSyroRexBinding.inflate(layoutInflater) }
    private lateinit var valrazoWebFragment: WebFragment

    @Inject
    lateinit var shareOSMessage: ShareIntentBuilder

    @Inject
    lateinit var appAlarmChecker: AppAlarmChecker

    @Inject
    @MakeupGiveawayInfoUrl
    lateinit var makeupGiveawayInfoUrl: String

    /**
     * Handed to the web fragment, so each title the page reports replaces the toolbar title,
     * including the default from initToolbar.
     */
    private val titleListener = object : WebFragment.StringCallback {
        override fun fromWeb(title: String) {
            binding.toolbarWrapper.setTitle(title)
        }
    }

    private fun initToolbar() {
        binding.toolbarWrapper.apply {
            setTitle(getString(R.string.toolbar_event_pigment_review))
            setBackButton()
            addActionButton(CustomToolbarWrapper.ToolbarButton.SHARE) {
                shareGiveaway()
            }
        }
    }

    /**
     * Builds the share intent from the constant GIVEAWAY_URL and a localized message, then starts
     * it at once.
     */
    private fun shareGiveaway() {
        val message: String = getString(R.string.event_pigment_review_share)
        val intent: Intent = shareOSMessage.buildIntent(GIVEAWAY_URL, message)
        startActivity(intent)
    }

    /**
     * Uses replace rather than add, so if onCreate runs again after recreation, the new fragment
     * takes the place of the old one in fl_webview_container instead of stacking on top of it.
     */
    private fun initWebFragment() {
        valrazoWebFragment = WebFragment.newInstance(
            false,
            url = makeupGiveawayInfoUrl,
            stringCallback = titleListener)
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_webview_container, valrazoWebFragment)
            .commit()
    }

    /**
     * Declared nullable and taken from the wrapper, so the base activity gets whatever getToolbar
     * returns.
     */
    override val toolbar: Toolbar?
        get() = binding.toolbarWrapper.getToolbar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initWebFragment()
        binding.root.applyInsetsPadding()
        initToolbar()
    }

    class IntentBuilder @Inject constructor() : EventSyroRexIntentFactory {
        override fun createIntent(context: Context): Intent =
            Intent(context, EventSyroRexActivity::class.java)
    }

    companion object {
        const val GIVEAWAY_URL = "https://dev-makeup.beautyapp.example/event/giveaway"
    }
}
