/*
 * Screen where the user builds a list of products they use and submits it. On creation it asks the
 * view model to check skin type, and on every resume it refetches the saved products. A search
 * screen, opened through an activity-result contract, returns a query that becomes a search
 * intent. The Compose tree reads the view model's uiState for the list and its effect for side
 * work: one remembered dialog state, UI event logs, and navigation to the result screen.
 * Submitting logs the selection and sends it to Braze before dispatching SaveItems.
 */
package kr.co.dralero.valrazo.presentation.mypage.picktem

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import app.model5.MyProductEntity
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent
import kr.co.dralero.valrazo.presentation.log.logEvent as logByType
import kr.co.dralero.valrazo.presentation.mypage.picktem.components.MyItemPickList
import kr.co.dralero.valrazo.presentation.mypage.picktem.components.PickCompleteButton
import kr.co.dralero.valrazo.presentation.mypage.picktem.viewmodel.MyItemPickViewModel
import kr.co.dralero.valrazo.presentation.mypage.picktem.viewmodel.PicktemIntent
import kr.co.dralero.valrazo.presentation.mypage.picktem.viewmodel.PicktemSideEffect
import kr.co.dralero.valrazo.presentation.search.view.SearchRecentlyViewedContract
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker
import app.dialog.DialogContent
import app.dialog.DialogStatus
import app.dialog.HDSDialog as HdsDialog
import kr.co.valrazo.designsystem.component.loadingspinner.HDSContentLoadingSpinner
import kr.co.valrazo.designsystem.component.loadingspinner.HDSLoadingSpinnerState
import app.navigation.AddressIntentFactory
import app.navigation.LoginIntents
import app.navigation.MainTabIntentFactory
import app.navigation.HistoryIntentFactory as MyItemPickIntentFactory
import app.designsystem.items.UiItem as TopBarSlot
import app.designsystem.items.HDSTopBar as topBarWithSlots

@AndroidEntryPoint
class MyItemPickActivity : Hilt_MyItemPickActivity() {

    /**
     * Null because the top bar is composed inside the Scaffold in setContent, not supplied as a
     * Toolbar view.
     */
    override val toolbar: Toolbar? = null

    override var screenName: String? = "my_used_item_list"

    /**
     * Used only by finishSelection, to report the submitted product list to Braze.
     */
    @Inject
    lateinit var myBraze: BrazeEventTracker

    @Inject
    lateinit var mainIntent: MainTabIntentFactory

    /**
     * Despite the property name, this holds an AddressIntentFactory. Its intent is started from
     * the confirm button of the skin-info dialog.
     */
    @Inject
    lateinit var createModifyUserInformationActivity: AddressIntentFactory

    /**
     * Builds the intent started for the NavigateToCompatibilityResult effect.
     */
    @Inject
    lateinit var createCompatibilityResultIntent: LoginIntents

    /**
     * The viewModels delegate resolves lazily and is scoped to this activity, so the view model
     * and its state survive configuration changes.
     */
    private val viewModel by viewModels<MyItemPickViewModel>()
    /**
     * Activity-result launchers must be registered before the activity reaches STARTED, so this is
     * a property initializer and runs at construction. A null or blank result, such as "  ",
     * dispatches nothing.
     */
    private val intentLauncher = registerForActivityResult(SearchRecentlyViewedContract()) { query ->
        query?.let {
            if (it.isNotBlank()) {
                viewModel.dispatchIntent(PicktemIntent.FetchSearchProduct(it))
            }
        }
    }

    /**
     * Order matters here: the back callback is registered first, then the UI is set, and
     * CheckSkinType is dispatched last. onResume then adds FetchMyProducts right after this on
     * first start.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This callback is bound to the activity lifecycle and stays enabled. The top bar back
        // button, the skin dialog's cancel and the error dialog's confirm all call onBackPressed,
        // so every one of those exits logs SCREEN_BACK before finish.
        onBackPressedDispatcher.addCallback {
            logByType(
                this@MyItemPickActivity,
                LogEvent.SCREEN_BACK,
                bundleOf("ui_name" to "back_btn"),
            )

            finish()
        }

        setContent {
            // Applying system-bar insets to the Scaffold modifier keeps the top bar and content
            // clear of the status and navigation bars.
            Scaffold(
                modifier = Modifier
                    .background(Color.White)
                    .windowInsetsPadding(WindowInsets.systemBars),
                topBar = {
                    topBarWithSlots(
                        leftIcon = TopBarSlot.IconButtonItem.BackButtonItem(onClick = onBackPressedDispatcher::onBackPressed),
                        titleType = TopBarSlot.TitleItem.PlainTitleItem(stringResource(R.string.my_item_pick_title)),
                    )
                },
                content = { innerPadding ->
                    var dialogStatus by remember { mutableStateOf<DialogStatus>(DialogStatus.Hide) }

                    val event = viewModel.effect
                    LaunchedEffect(event) {
                        // The effect is read during composition and used as the LaunchedEffect
                        // key. The block reruns only when the key changes to an unequal value, so
                        // the same effect seen twice in a row does not show its dialog again.
                        when (event) {
                            is PicktemSideEffect.ShowSkinInputDialog -> {
                                // Shown when the view model reports missing skin info after
                                // CheckSkinType; the show is logged before the dialog state
                                // changes.
                                logByType(
                                    this@MyItemPickActivity,
                                    LogEvent.UI_SHOW,
                                    bundleOf("ui_name" to "skin_info_required_popup"),
                                )

                                // Setting Show makes the check near the bottom compose HdsDialog.
                                // Confirm opens the address/profile screen without dismissing,
                                // cancel leaves the screen through the back callback, and dismiss
                                // asks the view model to emit DismissDialog.
                                dialogStatus = DialogStatus.Show(
                                    type = DialogContent.TitleContentTwoButton(
                                        title = getString(R.string.need_skin_info_title),
                                        content = getString(R.string.need_skin_info_my_pick_description),
                                        confirmText = getString(R.string.input_data),
                                        // 내 피부 정보 입력
                                        onConfirmClick = {
                                            logByType(
                                                this@MyItemPickActivity,
                                                LogEvent.UI_CLICK,
                                                bundleOf("ui_name" to "profile_edit_btn"),
                                            )

                                            startActivity(
                                                createModifyUserInformationActivity.createIntent(this@MyItemPickActivity),
                                            )
                                        },
                                        cancelText = getString(R.string.cancel),
                                        onCancelClick = onBackPressedDispatcher::onBackPressed,
                                        onDismiss = { viewModel.dispatchIntent(PicktemIntent.DismissDialog) },
                                    ),
                                )
                            }

                            /**
                             * 이너뷰티 제한 alert
                             */
                            is PicktemSideEffect.ShowInnerBeautyBlockDialog -> {
                                // Uses the same ui_name as the duplicate dialog, so the two
                                // failures share one log entry name.
                                logByType(
                                    this@MyItemPickActivity,
                                    LogEvent.UI_SHOW,
                                    bundleOf("ui_name" to "my_used_item_selection_failed"),
                                )
                                // The content string is formatted with the product name carried by
                                // the effect. Confirm does nothing itself; hiding happens only
                                // through onDismiss.
                                dialogStatus = DialogStatus.Show(
                                    type = DialogContent.TitleContentOneButton(
                                        title = getString(R.string.inner_beauty_pick_unavailable_title),
                                        content = getString(
                                            R.string.inner_beauty_pick_unavailable_content,
                                            event.productName,
                                        ),
                                        confirmText = getString(R.string.check),
                                        onConfirmClick = { /* dismiss only */ },
                                        // 이너뷰티 제한 팝업 → 선택 없이 dismiss만
                                        onDismiss = { viewModel.dispatchIntent(PicktemIntent.DismissDialog) },
                                    ),
                                )
                            }

                            /**
                             * 중복 alert
                             */
                            is PicktemSideEffect.ShowDuplicatedItemDialog -> {
                                // Logged before the dialog is shown, like the other
                                // selection-failure dialog.
                                logByType(
                                    this@MyItemPickActivity,
                                    LogEvent.UI_SHOW,
                                    bundleOf("ui_name" to "my_used_item_selection_failed"),
                                )
                                // Same one-button shape as the inner-beauty dialog, but with fixed
                                // text and no product name.
                                dialogStatus = DialogStatus.Show(
                                    type = DialogContent.TitleContentOneButton(
                                        title = getString(R.string.duplicated_item_title),
                                        content = getString(R.string.duplicated_item_content),
                                        confirmText = getString(R.string.check),
                                        onConfirmClick = { /* dismiss only */ },
                                        // 중복 팝업 확인 → dismiss만
                                        onDismiss = { viewModel.dispatchIntent(PicktemIntent.DismissDialog) },
                                    ),
                                )
                            }

                            is PicktemSideEffect.ShowErrorDialog -> {
                                // The API error dialog is the only one shown without a UI_SHOW
                                // log. Its confirm leaves the screen through the back callback.
                                dialogStatus = DialogStatus.Show(
                                    type = DialogContent.TitleContentOneButton(
                                        title = getString(R.string.empty_state_api_error),
                                        content = getString(R.string.empty_state_retry_later),
                                        confirmText = getString(R.string.check),
                                        // API 에러 확인 → 이전 화면으로
                                        onConfirmClick = onBackPressedDispatcher::onBackPressed,
                                        onDismiss = { viewModel.dispatchIntent(PicktemIntent.DismissDialog) },
                                    ),
                                )
                            }

                            is PicktemSideEffect.DismissDialog -> {
                                // Hiding happens only here. Every dialog's onDismiss goes through
                                // the view model and comes back as this effect, rather than
                                // setting Hide directly.
                                dialogStatus = DialogStatus.Hide
                            }

                            is PicktemSideEffect.NavigateToCompatibilityResult -> {
                                // Built by the injected LoginIntents factory from this activity's
                                // context.
                                val i = createCompatibilityResultIntent.createIntent(this@MyItemPickActivity)
                                // REORDER_TO_FRONT brings an existing instance of the target
                                // activity in this task to the front instead of creating a new
                                // one.
                                i.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                                startActivity(i)
                                // This is the only branch that calls resetEffect, right after the
                                // activity is started.
                                viewModel.resetEffect()
                            }

                            is PicktemSideEffect.None -> {
                                // 팝업 없음
                            }
                        }
                    }

                    if (dialogStatus is DialogStatus.Show) {
                        // The explicit cast is needed because dialogStatus is a delegated var,
                        // which Kotlin cannot smart-cast after the is check.
                        HdsDialog(type = (dialogStatus as DialogStatus.Show).type)
                    }

                    val state = viewModel.uiState
                    MyItemPickContents(
                        list = state.products,
                        onSearchClick = {
                            logByType(
                                this@MyItemPickActivity,
                                LogEvent.UI_CLICK,
                                bundleOf("ui_name" to "search_my_used_item"),
                            )

                            intentLauncher.launch(93)
                        },
                        onItemClick = { viewModel.dispatchIntent(PicktemIntent.DeletePick(it)) },
                        onSubmitClick = {
                            finishSelection(state.products)
                            viewModel.dispatchIntent(PicktemIntent.SaveItems)
                        },
                        modifier = Modifier.padding(innerPadding),
                    )
                },
            )
        }

        // Check skin type on entry
        viewModel.dispatchIntent(PicktemIntent.CheckSkinType)
    }

    /**
     * Overlays the submit button at the bottom of a full-size Box on top of the list. Item clicks
     * are wired to DeletePick, and search clicks open the search screen.
     */
    @Composable
    private fun MyItemPickContents(
        list: List<MyProductEntity>,
        onSearchClick: () -> Unit,
        onItemClick: (MyProductEntity) -> Unit,
        onSubmitClick: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        Box(modifier = modifier.fillMaxSize()) {
            MyItemPickList(list, onSearchClick, onItemClick)
            // The button is enabled only when the list is non-empty, so submitting with zero
            // products cannot happen from here.
            PickCompleteButton(
                enabled = list.isNotEmpty(),
                onClick = onSubmitClick,
                modifier = Modifier.align(Alignment.BottomCenter),
            )
        }
    }

    /**
     * Shows or hides a content loading spinner that follows the visible flag.
     */
    @Composable
    fun MyItemPickLoading(visible: Boolean) {
        // The spinner state is remembered so it persists across recompositions.
        val state = remember { HDSLoadingSpinnerState() }
        HDSContentLoadingSpinner(state)
        val scope = rememberCoroutineScope()
        // Keyed on visible, so a show or hide runs only when the flag changes. show receives the
        // remembered coroutine scope, while hide takes none.
        LaunchedEffect(visible) {
            scope.launch {
                if (visible) state.show(scope) else state.hide()
            }
        }
    }

    /**
     * Runs on first start right after onCreate, and again on every return, such as back from the
     * profile screen or search. Each time, the product list is refreshed from the view model.
     */
    override fun onResume() {
        super.onResume()
        // Refresh products when user returns to this screen
        viewModel.dispatchIntent(PicktemIntent.FetchMyProducts)
    }

    /**
     * Called from the submit button before SaveItems is dispatched. The list it receives is the
     * products from the uiState read at the last composition.
     */
    private fun finishSelection(products: List<MyProductEntity>) {
        logByType(
            this,
            LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "my_used_item_selection_finish",
                "event_name_hint" to "skin_compatibility_test_result",
            ),
        )

        // Sends the submitted products to Braze through the injected tracker, after the click log
        // above.
        myBraze.trackDressingTableUpdate(this, products)
    }

    class IntentFactory @Inject constructor() : MyItemPickIntentFactory {
        override fun createIntent(context: Context): Intent = Intent(context, MyItemPickActivity::class.java)
    }
}
