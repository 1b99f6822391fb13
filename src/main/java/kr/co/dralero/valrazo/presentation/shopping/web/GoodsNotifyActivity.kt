/*
 * Shows a web page for a goods item and keeps a cart badge in the toolbar up to date. createIntent
 * packs the caller's query with a reorder-to-front flag. Both onCreate and onNewIntent send the
 * intent to handleIntent, which loads the page with that query and records the item's "no" value
 * as extras. onResume asks TopBarViewModel for a fresh badge, and the collector started in
 * onCreate passes each new badge text to the cart button.
 */
package kr.co.dralero.valrazo.presentation.shopping.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import badgeview.NotificationBadgeImageView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.home.viewmodel.TopBarViewModel
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper

@AndroidEntryPoint
class GoodsNotifyActivity : GoodsNotifyBaseActivity() {

    override var screenName: String? = "goods_notify"

    private val viewModel: TopBarViewModel by viewModels()

    companion object {
        const val EXTRA_QUERY_KEY = "query"
        const val EXTRA_NO_KEY = "no"

        fun createIntent(context: Context, query: String): Intent {
            return Intent(context, GoodsNotifyActivity::class.java)
                .apply {
                    // Reordering brings an existing instance forward instead of stacking another
                    // one, so the new query arrives through onNewIntent rather than onCreate.
                    flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    putExtra(EXTRA_QUERY_KEY, query)
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbarWrapper.setBackButton()
        toolbarWrapper.addActionButton(CustomToolbarWrapper.ToolbarButton.CART)
        handleIntent(intent)
        registerUrlLoadingListener(UrlLoadingListener())

        // Shows the badge text on the cart button whenever it changes.
        lifecycleScope.launch {
            // Collects until lifecycleScope is cancelled. If the cart button view is not a
            // NotificationBadgeImageView, the update is skipped without error.
            viewModel.badgeTextState.collect { badgeText ->
                (toolbarWrapper.getButtonView(CustomToolbarWrapper.ToolbarButton.CART) as? NotificationBadgeImageView)
                    ?.setNotificationText(badgeText)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // A reordered instance gets its new query here, and keeps it for a re-creation.
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Asking on every resume lets the badge pick up cart changes made on other screens; the
        // result reaches the cart button through the badgeTextState collector.
        viewModel.dispatchIntent(TopBarViewModel.ViewIntent.RefreshBadgeIntent)
    }

    fun handleIntent(intent: Intent?) {
        intent?.let {
            val query = intent.getStringExtra(EXTRA_QUERY_KEY)
            loadUrl("/goods/view/information-provision-notice", query)

            // The goods number from the query identifies the screen item.
            val queryParams: String = "?$query"
            extras = bundleOf("screen_item_id" to queryParams.toUri().getQueryParameter(EXTRA_NO_KEY))
        }
    }
}
