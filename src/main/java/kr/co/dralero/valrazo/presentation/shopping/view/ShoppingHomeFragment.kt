/*
 * Shows the shortcut grid and, below it, the point-expiry banner in one RecyclerView through a
 * ConcatAdapter, both driven by the shared ShoppingHomeViewModel. reload() starts a fetch whose
 * callback returns to the UI thread to end the fetching state and the refresh spinner, while
 * onResume refetches only the banner.
 */
package kr.co.dralero.valrazo.presentation.shopping.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentShoppingHomeBinding
import app.db.dao.UserDao
import app.navigation.AlvoTorIntents
import app.navigation.BrandIntentFactory
import app.navigation.ChatIntentFactory
import app.navigation.ProductCategoryIntentFactory
import app.navigation.ProductDetailActivityIntentFactory
import app.navigation.SearchIntentFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.link.UriEventParser
import kr.co.dralero.valrazo.presentation.main.view.MainTabPage
import kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingHomeViewModel
import shopping.banner.PointExpireBannerAdapter
import shopping.banner.ShoppingHomeShortcutAdapter

/**
 * The home page of the shopping tab: the shortcut grid and the point-expiry banner of
 * ShoppingHomeViewModel, pulled to refresh, reloaded by TaskManageFragment when stale.
 */
@AndroidEntryPoint
class ShoppingHomeFragment : Hilt_ShoppingHomeFragment(), MainTabPage {

    @Inject
    lateinit var createProductDetailIntent: ProductDetailActivityIntentFactory

    @Inject
    lateinit var userDao: UserDao

    @Inject
    lateinit var createShoppingIntent: ChatIntentFactory

    @Inject
    lateinit var createAlvoTorIntent: AlvoTorIntents

    @Inject
    lateinit var eventContentIntent: SearchIntentFactory

    @Inject
    lateinit var pointListIntent: BrandIntentFactory

    @Inject
    lateinit var internalLinkManager: InternalLinkManager

    @Inject
    lateinit var createRecommendationHerbIntent: ProductCategoryIntentFactory

    @Inject
    lateinit var uriEventParser: UriEventParser

    private val viewModel: ShoppingHomeViewModel by viewModels()

    private lateinit var binding: FragmentShoppingHomeBinding

    /**
     * Impressions are ignored; a click opens the screen built by pointListIntent.
     */
    private val pointExpireBannerAdapter by lazy {
        PointExpireBannerAdapter(
            onImpression = {},
            onClick = { startActivity(pointListIntent.createIntent(requireContext())) },
        )
    }

    /**
     * Lazy because reading viewModel needs an attached fragment, which holds by onCreateView;
     * expand and collapse go back to the view model.
     */
    private val shortcutAdapter by lazy {
        ShoppingHomeShortcutAdapter(
            viewModel.shortcuts,
            { shortcut, _ -> internalLinkManager.openLinkString(requireContext(), shortcut.deepLink) },
            { viewModel.showExpandedList() },
            { viewModel.showCollapsedList() },
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shopping_home, container, false)
        binding.shoppingList.layoutManager = LinearLayoutManager(requireContext())
        binding.shoppingList.adapter = ConcatAdapter(shortcutAdapter, pointExpireBannerAdapter)
        binding.refreshLayout.setOnRefreshListener { reload() }
        binding.topButton.setOnClickListener { scrollToTop() }
        // Scoped to the view, so collection stops when it is destroyed and a recreated view
        // collects again into its new binding.
        viewLifecycleOwner.lifecycleScope.launch {
            // Gives zero or one item: a banner with point 0 yields an empty list and no row, and
            // one with point 1500 yields a single row.
            viewModel.pointExpireBanner.collect { banner ->
                pointExpireBannerAdapter.submitList(listOf(banner).filter { it.point > 0 })
            }
        }
        return binding.root
    }

    /**
     * The fetch callback may arrive off the main thread, so its UI work is posted to it; if the
     * fragment is detached by then, activity is null and the callback is skipped.
     */
    override fun reload() {
        viewModel.startFetching()
        viewModel.fetch {
            activity?.runOnUiThread {
                viewModel.stopFetching()
                // reload may run before onCreateView sets binding, so the spinner is only reset
                // when the binding exists.
                if (::binding.isInitialized) binding.refreshLayout.isRefreshing = false
                markLoaded()
            }
        }
    }

    /**
     * Refetches only the banner on each return to the page, without a full reload.
     */
    override fun onResume() {
        super.onResume()
        viewModel.fetchPointExpireBanner()
    }

    override fun refresh() = reload()

    /**
     * binding is read unguarded, so this needs onCreateView to have run first.
     */
    override fun scrollToTop() {
        binding.shoppingList.scrollToPosition(0)
    }
}
