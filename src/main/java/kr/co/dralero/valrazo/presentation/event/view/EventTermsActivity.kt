/*
 * Shows the terms page of one event inside an embedded web fragment. The activity reads the event
 * index from its intent and builds the page address from the injected gateway domain. It then
 * places a ValrazoWebFragment in the container. The fragment reports the page title back through
 * titleListener, which replaces the toolbar's placeholder title. EventTermsIntentFactory builds
 * the launching intent, so the extra key it writes must match the one onCreate reads.
 */
package kr.co.dralero.valrazo.presentation.event.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import app.databinding.ActivityEventTermsBinding
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper
import kr.co.dralero.valrazo.presentation.webview.ValrazoWebFragment
import app.navigation.EventTermsActivityIntentFactory
import androidx.core.os.bundleOf
import kr.co.dralero.valrazo.domain.di.GatewayDomain

@dagger.hilt.android.AndroidEntryPoint
class EventTermsActivity : AbstractEventTermsActivity() {

    /**
     * Inflated on first access, so the toolbar getter and titleListener must not be used before
     * onCreate's setContentView triggers it.
     */
    val binding by lazy { ActivityEventTermsBinding.inflate(layoutInflater) }

    @javax.inject.Inject
    @GatewayDomain
    lateinit var gatewayDomain: String

    lateinit var valrazoWebFragment: ValrazoWebFragment

    /**
     * Passed into each fragment, so once the page reports its title it overwrites the view_detail
     * text set in onCreate.
     */
    val titleListener = object : ValrazoWebFragment.StringCallback {
        override fun fromWeb(title: String) {
            binding.toolbarWrapper.setTitle(title)
        }
    }

    override val toolbar: Toolbar
        get() = binding.toolbarWrapper.getToolbar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screenName = "valrazo_event_agreement"
        setContentView(binding.root)

        // A missing extra falls back to 0, so the request targets events/0/terms instead of
        // failing.
        val eventIndex = intent.getIntExtra(EXTRA_EVENT_INDEX, 0)

        // For example, eventIndex 7 gives a path ending in /events/7/terms under gatewayDomain.
        loadTermsPage("$gatewayDomain/events/$eventIndex/terms")

        binding.root.applyInsetsPadding()

        binding.toolbarWrapper.run {
            setTitle(R.string.view_detail)
            addActionButton(CustomToolbarWrapper.ToolbarButton.CLOSE) {
                EventTracker.logEvent(
                    this@EventTermsActivity,
                    EventLogger.LogEvent.UI_CLICK,
                    bundleOf("ui_name" to "close_btn")
                )
                finish()
            }
        }
    }

    /**
     * Each call builds a new fragment and overwrites valrazoWebFragment, so only the latest
     * instance stays referenced.
     */
    fun loadTermsPage(link: String) {
        // Only the first two arguments and the listener are given; the rest keep their defaults.
        valrazoWebFragment = ValrazoWebFragment.newInstance(
            false,
            link,
            stringCallback = titleListener
        )
        // replace drops any fragment already in fl_webview_container, so repeated loads leave a
        // single web page shown.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_webview_container, valrazoWebFragment)
            .commit()
    }

    companion object {
        const val EXTRA_EVENT_INDEX = "eventIndex"
    }


    /**
     * Writes the index under EXTRA_EVENT_INDEX, the same key onCreate reads back.
     */
    class EventTermsIntentFactory @javax.inject.Inject constructor() : EventTermsActivityIntentFactory {
        override fun openReviewWrite(
            context: Context,
            eventIndex: Int
        ): Intent {
            return Intent(context, EventTermsActivity::class.java).apply {
                putExtra(EXTRA_EVENT_INDEX, eventIndex)
            }
        }
    }
}
