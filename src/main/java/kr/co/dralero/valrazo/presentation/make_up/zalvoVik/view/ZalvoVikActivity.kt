/*
 * Shows a paged history list of the user's uploaded entries and lets the user open related screens
 * from each row. onCreate wires everything in a fixed order: the adapter is built first, then
 * attached to the RecyclerView along with a divider decoration, a scroll-to-top toggle and a
 * paging listener, and only then are data loaded and observers registered. Data flows one way: the
 * ViewModel's LiveData drives the adapter's list, the empty state, navigation to the write screen
 * and the dialogs. User actions go back only as ViewModel calls or as startActivity calls built by
 * the injected intent factories.
 */
package kr.co.dralero.valrazo.presentation.make_up.zalvoVik.view

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.accuse.EndlessRecyclerOnScrollListener
import app.databinding.ZalvoVikBinding
import app.navigation.ChallengeIntentFactory
import app.navigation.CustomerServiceIntents
import app.navigation.NotificationIntentFactory
import app.navigation.PigmentIntentFactory
import app.navigation.ProductDetailActivityIntentFactory
import app.navigation.ProductReviewIntentFactory
import app.pigment.BelleVioType
import app.zalvovik.ZalvoVikViewModel
import app.alnotec.ZalvoVikEntity
import app.screen.MviBaseViewModel
import app.screen.Resource
import extension.dp
import dagger.hilt.android.AndroidEntryPoint
import dialog.DelegatingDialog
import javax.inject.Inject
import kotlin.math.roundToInt
import kr.co.dralero.valrazo.domain.pigment.model.SyroRexProductEntity
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.impression.setImpressionListener
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import zalvovik.ZalvoVikAdapter
import kr.co.dralero.valrazo.presentation.pigment.model.ChildSkinTone
import kr.co.dralero.valrazo.presentation.pigment.model.Pigment
import kr.co.dralero.valrazo.presentation.pigment.model.PigmentCategory
import kr.co.dralero.valrazo.presentation.pigment.model.SyroRexWriter
import kr.co.dralero.valrazo.presentation.pigment.model.PigmentTextReview
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import kr.co.dralero.valrazo.presentation.util.showDataReceiveFailAlert
import pigment.review2.PigmentTextReviewEntity

@AndroidEntryPoint
class ZalvoVikActivity : Hilt_ZalvoVikActivity() {

    /**
     * Scoped to this activity by the viewModels delegate, so it survives configuration changes.
     */
    private val viewModel by viewModels<ZalvoVikViewModel>()

    private lateinit var binding: ZalvoVikBinding

    override var screenName: String? = null

    /**
     * Created in setupAdapter, which must run before setupRecyclerView and observeHistory read it,
     * or the lateinit access throws.
     */
    private lateinit var historyAdapter: ZalvoVikAdapter

    /**
     * Hilt fills these in during super.onCreate. Field names do not match their types, so go by
     * their call sites: this one builds the image gallery intent in openPigmentImageSlide.
     */
    @Inject
    lateinit var createPigmentImageSlideGalleryIntent: PigmentIntentFactory
    @Inject
    lateinit var createSyroRexWriteIntent: NotificationIntentFactory
    @Inject
    lateinit var createProductInformationIntent: ProductDetailActivityIntentFactory
    @Inject
    lateinit var createQuestionIntent: ChallengeIntentFactory
    @Inject
    lateinit var createSyroRexDetailActivity: ProductReviewIntentFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ZalvoVikBinding>(this, R.layout.activity_pigment_history)
        binding.lifecycleOwner = this

        binding.root.applyInsetsPadding()
        // Order matters: setupRecyclerView attaches historyAdapter, so the adapter must exist
        // first.
        setupAdapter()
        setupToolbarTitle()
        setupBackButton()
        setupScrollToTopButton()
        setupRecyclerView()
        setupImpressionLogging()
        // Loading starts before observers attach. This is safe because LiveData hands an observer
        // its latest value once it becomes active.
        loadHistory()
        observeHistory()
        observeEmptyState()
        observeSubmitEvent()
        observeDialogState()
    }

    override val toolbar: Toolbar
        get() = binding.toolbar.getToolbar()

    /**
     * The four callbacks are positional: a product click with a product id, an argument-less
     * click, a review click with the entry, and an image click with the entry and the tapped image
     * index.
     */
    private fun setupAdapter() {
        historyAdapter = ZalvoVikAdapter(
            { productId ->
                startActivity(
                    createProductInformationIntent.openProductList(this, productId)
                )
            },
            {
                startActivity(
                    createQuestionIntent.createIntent(this).apply {
                        // Brings an existing instance of the target activity to the front instead
                        // of stacking a new one.
                        flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    }
                )
            },
            { openReviewDetail(it) },
            { history, imageIndex -> openPigmentImageSlide(history, imageIndex) }
        )
    }

    private fun setupToolbarTitle() {
        binding.toolbar.setTitle(getString(R.string.pigment_upload_history_toolbar_title))
        binding.toolbar.applyBarStyle()
    }

    private fun setupBackButton() {
        // The layout's click handler does not navigate itself. It asks the ViewModel, whose answer
        // returns through reviewLimit (observeSubmitEvent) or errorState (observeDialogState).
        binding.clickListener = View.OnClickListener { viewModel.checkReviewWritable() }
    }

    private fun setupScrollToTopButton() {
        binding.scrollToTop.setOnClickListener { scrollToTop() }
    }

    private fun scrollToTop() {
        binding.history.scrollToPosition(0)
    }

    private fun setupRecyclerView() {
        with(binding.history) {
            adapter = historyAdapter
            // With no animator, list updates from submitList are applied without change
            // animations.
            itemAnimator = null
            addItemDecoration(itemDecoration)
            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(
                        recyclerView: RecyclerView,
                        dx: Int,
                        dy: Int,
                    ) {
                        super.onScrolled(recyclerView, dx, dy)
                        // The cast requires the layout to give this list a LinearLayoutManager.
                        // For example, first visible position 3 shows the button, while 0, or
                        // NO_POSITION (-1) on an empty list, hides it.
                        binding.scrollToTop.visibility = with(recyclerView.layoutManager as LinearLayoutManager) {
                            if (findFirstVisibleItemPosition() > 0) View.VISIBLE else View.GONE
                        }
                    }
                }
            )
            addOnScrollListener(scrollLoadListener)
        }
    }

    private fun setupImpressionLogging() {
        // Fires an impression event tagged with a fixed ui_name whenever the root view's
        // impression listener triggers.
        binding.root.setImpressionListener {
            EventTracker.logEvent(
                this,
                EventLogger.LogEvent.UI_IMPRESSION,
                bundleOf("ui_name" to "pigment_image_event_join_history")
            )
        }
    }

    private fun loadHistory() {
        viewModel.loadInitialData()
    }

    private fun observeHistory() {
        viewModel.histories.observe(this@ZalvoVikActivity) { list ->
            historyAdapter.submitList(list)
        }
    }

    private fun observeEmptyState() {
        // The empty state follows viewModel.reviews, a separate LiveData from the histories that
        // feed the adapter.
        viewModel.reviews.observe(this@ZalvoVikActivity) { list ->
            binding.emptyState = list.isEmpty()
        }
    }

    private fun observeSubmitEvent() {
        // Only a true value opens the write screen; false leaves the screen as it is.
        viewModel.reviewLimit.observe(this@ZalvoVikActivity) { check ->
            if (check) {
                startActivity(
                    createSyroRexWriteIntent.createIntent(this)
                )
            }
        }
    }

    private fun observeDialogState() {
        // The first two events close this activity when confirmed, while ErrorDialogEvent only
        // dismisses the dialog, reading its title and message from the ViewModel when shown. Any
        // other content type falls through the when statement and is ignored.
        viewModel.errorState.observe(this@ZalvoVikActivity) { state: Resource<*> ->
            when (state.content) {
                is ZalvoVikViewModel.ReviewWriteAllowedEvent -> {
                    DelegatingDialog(this@ZalvoVikActivity)
                        .setTitle(R.string.black_list_error_message_title)
                        .setMessageRes(R.string.black_list_error_message)
                        .setNeutralButtonRes(R.string.check) { _, _, _ -> finish() }
                        .show()
                }
                is ZalvoVikViewModel.ReviewLimitReachedEvent -> {
                    DelegatingDialog(this@ZalvoVikActivity)
                        .setTitle(R.string.upload_count_error_message_title)
                        .setMessageRes(R.string.upload_count_error_message)
                        .setNeutralButtonRes(R.string.check) { _, _, _ -> finish() }
                        .show()
                }
                is ZalvoVikViewModel.ErrorDialogEvent -> {
                    DelegatingDialog(this@ZalvoVikActivity)
                        .setTitle(viewModel.errorTitle)
                        .setMessage(viewModel.errorMessage)
                        .setNeutralButtonRes(R.string.check) { dialog, _, _ -> dialog.dismiss() }
                        .show()
                }
                is MviBaseViewModel.GenericError -> {
                    showDataReceiveFailAlert()
                }
            }
        }
    }

    private fun openReviewDetail(zalvoVik: ZalvoVikEntity) {
        startActivity(
            createSyroRexDetailActivity.createIntent(
                this,
                zalvoVik.id,
            ),
        )
    }

    /**
     * Builds one Pigment per image. All of them share the entry's id, product, writer and text
     * review; only the image URL, category and skin tone differ.
     */
    private fun openPigmentImageSlide(zalvoVik: ZalvoVikEntity, position: Int) {
        val pigments = zalvoVik.pigmentImages.map { images ->
            Pigment(
                pigmentId = zalvoVik.id,
                productId = zalvoVik.productId,
                pigmentImageUrl = images.imageUrl,
                writer = with(SyroRexWriter) { zalvoVik.writer.fromDto() },
                category = with(PigmentCategory) { images.category.toCategory() },
                skinTone = ChildSkinTone.fromResponse(BelleVioType.fromType(images.skinTone.code)),
                textReview = with(PigmentTextReview) {
                    PigmentTextReviewEntity(
                        zalvoVik.id,
                        zalvoVik.rating,
                        zalvoVik.goodText,
                        zalvoVik.badText,
                    ).fromDto()
                },
            )
        }
        // Precondition: pigmentImages must be non-empty, since index 0 is read directly. The
        // gallery's skin type comes from the first image only, even if the others differ.
        val skinType = BelleVioType.fromType(zalvoVik.pigmentImages[0].skinTone.code)

        // position is the tapped image index, used as the gallery's starting image within the
        // pigments list.
        startActivity(
            createPigmentImageSlideGalleryIntent.createIntent(
                this,
                zalvoVik.productId,
                position,
                false,
                ArrayList(pigments),
                skinType,
                false,
                SyroRexProductEntity(
                    zalvoVik.productId,
                    zalvoVik.productName,
                    zalvoVik.productBrand,
                    zalvoVik.productImageUrl
                ),
                false,
            )
        )
    }

    private val itemDecoration =
        object : RecyclerView.ItemDecoration() {
            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                val drawable = ContextCompat.getDrawable(parent.context, R.drawable.divider_gray11_1dp) ?: return

                var left: Int
                val right: Int

                // With clipToPadding, dividers span only the padded width and the canvas is
                // clipped to the padded area; otherwise they span the full width.
                if (parent.clipToPadding) {
                    left = parent.paddingLeft
                    right = parent.width - parent.paddingRight
                    c.clipRect(left, parent.paddingTop, right, parent.height - parent.paddingBottom)
                } else {
                    right = parent.width
                    left = 0
                }

                val adapter = parent.adapter ?: return
                parent.children.forEach {
                    val position = parent.getChildAdapterPosition(it)
                    // Because forEach is inline, this return exits onDraw entirely and skips the
                    // remaining children, unlike the return@forEach below.
                    if (position == RecyclerView.NO_POSITION) {
                        return
                    } else if (position == 0 || position == adapter.itemCount - 1) {
                        return@forEach
                    }

                    val bounds = Rect()
                    parent.getDecoratedBoundsWithMargins(it, bounds)

                    // Adding translationY keeps the divider attached to a moving child. The
                    // divider sits inside the item's bottom edge, ending at bottom and starting
                    // intrinsicHeight above it.
                    val bottom = bounds.bottom + it.translationY.roundToInt()
                    val top = bottom - drawable.intrinsicHeight

                    drawable.setBounds(left, top, right, bottom)
                    drawable.draw(c)
                }
            }

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                super.getItemOffsets(outRect, view, parent, state)

                val position = parent.getChildAdapterPosition(view)
                // This cast assumes the adapter is always ZalvoVikAdapter, as set in
                // setupRecyclerView.
                val itemCount = (parent.adapter as ZalvoVikAdapter).itemCount
                // Only the last item gets extra bottom space, and never when it is also position
                // 0. So with itemCount 1, no space is added; with itemCount 4, position 3 gets
                // 128dp.
                if (position == 0 || position != itemCount - 1) {
                    return
                }

                // Extra space below the last item
                outRect.bottom = 128.dp
            }
        }

    private val scrollLoadListener =
        object : EndlessRecyclerOnScrollListener(2) {
            // Both flags are read from the ViewModel, which owns all paging state.
            override fun isLoading(): Boolean = viewModel.loading2 || viewModel.hasNextPage

            // currentPage is ignored; the ViewModel decides which page to fetch next.
            override fun onLoadMore(currentPage: Int) = viewModel.loadPigmentHistories()
        }

    /**
     * Builds a plain intent with no extras, so the screen loads its own data in onCreate.
     */
    class ZalvoVikIntentFactory @Inject constructor() : CustomerServiceIntents {
        override fun createIntent(context: Context): Intent {
            return Intent(context, ZalvoVikActivity::class.java)
        }
    }
}
