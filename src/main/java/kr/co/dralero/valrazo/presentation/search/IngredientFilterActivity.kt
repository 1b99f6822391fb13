/*
 * Shows an ingredient list the user can select from, then returns the selected items to the caller
 * as the "ingredients" extra with RESULT_OK. The folderId extra picks the source. Pack group and
 * allergy lists come from the repository through Rx, the full list comes from a flow use case, and
 * any other id loads a favorite folder through the view model. Each successful load ends in
 * showIngredients, which swaps in a new adapter. The select-all checkbox and the adapter's
 * selection listener keep each other in step.
 */
package kr.co.dralero.valrazo.presentation.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.databinding.ActivityIngredientFilterBinding
import app.ingredient.IngredientHistoryEntity
import app.rx.observeOnMain
import app.screen.MviBaseViewModel
import app.screen.Resource
import account.FavoriteIngredientEntity
import dagger.hilt.android.AndroidEntryPoint
import dialog.DialogBuilder
import dialog.HdsDialog
import ingredient.IngredientRepository
import ingredient.usecase.IngredientFlowLoader
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.data.ingredient.model.LegacyIngredientDto
import kr.co.dralero.valrazo.domain.user.usecase.GetUserNameUseCase
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.dictionary.DictionaryResultAdapter
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.mypage.favorite.viewmodel.FavoriteIngredientFolderNodeListViewModel
import kr.co.dralero.valrazo.presentation.retrofit.subscribeWithCallbacks
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import kr.co.dralero.valrazo.presentation.util.putIntentExtra
import kr.co.valrazo.designsystem.simulator.component.loadingspinner.LoadingProgressDialog

/**
 * The three lateinit fields are injected by Hilt and are only read from setData and
 * loadIngredients, which run during or after onCreate.
 */
@AndroidEntryPoint
class IngredientFilterActivity : HiltIngredientFilterActivity() {

    @Inject
    lateinit var ingredientRepository: IngredientRepository

    @Inject
    lateinit var userIdUseCase: GetUserNameUseCase

    @Inject
    lateinit var getIngredientsHistoryUseCase: IngredientFlowLoader

    /**
     * Defaults to 0 when there are no extras, and 0 is not a TYPE_ constant. So setData sends it
     * to getFavoriteIngredients(0).
     */
    private var folderId: Int = 0
    private var packGroupName: String? = null
    private var folderName: String? = null

    /**
     * Inflated lazily on first use in onCreate. The toolbar getter reads this same instance.
     */
    private val binding by lazy {
        ActivityIngredientFilterBinding.inflate(layoutInflater)
    }

    /**
     * Stays null until the first list arrives. Until then, the checkbox does nothing and the
     * complete button returns an Intent with no extra.
     */
    private var adapter: DictionaryResultAdapter? = null

    private val viewModel: FavoriteIngredientFolderNodeListViewModel by viewModels()

    override var screenName: String? = "product_search_ingredient_filter_option_list"

    /**
     * Written only by FolderStateCollector. Null means no loading spinner is showing.
     */
    private var progressSpinner: LoadingProgressDialog? = null

    /**
     * Holds the error dialog that is showing now, so repeated errors do not stack dialogs.
     */
    private var errorDialog: DialogBuilder? = null

    override val toolbar: Toolbar get() = binding.toolbarWrapper.getToolbar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.root.applyInsetsPadding()

        binding.toolbarWrapper.setBackButton()

        binding.selectAllCheckBox.setOnCheckedChangeListener { _, isChecked ->
            adapter?.let {
                // Unchecking while the adapter is not fully selected matches no branch, so the
                // current selection stays as it is.
                when {
                    isChecked -> it.selectAll()
                    // 모두 체크 여부 체크를 하나씩 선택 해제해도 선택 해제됨. 모두 체크 인데 하나 선택 해제 시 전체 선택 해제
                    it.isAllSelected -> it.deselectAll()
                }
            }
        }

        binding.completeButton.setOnClickListener {
            val intent = Intent().apply {
                adapter?.let { adapter ->
                    putIntentExtra("ingredients", adapter.selectedItems)
                }
            }

            // setResult is called before finish so the caller receives the data. The logging line
            // after it still runs, because finish only schedules the close.
            setResult(Activity.RESULT_OK, intent)
            finish()

            EventTracker.logEvent(this, EventLogger.LogEvent.UI_CLICK, bundleOf("ui_name" to "complete_btn"))
        }

        intent.extras?.let {
            folderName = it.getString("folderName")
            binding.toolbarWrapper.setTitle(folderName)
            // getInt returns 0 for a missing key, which leads to the favorite-folder branch.
            folderId = it.getInt("folderId")
            packGroupName = it.getString("packGroupName")
        } ?: run {
            folderName = null
            folderId = 0
            packGroupName = null
        }
        // The collectors start before setData, so the view model's results are already observed
        // when getFavoriteIngredients is called.
        setCollects()
        setData()
    }

    private fun setCollects() {
        // These launches are not wrapped in repeatOnLifecycle. They keep collecting while the
        // activity is stopped and end only when lifecycleScope is cancelled.
        lifecycleScope.launch {
            viewModel.ingredients.collect(IngredientListCollector(this@IngredientFilterActivity))
        }
        lifecycleScope.launch {
            viewModel.errorState.asFlow().collect(ErrorDialogCollector(this@IngredientFilterActivity))
        }
        lifecycleScope.launch {
            viewModel.loadingState.asFlow().collect(FolderStateCollector(this@IngredientFilterActivity))
        }
    }

    fun setData() {
        // For example, -2 loads the "allergy" group, -1 streams every ingredient, and 7 loads
        // favorite folder 7.
        when (folderId) {
            TYPE_PACK_GROUP -> loadIngredients(packGroupName)
            TYPE_FOLDER -> loadIngredients(packGroupName)
            TYPE_ALLERGY -> loadIngredients("allergy")
            TYPE_ALL -> {
                lifecycleScope.launch {
                    // The block runs again each time the activity reaches STARTED. Each run
                    // re-collects the flow and creates a new spinner.
                    repeatOnLifecycle(Lifecycle.State.STARTED) {
                        val progress = LoadingProgressDialog.create(this@IngredientFilterActivity)
                        getIngredientsHistoryUseCase.observeAllIngredients()
                            .catch {
                                HdsDialog(this@IngredientFilterActivity)
                                    .setMessage(getString(R.string.data_receive_fail))
                                    .show()
                            }
                            .onStart { progress.show() }
                            .onCompletion { progress.dismiss() }
                            .collect(IngredientDataCollector(this@IngredientFilterActivity))
                    }
                }
            }
            else -> viewModel.getFavoriteIngredients(folderId)
        }
    }

    fun loadIngredients(packGroupName: String?) {
        // A missing name shows no spinner and no list, so adapter stays null.
        if (packGroupName == null) {
            return
        }
        val spinner = LoadingProgressDialog.create(this).also { it.show() }

        // Callbacks run on the main thread because they touch views. doFinally dismisses the
        // spinner on success, on error and on disposal.
        ingredientRepository.fetchIngredientGroup(packGroupName)
            .observeOnMain()
            .doFinally { spinner.dismiss() }
            .subscribeWithCallbacks(
                { showIngredients(it) },
                {
                    HdsDialog(this).setMessage(getString(R.string.data_receive_fail)).show()
                }
            )
    }

    private fun showIngredients(ingredients: List<LegacyIngredientDto>) {
        adapter = DictionaryResultAdapter(ingredients).apply {
            setOnSelectionChangeListener {
                binding.selectAllCheckBox.isChecked = it
            }
            isSelectionEnabled = true
        }

        binding.ingredientList.adapter = this.adapter
    }

    /**
     * Converts history entities to the DTO type the adapter takes, then hands the list to
     * showIngredients.
     */
    private class IngredientDataCollector(private val activity: IngredientFilterActivity) : FlowCollector<List<IngredientHistoryEntity>> {
        override suspend fun emit(value: List<IngredientHistoryEntity>) {
            activity.showIngredients(value.map { LegacyIngredientDto.fromEntity(it) })
        }
    }

    /**
     * Same flow as IngredientDataCollector, but for the view model's favorite-folder entities.
     */
    private class IngredientListCollector(private val activity: IngredientFilterActivity) : FlowCollector<List<FavoriteIngredientEntity>> {
        override suspend fun emit(value: List<FavoriteIngredientEntity>) {
            activity.showIngredients(value.map { LegacyIngredientDto.fromSummaryEntity(it) })
        }
    }

    // Shows the spinner while the folder is loading and removes it afterwards.
    private class FolderStateCollector(private val activity: IngredientFilterActivity) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            if (value) {
                // Repeated true values reuse the spinner already shown instead of opening another
                // one.
                if (activity.progressSpinner == null) {
                    activity.progressSpinner = LoadingProgressDialog.create(activity).also { it.show() }
                }
            } else {
                // Clearing the reference lets the next true value create a fresh spinner.
                activity.progressSpinner?.dismiss()
                activity.progressSpinner = null
            }
        }
    }

    /**
     * These negative values are checked in setData before any other folderId is treated as a
     * favorite folder id.
     */
    companion object {
        const val TYPE_ALL = -1
        const val TYPE_ALLERGY = -2
        const val TYPE_PACK_GROUP = -3
        const val TYPE_FOLDER = -4
    }

    /**
     * Shows the same fixed message for every emission and does not read the content of the
     * Resource.
     */
    private class ErrorDialogCollector(private val activity: IngredientFilterActivity) : FlowCollector<Resource<MviBaseViewModel.ViewError>> {
        override suspend fun emit(value: Resource<MviBaseViewModel.ViewError>) {
            val current = activity.errorDialog
            // While a dialog is still showing, later errors are dropped.
            if (current != null && current.isShowing) {
                return
            }
            val dialog = HdsDialog(activity)
            dialog.setMessage(activity.getString(R.string.data_receive_fail))
            // Clearing the reference on dismissal lets the next error open a new dialog.
            dialog.setListener { d, _, _ ->
                d?.dismiss()
                activity.errorDialog = null
            }
            dialog.show()
            activity.errorDialog = dialog
        }
    }
}
