/*
 * Shows the current user's product requests in a ListView. onCreate builds the layout, toolbar,
 * header and adapter, then observes the view model's users and loadingState and only then calls
 * loadUsers, so the first results already reach the adapter. Tapping a row whose status is "R"
 * opens the product detail screen and logs a click, while the adapter reports impressions back
 * through logProductImpression. The nested factory gives other screens the Intent that starts this
 * activity.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.UserListViewModel
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import kr.co.dralero.valrazo.presentation.util.showKillByNoneUserAlert
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper
import kr.co.valrazo.designsystem.simulator.component.loadingspinner.LoadingProgressDialog
import app.navigation.ProductDetailActivityIntentFactory
import app.navigation.SettingsIntentFactory
import app.navigation.ProductRequestHistoryActivityIntentFactory

@AndroidEntryPoint
class ProductRequestHistoryActivity : ProductRequestHistoryActivityBase() {
    /**
     * Filled by Hilt field injection during super.onCreate, so it is usable from the rest of
     * onCreate onward.
     */
    @Inject
    lateinit var createProductDetailIntent: ProductDetailActivityIntentFactory

    private val viewModel by viewModels<UserListViewModel>()

    /**
     * Looks the view up on every access, so it and toolbar work only after setContentView has run.
     */
    private val toolbarWrapper: CustomToolbarWrapper
        get() = findViewById(R.id.toolbar_wrapper)

    private var productListView: ListView? = null
    private var adapter: ProductRequestHistoryAdapter? = null

    private var loadingSpinner: LoadingProgressDialog? = null

    override val toolbar: Toolbar
        get() = toolbarWrapper.getToolbar()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_request_history)

        findViewById<View>(android.R.id.content).apply {
            setBackgroundColor(Color.WHITE)
            applyInsetsPadding()
        }

        toolbarWrapper.apply {
            setBackButton()
            setTitle("요청한 제품")
        }

        screenName = "product_request_history"

        // The alert is shown when there is no current user, but the rest of the setup below still
        // runs.
        if (viewModel.currentUser == null) {
            showKillByNoneUserAlert()
        }

        findViewById<TextView>(R.id.header_product_request_history).apply {
            text = HtmlCompat.fromHtml(
                "<font color='#58d1d5'>${viewModel.currentUserId}</font> 님이 요청한 제품",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }

        productListView = findViewById(R.id.list_product_request_history)
        // Starts empty. The lambda gets the row index and the product id so each shown row can be
        // logged as an impression.
        adapter = ProductRequestHistoryAdapter(
            this,
            mutableListOf()
        ) { index, encryptedProductId ->
            logProductImpression(index, encryptedProductId)
        }
        productListView?.adapter = adapter

        productListView?.setOnItemClickListener { _, _, position, _ ->
            val user = adapter?.getItem(position) ?: return@setOnItemClickListener
            // Rows with any other status ignore taps, so no navigation and no click event happen
            // for them.
            if (user.status == "R") {
                val intent = createProductDetailIntent.openCategory(this, user.encryptedProductId)
                // With this flag, an already running detail activity in the task is brought to the
                // front instead of a second one being stacked.
                intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT

                startActivity(intent)

                EventTracker.logEvent(
                    this,
                    EventLogger.LogEvent.PRODUCT_CLICK,
                    bundleOf(
                        "item_type" to "product",
                        "item_id" to user.encryptedProductId
                    )
                )
            }
        }

        // Each emission replaces the list contents, clearing first and then adding, so old
        // requests never stay next to new ones.
        viewModel.users.observe(this) { productRequests ->
            val currentAdapter = adapter
            if (currentAdapter != null) {
                currentAdapter.clear()
                currentAdapter.addAll(productRequests)
            } else {
                adapter = ProductRequestHistoryAdapter(this@ProductRequestHistoryActivity, productRequests.toMutableList())
                productListView?.adapter = adapter
            }
            // The empty message and the list are toggled opposite each other: an empty list shows
            // only the message, and any rows show only the list.
            findViewById<TextView>(R.id.empty_product_request_history).visibility =
                if (productRequests.isEmpty()) View.VISIBLE else View.GONE
            productListView?.visibility = if (productRequests.isEmpty()) View.GONE else View.VISIBLE
        }

        // The dialog is created on the first emission and reused afterwards, so show and dismiss
        // always act on the same instance.
        viewModel.loadingState.observe(this) { isLoading ->
            if (loadingSpinner == null) loadingSpinner =
                LoadingProgressDialog(this)
            if (isLoading) loadingSpinner?.show() else loadingSpinner?.dismiss()
        }
        viewModel.loadUsers()
    }

    /**
     * Sends one impression event with the product type, the id (which may be null) and the row
     * position.
     */
    fun logProductImpression(index: Int, encryptedProductId: String?) {
        EventTracker.logEvent(
            this,
            EventLogger.LogEvent.PRODUCT_IMPRESSION,
            bundleOf(
                "item_type" to "product",
                "item_id" to encryptedProductId,
                "index" to index,
            )
        )
    }

    /**
     * Implements both factory interfaces with one createIntent, so code that asks for either one
     * gets an explicit Intent for this activity.
     */
    class ProductRequestHistoryIntentFactory @Inject constructor(): SettingsIntentFactory, ProductRequestHistoryActivityIntentFactory {
        override fun createIntent(context: Context) =
            Intent(context, ProductRequestHistoryActivity::class.java)
    }
}
