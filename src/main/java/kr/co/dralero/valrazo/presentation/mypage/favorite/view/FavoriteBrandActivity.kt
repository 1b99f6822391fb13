/*
 * Shows the user's favorite brands in a paged list and lets them delete some or all of them in an
 * edit mode. On every resume the list is cleared, the spinner is shown and the view model is asked
 * to load; the favoriteBrands LiveData then fills the adapter, and loadError shows a fail dialog.
 * The toolbar button toggles edit mode, which hides the search button, shows the delete buttons
 * and turns on row selection in the adapter. A delete button opens a confirm dialog whose tag
 * picks the delete-all or delete-selection path, and each result leaves edit mode and refreshes
 * the adapter. Back and onPause also leave edit mode.
 */
package kr.co.dralero.valrazo.presentation.mypage.favorite.view

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActivityFavoriteBrandBinding
import app.model4.BrandEntity
import app.navigation.ColorIntentFactory
import app.navigation.CreateFavoriteBrandIntent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.mypage.favorite.viewmodel.FavoriteBrandViewModel
import kr.co.dralero.valrazo.presentation.search.BrandSearchActivity
import kr.co.dralero.valrazo.presentation.util.ToastUtils
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import kr.co.dralero.valrazo.presentation.util.showDataReceiveFailDialog
import kr.co.dralero.valrazo.presentation.util.showKillByNoneUserAlert
import kr.co.valrazo.designsystem.simulator.component.loadingspinner.LoadingProgressDialog

/**
 * `즐겨찾는 브랜드` 화면
 */
@AndroidEntryPoint
class FavoriteBrandActivity : Hilt_FavoriteBrandActivity(), View.OnClickListener {

    /**
     * EXTRA_FROM_SEARCH is written by BrandIntentFactory and read in onCreate; the two delete tags
     * tell onDeleteDialogResult which delete a confirm dialog stands for.
     */
    companion object {
        const val EXTRA_FROM_SEARCH = "extraFromSearch"

        const val DELETE_SELECTION = "deleteSelection"

        const val DELETE_ALL = "deleteAll"
    }

    /**
     * Builds the intent that openBrandDetail starts from the tapped brand's id.
     */
    @Inject
    lateinit var createBrandIntent: ColorIntentFactory

    /**
     * Flipped only by toggleEditMode; it drives the toolbar label, which buttons are visible and
     * whether the adapter allows selection.
     */
    private var isEditMode = false
    private var selectionRequest = 0

    /**
     * Created in onCreate only after a user is found; with no user it stays null, so the show and
     * dismiss calls do nothing.
     */
    private var loadingSpinner: LoadingProgressDialog? = null

    private val binding by lazy { ActivityFavoriteBrandBinding.inflate(layoutInflater) }

    override var screenName: String? = "brand_favorites"

    /**
     * A tap on a row opens that brand through openBrandDetail.
     */
    private val adapter: FavoriteBrandListAdapter by lazy { FavoriteBrandListAdapter { openBrandDetail(it) } }

    private val viewModel by viewModels<FavoriteBrandViewModel>()

    /**
     * A positive answer runs the delete named by the tag, and a tag matching neither constant does
     * nothing. A negative answer cancels the dialog, and any other button value is ignored.
     */
    private fun onDeleteDialogResult(dialogTag: String, dialog: DialogInterface, which: Int) {
        if (DialogInterface.BUTTON_POSITIVE == which) {
            when (dialogTag) {
                DELETE_ALL -> {
                    observeDeleteAll()
                }
                DELETE_SELECTION -> {
                    deleteSelectedBrands()
                }
            }
        } else if (DialogInterface.BUTTON_NEGATIVE == which) {
            dialog.cancel()
        }
    }

    /**
     * Only a successful result holding true leaves edit mode. A result of false or a failure shows
     * the fail dialog. adapter.refresh runs in every case.
     */
    private fun onDeleteAllResult(result: Result<Boolean>) {
        // Null when the result failed; a successful result holding false falls to the else branch
        // below.
        val isSuccess = result.getOrNull()

        if (result.isSuccess) {
            if (isSuccess == true) {
                if (isEditMode) {
                    toggleEditMode()
                }
            } else {
                showDataReceiveFailDialog()
            }
        }

        // The failure case shows the fail dialog separately, because the isSuccess check above
        // skips it.
        if (result.exceptionOrNull() != null) {
            showDataReceiveFailDialog()
        }

        adapter.refresh()
    }

    /**
     * Handles the result of deleting the selected brands in the same way as delete-all: exit edit
     * mode on true, fail dialog on false or failure, then refresh.
     */
    private fun onDeleteSelectionResult(result: Result<Boolean>) {
        val isSuccess = result.getOrNull()

        if (result.isSuccess) {
            if (isSuccess == true) {
                if (isEditMode) {
                    toggleEditMode()
                }
            } else {
                showDataReceiveFailDialog()
            }
        }

        if (result.exceptionOrNull() != null) {
            showDataReceiveFailDialog()
        }

        adapter.refresh()
    }

    /**
     * Each emission dismisses the spinner and hands the page data to the adapter, tied to the
     * activity lifecycle.
     */
    private fun onBrandsLoaded(pagingData: PagingData<BrandEntity>) {
        loadingSpinner?.dismiss()
        adapter.submitItems(lifecycle, pagingData)
    }

    /**
     * The spinner is dismissed on every signal, and the fail dialog appears only when the flag is
     * true.
     */
    private fun onFinishSignal(hasError: Boolean) {
        loadingSpinner?.dismiss()
        if (hasError) {
            showDataReceiveFailDialog()
        }
    }

    /**
     * Runs from every onResume, so the list is emptied and fetched again each time the screen
     * returns, for example after coming back from a brand or from search.
     */
    private fun reloadFavorites() {

        with(adapter) {
            clear()
        }

        loadingSpinner?.show()
        viewModel.loadFavoriteBrands()
    }

    /**
     * Both buttons share one listener that captures the tag, which is how onDeleteDialogResult
     * knows which delete to run.
     */
    public fun createConfirmDialog(message: String, dialogTag: String): AlertDialog {
        val dialogClickListener =
            DialogInterface.OnClickListener { dialog, which -> onDeleteDialogResult(dialogTag, dialog, which) }

        return AlertDialog.Builder(this)
            .setMessage(message)
            .setCancelable(true)
            .setPositiveButton("예", dialogClickListener)
            .setNegativeButton("아니요", dialogClickListener)
            .create()
    }

    /**
     * Every call starts a new delete-all and observes its own LiveData for as long as this
     * activity lives.
     */
    public fun observeDeleteAll() {
        viewModel.deleteAllBrands().observe(this) {
            onDeleteAllResult(it)
        }
    }

    /**
     * With nothing selected it only shows a toast and never calls the view model; otherwise it
     * sends the ids of the selected brands.
     */
    public fun deleteSelectedBrands() {
        if (adapter.selectedItems.isEmpty()) {
            ToastUtils.showToast(this, "삭제할 브랜드를 선택해주세요")
            return
        }

        val selectedIds = adapter.selectedItems.map { it.id }

        viewModel.deleteSelectedBrands(selectedIds).observe(this) { onDeleteSelectionResult(it) }
    }

    override val toolbar: Toolbar
        get() = binding.toolbarWrapper.getToolbar()

    /**
     * Returns a new listener on each call; onCreate and toggleEditMode both pass it to the toolbar
     * filter button.
     */
    public fun getEditClickListener(): View.OnClickListener {
        return View.OnClickListener { onEditButtonClick(it) }
    }

    /**
     * Starts the brand screen first, then logs BRAND_VIEW with the brand id as item_id.
     */
    public fun openBrandDetail(brand: BrandEntity) {
        val intent = createBrandIntent.openColor(this, brand.id)
        startActivity(intent)

        EventTracker.logEvent(
            this, EventLogger.LogEvent.BRAND_VIEW,
            bundleOf("item_id" to brand.id)
        )
    }

    /**
     * Entering edit mode is refused while the list is empty, but leaving it is always allowed:
     * with 0 items and isEditMode true, the mode still turns off.
     */
    private fun toggleEditMode() {
        if (adapter.itemCount == 0 && !isEditMode) {
            return
        }

        isEditMode = !isEditMode

        if (isEditMode) {
            binding.toolbarWrapper.setFilterButton(
                "완료", Color.parseColor("#5e6666"), listener = getEditClickListener()
            )

            binding.searchBrandButton.visibility = View.GONE
            binding.deleteButtonContainer.root.visibility = View.VISIBLE
        } else {
            binding.toolbarWrapper.setFilterButton(
                "편집", Color.parseColor("#5e6666"), listener = getEditClickListener()
            )

            binding.searchBrandButton.visibility = View.VISIBLE
            binding.deleteButtonContainer.root.visibility = View.GONE
        }

        // Row selection is on only while editing.
        adapter.selectionEnabled = isEditMode
    }

    private fun onEditButtonClick(@Suppress("UNUSED_PARAMETER") v: View) {
        toggleEditMode()
    }

    /**
     * While editing, back only leaves edit mode and the activity stays open.
     */
    override fun onBackPressed() {
        if (isEditMode) {
            toggleEditMode()
            return
        }
        super.onBackPressed()
    }

    /**
     * Matches the clicked view by identity. The delete buttons act only while their container is
     * visible, which happens only in edit mode.
     */
    override fun onClick(v: View) {
        when {
            v === binding.searchBrandButton -> {
                startActivity(Intent(this, BrandSearchActivity::class.java))
                EventTracker.logEvent(
                    this, EventLogger.LogEvent.UI_CLICK,
                    bundleOf("event_name_hint" to "brand_search_begin", "ui_name" to "search_btn")
                )
            }

            v === binding.deleteButtonContainer.deleteAllButton ->
                if (binding.deleteButtonContainer.root.visibility == View.VISIBLE) {
                    createConfirmDialog("전체 브랜드를 삭제할까요?", DELETE_ALL).show()
                }

            v === binding.deleteButtonContainer.deleteSelectionButton ->
                if (binding.deleteButtonContainer.root.visibility == View.VISIBLE) {
                    createConfirmDialog("선택한 브랜드를 삭제할까요?", DELETE_SELECTION).show()
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        binding.root.applyInsetsPadding()

        val isFromSearch = intent.getBooleanExtra(EXTRA_FROM_SEARCH, false)

        // The extra defaults to false, which gives the plain title.
        val title = if (isFromSearch) "즐겨찾는 브랜드 제품검색" else "즐겨찾는 브랜드"
        binding.toolbarWrapper.setTitle(title)
        binding.toolbarWrapper.setBackButton()
        binding.toolbarWrapper.setFilterButton("편집", Color.parseColor("#5e6666"), listener = getEditClickListener())

        // Without a user, the alert is shown and every step below is skipped: no observers, no
        // listeners and no adapter on the list.
        viewModel.user ?: run {
            showKillByNoneUserAlert()
            return
        }

        loadingSpinner = LoadingProgressDialog.create(this)
        viewModel.favoriteBrands.observe(this) { onBrandsLoaded(it) }
        viewModel.loadError.observe(this) { onFinishSignal(it) }

        // Adapter load states are passed to BrandStateCollector while the activity is at least
        // started.
        lifecycleScope.launchWhenStarted {
            adapter.loadStateFlow
                .collect(BrandStateCollector(this@FavoriteBrandActivity))
        }

        isEditMode = false

        binding.searchBrandButton.setOnClickListener(this)

        binding.deleteButtonContainer.root.visibility = View.GONE
        binding.deleteButtonContainer.deleteAllButton.setOnClickListener(this)
        binding.deleteButtonContainer.deleteSelectionButton.setOnClickListener(this)

        binding.favoriteBrandList.adapter = adapter
        val dividerItemDecoration =
            DividerItemDecoration(
                binding.favoriteBrandList.context,
                RecyclerView.VERTICAL
            )

        val dividerDrawable = ContextCompat.getDrawable(
            binding.favoriteBrandList.context, R.drawable.line_coolgray2_1dp
        )

        // The default divider is kept if the drawable cannot be loaded.
        dividerDrawable?.let { dividerItemDecoration.setDrawable(it) }
        binding.favoriteBrandList.addItemDecoration(dividerItemDecoration)
        // A flag of 0 is HtmlCompat's legacy mode for parsing the string resource.
        binding.emptyDescriptionText.text = HtmlCompat.fromHtml(getString(R.string.search_favorite_brand), 0)
    }

    override fun onNewIntent(intent: Intent) {
        // Stores the int extra, or 0 when it is absent.
        selectionRequest = intent.getIntExtra("selectionRequest", 0)
        super.onNewIntent(intent)
    }

    override fun onPause() {
        // Leaving the screen ends edit mode, so a selection never carries over to the next resume.
        if (isEditMode) {
            toggleEditMode()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        reloadFavorites()
    }

    /**
     * Intent를 생성하는 유틸리티 Factory 클래스.
     */
    public class BrandIntentFactory @Inject constructor() : CreateFavoriteBrandIntent {
        /**
         * The fromSearch flag goes into EXTRA_FROM_SEARCH, and onCreate uses it to choose the
         * toolbar title.
         */
        override fun createIntent(context: Context, fromSearch: Boolean): Intent {
            return Intent(context, FavoriteBrandActivity::class.java).apply {
                putExtra(EXTRA_FROM_SEARCH, fromSearch)
            }
        }
    }
}
