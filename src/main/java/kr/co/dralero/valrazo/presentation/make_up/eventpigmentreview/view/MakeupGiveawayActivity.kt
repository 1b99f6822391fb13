/*
 * Shows a giveaway web page whose path is chosen by a "view" intent extra, under a toolbar whose
 * title follows the page. onCreate builds the toolbar and reads the extra into viewType before it
 * loads the fragment. That order matters because the page URL is the injected confirm URL plus "/"
 * and viewType. The nested IntentBuilder builds the launch intent from a view string or from a
 * URI's "view" query parameter. In both cases it stores the value under the same "view" key that
 * parseViewArgument reads.
 */
package kr.co.dralero.valrazo.presentation.make_up.eventpigmentreview.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import app.makeup.di.MakeupGiveawayBaseActivity
import app.databinding.MakeupGiveawayBinding
import app.deeplink.ShareIntentBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import kr.co.dralero.valrazo.presentation.webview.ValrazoWebFragment as WebFragment
import app.navigation.ExternalIntentFactory
import kr.co.dralero.valrazo.domain.di.MakeupGiveawayConfirmUrl

@AndroidEntryPoint
class MakeupGiveawayActivity : MakeupGiveawayBaseActivity() {
    private val binding by lazy { MakeupGiveawayBinding.inflate(layoutInflater) }
    /**
     * Stays empty until parseViewArgument finds a "view" extra.
     */
    private var viewType: String = ""
    private lateinit var valrazoWebFragment: WebFragment

    @Inject
    lateinit var shareOSMessage: ShareIntentBuilder

    @Inject
    lateinit var internalLinkManager: InternalLinkManager

    @Inject
    @MakeupGiveawayConfirmUrl
    lateinit var makeupGiveawayConfirmUrl: String

    private val titleListener = object : WebFragment.StringCallback {
        override fun fromWeb(title: String) {
            binding.toolbar.setTitle(title)
        }
    }

    /**
     * A null intent leaves viewType unchanged, and a missing extra resets it to the empty string.
     */
    private fun parseViewArgument(intent: Intent?) {
        if (intent != null) {
            viewType = intent.getStringExtra("view") ?: ""
        }
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            setTitle(getString(R.string.toolbar_event_giveaway))
            setBackButton()
        }
    }

    private fun loadWebFragment(url: String) {
        valrazoWebFragment = WebFragment.newInstance(
            false,
            url = url,
            stringCallback = titleListener)
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_webview_container, valrazoWebFragment)
            .commit()
    }

    override val toolbar: Toolbar
        get() = binding.toolbar.getToolbar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.root.applyInsetsPadding()

        initToolbar()
        parseViewArgument(intent)
        // With viewType "confirm" the page is makeupGiveawayConfirmUrl followed by "/confirm".
        // With no extra, it is the base URL followed by a bare "/".
        loadWebFragment(makeupGiveawayConfirmUrl + "/$viewType")
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        parseViewArgument(intent)
    }

    class IntentBuilder @Inject constructor() : ExternalIntentFactory {
        /**
         * Puts viewType under the "view" key that parseViewArgument reads back.
         */
        override fun openExternalUrl(context: Context, viewType: String): Intent {
            return Intent(context, MakeupGiveawayActivity::class.java).apply {
                putExtra("view", viewType)
            }
        }

        /**
         * A URI whose query has view=confirm gives the same intent as openExternalUrl(context,
         * "confirm"). Without that parameter, the extra is empty.
         */
        override fun openExternalUri(context: Context, uri: Uri): Intent {
            return openExternalUrl(context, uri.getQueryParameter("view") ?: "")
        }
    }

    companion object {
        const val VIEW_TYPE_VIEW = "view"
        const val VIEW_TYPE_CONFIRM = "confirm"
    }
}
