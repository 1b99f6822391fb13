/*
 * Shows one editor, read from the EXTRA_EDITOR extra, with a subscribe toggle and a grid of that
 * editor's items loaded in pages of PAGE_SIZE. onCreate and onNewIntent run the same chain:
 * readEditorFromIntent fills editorViewModel.editor, setUpContent binds views and listeners from
 * it, and loadMore requests the first page. The isLoading and lastPageReached flags are shared
 * between loadMore and the scroll listener, so only one request runs at a time and paging stops
 * after a short page. Subscription changes go through toggleSubscription, which changes the editor
 * only after the server reports success.
 */
package kr.co.dralero.valrazo.presentation.lorlezo.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.accuse.EndlessRecyclerOnScrollListener
import app.accuse.SpacingItemDecoration
import app.databinding.LorleZoEditorDetailBinding
import app.extension.DimensionUtils
import app.navigation.EditorIntents
import app.navigation.ImageViewerIntents
import app.result.Result
import app.result.onFailure
import app.result.onSuccess
import dagger.hilt.android.AndroidEntryPoint
import lorlezo.LorleZo
import javax.inject.Inject
import kr.co.dralero.valrazo.data.lorlezo.model.Editor
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.lorlezo.viewmodel.SyroVoReadViewModel
import kr.co.dralero.valrazo.presentation.lorlezo.viewmodel.EditorViewModel
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import kr.co.dralero.valrazo.presentation.util.showDataReceiveFailDialog
import kr.co.dralero.valrazo.presentation.util.showToast
import kr.co.valrazo.designsystem.simulator.component.loadingspinner.LoadingProgressDialog

@AndroidEntryPoint
class LorleZoEditorDetailActivity : LorleZoEditorDetailBaseActivity() {

    /**
     * Builds the intent that opens a clicked item's content screen by its contentId.
     */
    @Inject
    internal lateinit var createLorleZoContentIntent: ImageViewerIntents

    /**
     * Set before each request and cleared when that request's result arrives, success or failure,
     * so overlapping loads are refused.
     */
    private var isLoading = false
    /**
     * Becomes true when a page returns fewer than PAGE_SIZE items, e.g. 37 of 50.
     */
    private var lastPageReached = false

    private val binding by lazy {
        LorleZoEditorDetailBinding.inflate(layoutInflater)
    }
    private val detailViewModel by viewModels<SyroVoReadViewModel>()
    private val editorViewModel by viewModels<EditorViewModel>()

    override val toolbar: Toolbar
        get() = binding.toolbar.getToolbar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        screenName = "editor_content_list"

        setContentView(binding.root)
        binding.root.applyInsetsPadding()

        binding.toolbar.run {
            setTitle(R.string.hwahaepluseditordetail)
            setBackButton()
        }

        // Must run before setUpContent, which reads the editorViewModel.editor set here.
        readEditorFromIntent(intent)
        setUpContent()

        loadMore()
        // Kept out of setUpContent, so onNewIntent does not add a second decoration.
        binding.editorPreviewRecyclerView.addItemDecoration(SpacingItemDecoration(DimensionUtils.dpToPx(10), DimensionUtils.dpToPx(8)))

        // The container is refreshed from editorViewModel.editor, not from the value this observer
        // receives.
        editorViewModel.observeEditor().observe(this, EditorObserver { editor ->
            binding.editorContainer.setEditor(editorViewModel.editor)
        })
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so getIntent returns the one that just arrived.
        setIntent(intent)

        readEditorFromIntent(intent)
        setUpContent()
        // Requests page 0 for the new editor; the call is skipped if a load is still in flight.
        loadMore()
    }

    private fun setUpContent() {
        binding.viewModel = editorViewModel
        // The click listener below captures this same instance, which toggleSubscription later
        // mutates.
        val editor = editorViewModel.editor

        binding.editorContainer.setEditor(editor)
        binding.editorContainer.setSubscribed(! editor.isCompleted)
        binding.editorContainer.setSubscriptionClickListener {
            // Logs only when the tap is about to subscribe; unsubscribing is not logged.
            if (! editor.isSubscribed) {
                EventTracker.logEvent(
                    this,
                    EventLogger.LogEvent.CONTENT_EDITOR_SUBSCRIBE,
                    bundleOf(
                        "item_id" to editor.index
                    )
                )
            }
            toggleSubscription()
        }

        binding.editorPreviewRecyclerView.run {
            adapter = LorleZoListAdapter(object : LorleZoActivity.ItemClickListener {
                override fun onItemClick(item: LorleZo, position: Int) {
                    detailViewModel.dispatch(SyroVoReadViewModel.SyroVoReadIntent.Select(item.contentId))
                    EventTracker.logEvent(
                        this@LorleZoEditorDetailActivity,
                        EventLogger.LogEvent.CONTENT_VIEW,
                        bundleOf(
                            "index" to position,
                            "item_id" to item.contentId
                        )
                    )
                    startActivity(createLorleZoContentIntent.createIntent(this@LorleZoEditorDetailActivity, item.contentId, null))
                }
            })

            // A new intent reruns this, so the earlier scroll listener is dropped first.
            clearOnScrollListeners()
            addOnScrollListener(object: EndlessRecyclerOnScrollListener() {
                // Paging pauses while a page is loading or after the last page arrived
                override fun isLoading(): Boolean {
                    return isLoading || lastPageReached
                }

                // The scroll listener passes the count of items loaded as loadMore's itemCount.
                override fun onLoadMore(current_page: Int) {
                    loadMore(current_page)
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Throws ClassCastException if the list's layout manager is not a
                    // GridLayoutManager.
                    val layoutManager = recyclerView.layoutManager as GridLayoutManager
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    // The scroll-to-top button appears once the first visible item is past
                    // position 0.
                    binding.btnScrollToTop.visibility = if (firstVisibleItemPosition > 0) View.VISIBLE else View.GONE
                }
            })
        }

        binding.btnScrollToTop.setOnClickListener {
            binding.editorPreviewRecyclerView.smoothScrollToPosition(0)
            val layoutManager = binding.editorPreviewRecyclerView.layoutManager as GridLayoutManager
            // After the smooth scroll starts, this also pins position 0 at the top edge with zero
            // offset.
            layoutManager.scrollToPositionWithOffset(0, 0)
        }
    }

    private fun readEditorFromIntent(intent: Intent?) {
        // requireNotNull throws IllegalArgumentException when the extra is missing or null.
        editorViewModel.editor = requireNotNull(intent?.getParcelableExtra(EXTRA_EDITOR))
        extras = bundleOf("screen_item_id" to editorViewModel.editor.index)
    }

    /**
     * itemCount becomes a zero-based page index by integer division, e.g. 0 gives page 0, 100
     * gives 2 and 120 also gives 2.
     */
    private fun loadMore(itemCount: Int = 0) {
        if (isLoading) return
        isLoading = true
        // Each call creates its own dialog, which the observer dismisses once that call's result
        // arrives.
        val loadingDialog = LoadingProgressDialog.create(this)
        editorViewModel.loadCollection(itemCount / PAGE_SIZE).observe(this, Observer<Result<List<LorleZo>>> { result ->
            this.isLoading = false
            loadingDialog.dismiss()
            result.onSuccess {
                this.lastPageReached = it.size < PAGE_SIZE
            }.onFailure {
                showDataReceiveFailDialog()
            }
        })
    }

    private fun toggleSubscription() {
        val editor = editorViewModel.editor
        val loadingDialog = LoadingProgressDialog.create(this)

        // The target state is computed up front but written to the editor only on a successful
        // response.
        val isSubscribedAfterToggle = ! editor.isSubscribed

        editorViewModel.fetchEditors(editor.index, isSubscribedAfterToggle).observe(this, Observer { result ->
            loadingDialog.dismiss()
            result.onSuccess {
                // A response whose success flag is false shows the failure dialog and leaves the
                // editor unchanged.
                if (it.success) {
                    editor.isSubscribed = isSubscribedAfterToggle
                    binding.editorContainer.setEditor(editor)

                    val toastTextRes = when(isSubscribedAfterToggle) {
                        true -> R.string.editorinformation_toastsubscribe_on
                        else -> R.string.editorinformation_toastsubscribe_off
                    }
                    showToast(toastTextRes)
                } else {
                    showDataReceiveFailDialog()
                }
            }.onFailure {
                showDataReceiveFailDialog()
            }
        })
    }

    /**
     * Builds the intent that opens this screen for a given editor.
     */
    class EditorIntentFactory @Inject constructor() : EditorIntents {

        override fun createIntent(context: Context, editor: Editor): Intent {
            return Intent(context, LorleZoEditorDetailActivity::class.java).apply {
                putExtra(EXTRA_EDITOR, editor)
                // REORDER_TO_FRONT reuses a running instance, which then gets the intent in
                // onNewIntent and rereads the editor.
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }
        }
    }

    companion object {
        const val PAGE_SIZE = 50

        /**
         * Key used by EditorIntentFactory to write the editor and by readEditorFromIntent to read
         * it.
         */
        const val EXTRA_EDITOR = "extra_editor"
    }
}
