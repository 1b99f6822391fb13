/*
 * Runs the editorial home. onCreate wires the toolbar, banners, content list and empty states,
 * then selects the collection from the intent and fetches the collections, banners and cart count.
 * Selecting a collection resets the paging fields and loads page 0, and the endless scroll
 * listener asks loadPage for later pages until one comes back short. The shown collection lives in
 * the view model, and showSelection updates the chips, page title and selected id together.
 * Collections are matched by type name plus index, so the instances from the intent, the list and
 * the view model match when those agree.
 */
package kr.co.dralero.valrazo.presentation.lorlezo.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.recyclerview.widget.RecyclerView
import app.accuse.EndlessRecyclerOnScrollListener
import app.databinding.LorleZoBinding
import app.databinding.LorleZoCollectionBinding
import app.db.dao.UserDao
import app.designsystem.items.HDSTopBar as AppTopBar
import app.designsystem.items.UiItem
import app.navigation.CreateLorleZoIntent
import app.navigation.ImageViewerIntents
import app.navigation.SplashIntentFactory
import app.result.onSuccess
import app.ui.theme.ThemeColors.background as BackgroundPrimary
import dagger.hilt.android.AndroidEntryPoint
import emptystate.EmptyState
import emptystate.EmptyStateAlignment
import javax.inject.Inject
import kr.co.dralero.valrazo.data.lorlezo.model.AllCollection
import kr.co.dralero.valrazo.data.lorlezo.model.LorleZoCollection
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.link.UriEventParser
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.lorlezo.viewmodel.LorleZoViewModel
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import lorlezo.BannerItem
import lorlezo.LorleZo
import lorlezo.LorleZoPreview

/**
 * The editorial home: the banners, the collections (all, the themes, the editors) as chips, and the
 * chosen collection's contents, paged; a content opens the content screen, a banner its link.
 */
@AndroidEntryPoint
class LorleZoActivity : LorleZoBaseActivity() {

    @Inject
    internal lateinit var createCartIntent: SplashIntentFactory

    @Inject
    internal lateinit var userDao: UserDao

    /**
     * Opens a tapped content by its contentId, with a null last argument.
     */
    @Inject
    internal lateinit var createLorleZoContentIntent: ImageViewerIntents

    @Inject
    internal lateinit var internalLinkManager: InternalLinkManager

    @Inject
    internal lateinit var myBraze: BrazeEventTracker

    @Inject
    internal lateinit var uriEventParser: UriEventParser

    private val binding by lazy { LorleZoBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<LorleZoViewModel>()

    /**
     * The all entry followed by the fetched list; it stays empty until loadCollections succeeds,
     * so until then showSelection keeps the collection it is given.
     */
    private var collections: List<LorleZoCollection> = emptyList()
    private var chips: List<LorleZoCollectionBinding> = emptyList()
    /**
     * Paging state for the shown collection: the page loadPage requests next, whether a request is
     * in flight, and whether a short page ended the list. selectCollection resets all three.
     */
    private var nextPage = 0
    private var isLoading = false
    private var lastPageReached = false

    /**
     * Falls back to a new AllCollection while the view model holds none, so callers never get
     * null.
     */
    private val collection: LorleZoCollection get() = viewModel.collection.value ?: AllCollection()

    /**
     * Implemented in setUpPreviews, where position is logged as the content's index.
     */
    interface ItemClickListener {
        fun onItemClick(item: LorleZo, position: Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screenName = "content_list"

        setContentView(binding.root)
        binding.root.applyInsetsPadding()
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        myBraze.trackLorlezoView(this)

        setUpToolbar()
        setUpBanners()
        setUpPreviews()
        setUpEmptyStates()

        // Selects before the collections arrive, so showSelection keeps the given instance;
        // loadCollections later swaps in the list's copy and checks its chip. Without the extra,
        // the all collection opens.
        selectCollection(intent.getParcelableExtra<LorleZoCollection>(EXTRA_COLLECTION) ?: AllCollection())
        loadCollections()
        viewModel.fetchBanners()
        // Feeds the badge that the toolbar collects.
        viewModel.getCartCount()
    }

    private fun setUpToolbar() {
        binding.composeToolbar.setContent {
            val cartState by viewModel.cartCount.collectAsStateWithLifecycle()
            AppTopBar(
                leftIcon = UiItem.IconButtonItem.BackButtonItem(onClick = ::finish),
                titleType = UiItem.TitleItem.PlainTitleItem(getString(R.string.lorlezo_home_title)),
                rightIcon = UiItem.ActionItem.ShoppingBagActionItem(
                    title = cartState.badge,
                    onClick = { startActivity(createCartIntent.createIntent(this)) }
                )
            )
        }
    }

    private fun setUpBanners() {
        binding.lorleZoBanner.adapter = LorleZoBannerAdapter(::openBanner)
        binding.indicatorLorleZoBanner.setViewPager(binding.lorleZoBanner)
        // A failed or empty banner list leaves no room for banners.
        viewModel.bannerError.observe(this) { failed ->
            binding.bannerContainer.isVisible = !failed && viewModel.banners.isNotEmpty()
        }
    }

    private fun openBanner(banner: BannerItem) {
        // The link is parsed only for logging; the manager still gets the original string.
        val uri = Uri.parse(banner.link)
        // A null log type skips logging, but the link still opens; the bundle is tagged with
        // ui_name "banner".
        uriEventParser.toLogType(uri)?.let { type ->
            EventTracker.logEvent(this, type, uriEventParser.toAnalyticsBundle(uri).apply { putString("ui_name", "banner") })
        }
        internalLinkManager.openLinkString(this, banner.link)
    }

    private fun setUpPreviews() {
        binding.lorleZoRecyclerView.adapter = LorleZoListAdapter(object : ItemClickListener {
            override fun onItemClick(item: LorleZo, position: Int) {
                // Logged before the content screen starts, with the adapter position as index and
                // the contentId as item_id.
                EventTracker.logEvent(
                    this@LorleZoActivity,
                    EventLogger.LogEvent.CONTENT_VIEW,
                    bundleOf("index" to position, "item_id" to item.contentId)
                )
                startActivity(createLorleZoContentIntent.createIntent(this@LorleZoActivity, item.contentId, null))
            }
        })
        binding.lorleZoHeader.attachTo(binding.lorleZoRecyclerView)
        binding.lorleZoRecyclerView.addOnScrollListener(object : EndlessRecyclerOnScrollListener() {
            // Reporting busy once the last page is reached stops the listener from asking for
            // more.
            override fun isLoading(): Boolean = isLoading || lastPageReached

            // itemCount is not used; the page number comes from nextPage.
            override fun onLoadMore(itemCount: Int) = loadPage()
        })
        binding.btnLorleZoTop.setRecyclerView(binding.lorleZoRecyclerView)
        binding.btnLorleZoTop.setOnClickListener { binding.lorleZoRecyclerView.scrollToPosition(0) }
    }

    private fun setUpEmptyStates() {
        // Shown on collectionError. Retry refetches the collections and banners and reloads the
        // shown collection from page 0.
        binding.composeTotalEmptyState.showEmptyState(R.string.empty_state_api_error, R.string.empty_state_retry_later) {
            loadCollections()
            viewModel.fetchBanners()
            selectCollection(collection)
        }
        // Shown on productError. Retry only reloads the shown collection from page 0.
        binding.composeContentEmptyState.showEmptyState(R.string.empty_state_api_error, R.string.empty_state_retry_later) {
            selectCollection(collection)
        }
        // Has no retry, and its visibility is set by selectCollection and loadPage rather than by
        // an error flag.
        binding.composeCollectEmptyState.showEmptyState(R.string.lorlezo_empty_title, R.string.lorlezo_empty_description, null)
        viewModel.collectionError.observe(this) { binding.composeTotalEmptyState.isVisible = it }
        viewModel.productError.observe(this) { binding.composeContentEmptyState.isVisible = it }
    }

    private fun ComposeView.showEmptyState(title: Int, description: Int, onRetry: (() -> Unit)?) {
        setContent {
            // With a null onRetry, buttonText is null and the click does nothing.
            EmptyState(
                title = getString(title),
                description = getString(description),
                modifier = Modifier.fillMaxWidth().background(BackgroundPrimary),
                alignment = EmptyStateAlignment.Top,
                icon = HDSIcon.GeneralIcon.InfoLine,
                buttonText = onRetry?.let { getString(R.string.retry_page_load) },
                onButtonClick = onRetry ?: {}
            )
        }
    }

    private fun loadCollections() {
        // Only a success changes the collections and chips.
        viewModel.fetchCollection().observe(this) { result ->
            result.onSuccess { list ->
                collections = listOf(AllCollection(name = getString(R.string.lorlezo_all))) + list.orEmpty()
                // collections puts the all entry first, named from resources, followed by the
                // fetched list, or by nothing when that list is null. Each chip gets its position
                // in that list and is inflated unattached, to be added below.
                chips = collections.mapIndexed { position, item ->
                    LorleZoCollectionBinding.inflate(layoutInflater, binding.lorleZoSpanner, false).apply {
                        setCollection(item)
                        setPosition(position)
                        collectionItem.setOnClickListener { selectCollection(item) }
                        executePendingBindings()
                    }
                }
                // Drops the chips of an earlier load, so a retry does not duplicate them.
                binding.lorleZoSpanner.removeAllViews()
                chips.forEach { binding.lorleZoSpanner.addView(it.root) }
                // Re-applies the current selection, so its chip is checked and the list's named
                // copy replaces the given instance.
                showSelection(collection)
            }
        }
    }

    /** The collection of the list that is the same as [selected] (its name comes with it), or [selected] itself. */
    private fun showSelection(selected: LorleZoCollection) {
        val shown = collections.firstOrNull { it.isSameAs(selected) } ?: selected
        viewModel.collection.value = shown
        // Written as type name, colon, index: type name T and index 3 give "T:3".
        viewModel.selectedCollectionId = "${shown.typeName()}:${shown.getIndex()}"
        // An empty name falls back to the localized all title for an AllCollection and stays empty
        // for any other type.
        binding.setPageTitle(shown.getName().ifEmpty { if (shown is AllCollection) getString(R.string.lorlezo_all) else "" })
        // Only the chips matching shown are checked; a chip with no collection is unchecked.
        chips.forEach { it.collectionItem.isChecked = it.collection?.isSameAs(shown) == true }
    }

    /**
     * Compares type name and index only, so different instances or names of one collection count
     * as the same.
     */
    private fun LorleZoCollection.isSameAs(other: LorleZoCollection) =
        typeName() == other.typeName() && getIndex() == other.getIndex()

    private fun selectCollection(selected: LorleZoCollection) {
        showSelection(selected)
        binding.composeCollectEmptyState.isVisible = false
        // Resetting isLoading lets page 0 start even while a page of the old collection is in
        // flight; loadPage drops that old result.
        nextPage = 0
        lastPageReached = false
        isLoading = false
        loadPage()
    }

    private fun loadPage() {
        // Keeps requests from overlapping; the scroll listener also checks isLoading.
        if (isLoading) return
        isLoading = true
        // page and shown are captured now because the selection and nextPage can change before the
        // result arrives.
        val page = nextPage
        val shown = collection
        viewModel.fetchProducts(page, shown).observe(this) { result ->
            // A page of a collection that is no longer shown changes nothing.
            if (!shown.isSameAs(collection)) return@observe
            // Cleared on success and failure alike. A failure leaves nextPage as it was, so the
            // next scroll retries the same page.
            isLoading = false
            result.onSuccess {
                nextPage = page + 1
                // With PAGE_SIZE 50, a page of 50 keeps paging and a page of 37 ends it. A total
                // that is an exact multiple of 50 needs one more request that comes back empty.
                lastPageReached = it.size < PAGE_SIZE
                // Only an empty first page counts as an empty collection; an empty later page just
                // ends paging.
                binding.composeCollectEmptyState.isVisible = page == 0 && it.isEmpty()
            }
        }
    }

    /** Opens the editorial home on a collection. */
    class CreateIntentFactory @Inject constructor() : CreateLorleZoIntent {
        /**
         * The collection goes in as a Parcelable under EXTRA_COLLECTION, which onCreate reads
         * back.
         */
        override fun createIntent(context: Context, collection: LorleZoCollection): Intent =
            Intent(context, LorleZoActivity::class.java).putExtra(EXTRA_COLLECTION, collection)
    }

    companion object {
        const val EXTRA_COLLECTION = "extra_collection"

        /** A page with fewer contents than this is the last one. */
        const val PAGE_SIZE = 50

        /** The previews of the collection, as the contents list shows them (its editor under the title). */
        @JvmStatic
        fun setPreviews(recyclerView: RecyclerView, previews: List<LorleZoPreview>?) {
            // Each preview becomes a LorleZo from its index, image, title and editor name; a null
            // list reaches the adapter as null, not as an empty list.
            LorleZoListAdapter.setItems(recyclerView, previews?.map { LorleZo(it.index, it.image, it.title, it.editorName) })
        }
    }
}
