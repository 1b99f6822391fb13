/*
 * An activity that shows a web page inside a fragment, under a toolbar whose title follows the
 * page and which may offer a share button. IntentFactory packs the page URL, share message and
 * share URL into extras. On creation, setupToolbar shows the share button only for a non-blank
 * share URL, and loadWebFragment passes the page URL through the view model before placing the
 * fragment in the container. The fragment then reports page titles back through
 * titleChangeListener.
 */
package kr.co.dralero.valrazo.presentation.home.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ConceptPlanningWebBinding
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper
import kr.co.dralero.valrazo.presentation.viewmodel.WebviewViewModel
import kr.co.dralero.valrazo.presentation.webview.ValrazoWebFragment
import app.navigation.ProductSearchIntents
import app.deeplink.ShareIntentBuilder

@AndroidEntryPoint
class ConceptPlanningWebActivity : ConceptPlanningWebBaseActivity() {

    /**
     * Used here only to turn the raw URL extra into the URL the fragment loads.
     */
    private val viewModel: WebviewViewModel by viewModels()

    private lateinit var valrazoWebFragment: ValrazoWebFragment

    @Inject
    lateinit var shareOSMessage: ShareIntentBuilder

    @Inject
    lateinit var internalLinkManager: InternalLinkManager

    override var screenName: String? = "concept_planning"

    /**
     * Inflated on first access, normally the setContentView call in onCreate, and then reused by
     * the title callback and the toolbar getter.
     */
    private val binding by lazy { ConceptPlanningWebBinding.inflate(layoutInflater) }

    private val titleChangeListener = object : ValrazoWebFragment.StringCallback {

        // Overwrites the string-resource title set in setupToolbar each time the page reports a
        // title.
        override fun fromWeb(title: String) {
            binding.toolbarWrapper.setTitle(title)
        }
    }

    /**
     * Reads through the lazy binding, so asking for the toolbar inflates the layout if that has
     * not happened yet.
     */
    override val toolbar: Toolbar
        get() = binding.toolbarWrapper.getToolbar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.root.applyInsetsPadding()
        binding.setupToolbar()
        loadWebFragment()
    }

    fun ConceptPlanningWebBinding.setupToolbar() {
        // A null or blank share URL means no share button is added at all.
        val shareUrl = intent.getStringExtra(EXTRA_SHARE_URL)
        toolbarWrapper.apply {
            setTitle(R.string.concept_planning)
            setBackButton()
            if (!shareUrl.isNullOrBlank()) {
                addActionButton(
                    CustomToolbarWrapper.ToolbarButton.SHARE,
                ) { _ ->
                    EventTracker.logEvent(
                        this@ConceptPlanningWebActivity,
                        EventLogger.LogEvent.CONCEPT_PLANNING_SHARE,
                        Bundle().apply {
                            putString("ui_name", "actionbar_share_btn")
                            putString("event_name_hint", "click_share_btn")
                        },
                    )
                    // The isNullOrBlank check above makes shareUrl non-null here; a missing share
                    // message becomes an empty string.
                    val shareIntent = shareOSMessage.buildIntent(
                        shareUrl,
                        intent.getStringExtra(EXTRA_SHARE_MESSAGE) ?: "",
                    )
                    startActivity(shareIntent)
                }
            }
        }
    }

    private fun loadWebFragment() {
        // Without a web URL extra no fragment is added, so the container stays empty and
        // valrazoWebFragment is never initialized.
        intent.getStringExtra(EXTRA_WEB_URL)?.let { url ->
            valrazoWebFragment = ValrazoWebFragment.newInstance(
                false,
                viewModel.buildUrl(url).toString(),
                stringCallback = titleChangeListener,
            )
            // Replace swaps out any fragment already in the container.
            supportFragmentManager
                .beginTransaction().replace(R.id.fl_webview_container, valrazoWebFragment)
                .commit()
        }
    }

    class IntentFactory @Inject constructor() : ProductSearchIntents {

        override fun createIntent(
            context: Context,
            webUrl: String?,
            shareMessage: String?,
            shareUrl: String?,
        ): Intent {
            return Intent(context, ConceptPlanningWebActivity::class.java).apply {
                // With single top, a launch while this activity is already on top goes to the
                // existing instance instead of creating a new one.
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                // Null arguments are stored as null extras and read back as null, which skips the
                // page or the share button.
                putExtra(EXTRA_WEB_URL, webUrl)
                putExtra(EXTRA_SHARE_MESSAGE, shareMessage)
                putExtra(EXTRA_SHARE_URL, shareUrl)
            }
        }
    }

    companion object {
        /**
         * These keys are shared by IntentFactory and the reads in this activity.
         */
        const val EXTRA_WEB_URL = "web_url"
        const val EXTRA_SHARE_MESSAGE = "share_message"
        const val EXTRA_SHARE_URL = "share_url"
    }
}
